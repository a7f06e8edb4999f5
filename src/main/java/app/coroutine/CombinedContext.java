/*
 * Stores a context as a chain that grows to the left, with element as its newest member. Lookup
 * checks element before walking left, and fold visits left first so elements come out oldest
 * first. Removal rebuilds only the part of the chain that changes.
 */
package app.coroutine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Context of more than one element: the elements of left, then element.
 */
final class CombinedContext implements HandlerContext {
   private final HandlerContext left;
   private final HandlerContext.Element element;

   CombinedContext(HandlerContext left, HandlerContext.Element element) {
      this.left = left;
      this.element = element;
   }

   public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
      Intrinsics.checkNotNullParameter(operation, "operation");
      // Folding left before element keeps insertion order, so the operation sees element last.
      return operation.invoke(left.fold(initial, operation), element);
   }

   public <E extends HandlerContext.Element> E get(HandlerContext.Key<E> key) {
      E found = element.get(key);
      return found != null ? found : left.get(key);
   }

   public HandlerContext minusKey(HandlerContext.Key<?> key) {
      // Dropping this element's key leaves just the older chain.
      if (element.get(key) != null) {
         return left;
      }
      HandlerContext newLeft = left.minusKey(key);
      // If nothing was removed further left, returning this keeps the same instance for callers
      // that compare by identity.
      if (newLeft == left) {
         return this;
      }
      // When only element remains, it stands alone as its own context instead of being wrapped
      // over the empty context.
      return newLeft == EmptyContext.instance ? element : new CombinedContext(newLeft, element);
   }

   public HandlerContext plus(HandlerContext context) {
      return HandlerContext.Element.DefaultImpls.plus(this, context);
   }
}
