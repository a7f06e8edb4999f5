/*
 * Checks that PreHandlerExceptionHandler, added to an empty HandlerContext, is found under
 * UncaughtHandler.KEY. It also checks that handleException returns without throwing when the
 * thread has no pre-handler, both at Robolectric's default SDK level and with SDK_INT forced to
 * 26.
 */
package crash.handler;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Build;
import app.coroutine.EmptyContext;
import app.coroutine.HandlerContext;
import errors.UncaughtHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreHandlerExceptionHandlerTest {
   // A host JVM's Thread has no pre-handler: on API 26 the lookup finds none and nothing is handed on.
   @Test
   public void handlerIsFoundByItsKeyAndIsQuietWhereThereIsNoPreHandler() throws Exception {
      HandlerContext context = EmptyContext.instance.plus(new PreHandlerExceptionHandler());
      UncaughtHandler handler = context.get(UncaughtHandler.KEY);
      assertTrue(handler instanceof PreHandlerExceptionHandler);
      handler.handleException(context, new RuntimeException());
      // SDK_INT is set by reflection so the same call goes through the API 26 branch.
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 26);
      handler.handleException(context, new RuntimeException());
   }
}
