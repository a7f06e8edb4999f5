/*
 * Context with no elements. fold returns the initial value, get finds nothing, minusKey returns it
 * unchanged and plus returns the other context, so it adds nothing when contexts are combined.
 */
package app.coroutine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class EmptyContext implements HandlerContext, Serializable {
   /**
    * The private constructor makes this field the only instance created.
    */
   public static final EmptyContext instance = new EmptyContext();

   private EmptyContext() {
   }

   public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
      Intrinsics.checkNotNullParameter(operation, "operation");
      return initial;
   }

   public <E extends HandlerContext.Element> E get(HandlerContext.Key<E> key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return null;
   }

   public int hashCode() {
      return 0;
   }

   @Override
   public HandlerContext minusKey(HandlerContext.Key<?> key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return this;
   }

   public HandlerContext plus(HandlerContext context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return context;
   }

   public String toString() {
      return "EmptyCoroutineContext";
   }
}
