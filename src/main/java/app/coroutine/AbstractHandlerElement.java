/*
 * Base for context elements that keep one fixed, non-null key and forward fold, get, minusKey and
 * plus to HandlerContext.Element.DefaultImpls. Subclasses only supply their key.
 */
package app.coroutine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractHandlerElement implements HandlerContext.Element {
   private final HandlerContext.Key<?> key;

   public AbstractHandlerElement(HandlerContext.Key<?> key) {
      // A null key fails here, before the element exists, so getKey never returns null.
      Intrinsics.checkNotNullParameter(key, "key");
      this.key = key;
   }

   public <R> R fold(R initial, Function2<? super R, ? super HandlerContext.Element, ? extends R> operation) {
      return HandlerContext.Element.DefaultImpls.fold(this, initial, operation);
   }

   public <E extends HandlerContext.Element> E get(HandlerContext.Key<E> key) {
      return HandlerContext.Element.DefaultImpls.get(this, key);
   }

   public HandlerContext.Key<?> getKey() {
      return this.key;
   }

   public HandlerContext minusKey(HandlerContext.Key<?> key) {
      return HandlerContext.Element.DefaultImpls.minusKey(this, key);
   }

   public HandlerContext plus(HandlerContext context) {
      return HandlerContext.Element.DefaultImpls.plus(this, context);
   }
}
