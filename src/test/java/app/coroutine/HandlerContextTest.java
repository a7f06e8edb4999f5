/*
 * Tests HandlerContext as a set of elements looked up by key. The tests check the empty context, a
 * single element acting as a context, contexts combined with plus, and ContextKey, which finds
 * elements stored under a base key through a cast function. names folds the elements' class names
 * in order, so a string like "BA" shows both the contents and their order.
 */
package app.coroutine;

import static org.junit.Assert.*;

import org.junit.Test;

public class HandlerContextTest {
   static class A extends AbstractHandlerElement {
      /**
       * The empty anonymous subclass makes a distinct key object for each class.
       */
      static final HandlerContext.Key<A> KEY = new HandlerContext.Key<A>() {};
      A() { super(KEY); }
   }

   static final class SubA extends A {
      /**
       * Uses A's key as its base, and returns the element only when it is a SubA.
       */
      static final ContextKey<A, SubA> KEY = new ContextKey<A, SubA>(A.KEY, e -> e instanceof SubA ? (SubA) e : null) {};
   }

   static final class B extends AbstractHandlerElement {
      static final HandlerContext.Key<B> KEY = new HandlerContext.Key<B>() {};
      B() { super(KEY); }
   }

   private static String names(HandlerContext context) {
      return context.fold("", (acc, e) -> acc + e.getClass().getSimpleName());
   }

   @Test
   public void emptyContextHoldsNothing() {
      EmptyContext empty = EmptyContext.instance;
      A a = new A();
      assertNull(empty.get(A.KEY));
      assertEquals("", names(empty));
      assertSame(empty, empty.minusKey(A.KEY));
      assertSame(a, empty.plus(a));
      assertSame(a, a.plus(empty));
   }

   @Test
   public void elementIsAContextOfItself() {
      A a = new A();
      assertSame(a, a.get(A.KEY));
      assertNull(a.get(B.KEY));
      assertEquals("A", names(a));
      // Removing an element's own key leaves the empty context.
      assertSame(EmptyContext.instance, a.minusKey(A.KEY));
      assertSame(a, a.minusKey(B.KEY));
   }

   @Test
   public void combinedContextFindsFoldsAndDropsByKey() {
      A a = new A();
      B b = new B();
      HandlerContext both = a.plus(b);
      assertSame(a, both.get(A.KEY));
      assertSame(b, both.get(B.KEY));
      assertEquals("AB", names(both));
      assertSame(b, both.minusKey(A.KEY));
      assertSame(a, both.minusKey(B.KEY));
      // The element under A's key is a plain A, so the cast gives null and the context stays the
      // same.
      assertSame(both, both.minusKey(SubA.KEY));
      A a2 = new A();
      // An element with a key already present replaces the old one and goes last, hence "BA".
      HandlerContext replaced = both.plus(a2);
      assertSame(a2, replaced.get(A.KEY));
      assertEquals("BA", names(replaced));
   }

   @Test
   public void contextKeyFindsElementsOfItsBaseKeyThroughSafeCast() {
      SubA sub = new SubA();
      B b = new B();
      HandlerContext context = b.plus(sub);
      assertSame(sub, context.get(SubA.KEY));
      // A SubA is stored under A's key, so the base key finds it too.
      assertSame(sub, context.get(A.KEY));
      assertNull(new A().get(SubA.KEY));
      // The cast succeeds here, so removing by SubA.KEY drops sub.
      assertSame(b, context.minusKey(SubA.KEY));
      // A key based on SubA.KEY resolves through two levels of key before its own cast.
      ContextKey<SubA, SubA> chained = new ContextKey<SubA, SubA>(SubA.KEY, e -> (SubA) e) {};
      assertSame(sub, context.get(chained));
   }
}
