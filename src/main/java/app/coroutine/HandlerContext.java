package app.coroutine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A set of elements, each found by its key. plus adds the other context's elements, replacing
 * those of the same key; minusKey drops the element of a key.
 */
public interface HandlerContext {
   <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

   <E extends Element> E get(Key<E> key);

   HandlerContext minusKey(Key<?> key);

   HandlerContext plus(HandlerContext context);

   interface Key<E extends Element> {
   }

   /**
    * A member of a context, and itself a context holding only this element.
    */
   interface Element extends HandlerContext {
      Key<?> getKey();

      final class DefaultImpls {
         private DefaultImpls() {
         }

         public static <R> R fold(Element element, R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            return operation.invoke(initial, element);
         }

         /**
          * A ContextKey finds the element when its key is the ContextKey or its topmost key, and
          * safeCast accepts it; any other key must be the element's own.
          */
         public static <E extends Element> E get(Element element, Key<E> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            if (key instanceof ContextKey) {
               ContextKey<?, ?> contextKey = (ContextKey<?, ?>) key;
               // Both the key test and the cast must accept the element; the cast is unchecked at
               // compile time.
               return contextKey.isSubKey(element.getKey()) ? (E) contextKey.cast(element) : null;
            }
            // Keys compare by identity, so a key must be a single shared instance.
            return element.getKey() == key ? (E) element : null;
         }

         public static HandlerContext minusKey(Element element, Key<?> key) {
            // An element without the key is its own result, unchanged.
            return get(element, key) != null ? EmptyContext.instance : element;
         }

         /**
          * Shared by every context but EmptyContext: each element of the other context replaces the
          * one of its key here, and goes last.
          */
         public static HandlerContext plus(HandlerContext self, HandlerContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Adding an empty context keeps the same instance.
            if (context == EmptyContext.instance) {
               return self;
            }
            // Folding the other context, with this one as the start, adds its elements one at a
            // time in its own order.
            return context.fold(self, (acc, element) -> {
               // Removing first keeps one element per key, and the added one goes last.
               HandlerContext removed = acc.minusKey(element.getKey());
               // When nothing is left, the element stands alone instead of being wrapped.
               return removed == EmptyContext.instance ? element : new CombinedContext(removed, element);
            });
         }
      }
   }
}
