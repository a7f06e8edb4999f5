package errors;

import app.coroutine.HandlerContext;

import java.lang.reflect.InvocationTargetException;

/**
 * Context element that is handed the exceptions no one else caught; a context holds it under KEY.
 */
public interface UncaughtHandler extends HandlerContext.Element {
    /**
     * The one key instance under which contexts store and look up this handler.
     */
    HandlerContext.Key<UncaughtHandler> KEY = new HandlerContext.Key<UncaughtHandler>() {
    };

    void handleException(HandlerContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;
}
