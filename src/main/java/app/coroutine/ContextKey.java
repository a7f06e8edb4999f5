/*
 * Key for an element type E nested under a base key, with a function that casts an element to E.
 * Chains of keys collapse to one topmost base key. isSubKey then accepts either this key itself or
 * that root.
 */
package app.coroutine;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextKey<B extends HandlerContext.Element, E extends B> implements HandlerContext.Key<E> {
   private final Function1<HandlerContext.Element, E> safeCast;
   private final HandlerContext.Key<?> topmostKey;

   public ContextKey(HandlerContext.Key<B> baseKey, Function1<? super HandlerContext.Element, ? extends E> safeCast) {
      Intrinsics.checkNotNullParameter(baseKey, "baseKey");
      Intrinsics.checkNotNullParameter(safeCast, "safeCast");
      this.safeCast = (Function1<HandlerContext.Element, E>) (Function1) safeCast;
      Object topmost;
      // A base that is itself a ContextKey passes on its own root, so A under B under C stores C,
      // not B.
      if (baseKey instanceof ContextKey) {
         topmost = ((ContextKey)baseKey).topmostKey;
      } else {
         topmost = baseKey;
      }

      this.topmostKey = (HandlerContext.Key<?>)topmost;
   }

   public final boolean isSubKey(HandlerContext.Key<?> key) {
      Intrinsics.checkNotNullParameter(key, "key");
      boolean matches;
      if (key != this && this.topmostKey != key) {
         matches = false;
      } else {
         matches = true;
      }

      return matches;
   }

   public final E cast(HandlerContext.Element element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return (E) this.safeCast.invoke(element);
   }
}
