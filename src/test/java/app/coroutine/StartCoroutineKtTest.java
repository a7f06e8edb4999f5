/*
 * Checks that startCoroutine calls the block with the given receiver and a continuation, then
 * hands whatever the block returns to the completion continuation as the value passed to
 * resumeWith.
 */
package app.coroutine;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class StartCoroutineKtTest {
   @Test
   public void blockRunsWithItsReceiverAndItsResultGoesToCompletion() {
      List<Object> resumed = new ArrayList<>();
      Continuation<Integer> completion = new Continuation<Integer>() {
         public HandlerContext getContext() {
            return EmptyContext.instance;
         }

         public void resumeWith(Object result) {
            resumed.add(result);
         }
      };
      // The block adds one to its receiver, so 41 must reach the completion as 42 in a single
      // resumeWith call.
      StartCoroutineKt.startCoroutine((Integer r, Continuation<? super Integer> c) -> r + 1, 41, completion);
      assertEquals(List.of(42), resumed);
   }
}
