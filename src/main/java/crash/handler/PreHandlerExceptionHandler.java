/*
 * Passes an exception on to the platform's uncaught-exception pre-handler, on API levels 26 and 27
 * only. findPreHandler finds Thread.getUncaughtExceptionPreHandler by reflection on first use and
 * caches it in _preHandler. handleException calls that getter and hands the current thread and
 * exception to the UncaughtExceptionHandler it returns.
 */
package crash.handler;

import android.os.Build;

import errors.UncaughtHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import app.coroutine.AbstractHandlerElement;
import app.coroutine.HandlerContext;

/**
 * Forwards exceptions to the platform's uncaught exception pre-handler on API levels 26 and 27.
 */
public final class PreHandlerExceptionHandler extends AbstractHandlerElement implements UncaughtHandler {

    // Holds "this" until the lookup has run, then the found method or null.
    private volatile Object _preHandler = this;

    private Method findPreHandler() {
        Object cached = this._preHandler;
        // Any value other than this means the lookup already ran, so a cached null is returned as
        // well.
        if (cached != this)
            return (Method)cached;
        Method func = null;
        try {
            Method declared = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            int modifiers = declared.getModifiers();
            // The getter is later invoked with a null receiver, so only a public static method is
            // kept.
            if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)) {
               func = declared;
            }
        } catch (Throwable ignored) {
        }
        this._preHandler = func;
        return func;
    }

    public PreHandlerExceptionHandler() {
        super(UncaughtHandler.KEY);
    }

    @Override
    public void handleException(HandlerContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        // O is 26 and P is 28, so only 26 and 27 pass.
        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT ? Build.VERSION.SDK_INT < Build.VERSION_CODES.P : false) {
            Method preHandlerFunc = this.findPreHandler();
            Object preHandler = preHandlerFunc != null ? preHandlerFunc.invoke(null, new Object[0]) : null;
            if ((preHandler instanceof Thread.UncaughtExceptionHandler ? preHandler : null) != null) {
                ((Thread.UncaughtExceptionHandler) preHandler).uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
