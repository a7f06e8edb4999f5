/*
 * Checks TaskImpl, a completion listener that runs a Continuation returning a Task on its own
 * executor and copies that task's outcome into its completion source. chain builds a source task,
 * attaches a TaskImpl that runs inline, completes the source with a result or a failure, and
 * returns the task of the TaskImpl's completion source. The cases cover an executor that defers
 * the work, failures and cancels passed on from the returned task, a null return, and exceptions
 * thrown by the continuation.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskImplTest {
   private static Task<Object> chain(Continuation continuation, Exception sourceFailure) {
      TaskImpl impl = new TaskImpl(DirectExecutor.INSTANCE, continuation);
      TaskCompletionSource<String> source = new TaskCompletionSource<>();
      // The listener is attached before the source completes, and with a direct executor it runs
      // inside setResult or setException, so the chain has finished by the time chain returns.
      source.getTask().addOnCompleteListener(DirectExecutor.INSTANCE, impl);
      if (sourceFailure == null) {
         source.setResult("a");
      } else {
         source.setException(sourceFailure);
      }
      // The completion source belongs to the TaskImpl and is reached through this static accessor.
      return TaskImpl.getCompletionSource(impl).getTask();
   }

   @Test
   public void continuationRunsOnItsExecutorAndItsTaskResultCompletesTheChain() {
      List<Runnable> queued = new ArrayList<>();
      // The executor only queues the work, so the continuation cannot run until the test runs the
      // queued runnable itself.
      TaskImpl impl = new TaskImpl(queued::add, t -> Tasks.forResult(t.getResult() + "!"));
      TaskCompletionSource<String> source = new TaskCompletionSource<>();
      source.getTask().addOnCompleteListener(DirectExecutor.INSTANCE, impl);
      source.setResult("a");
      Task<?> result = TaskImpl.getCompletionSource(impl).getTask();
      // The source finished, but the chained task stays incomplete until the continuation has run
      // on its executor.
      assertFalse(result.isComplete());
      queued.get(0).run();
      assertEquals("a!", result.getResult());
   }

   @Test
   public void failureAndCancelOfTheReturnedTaskArePassedOn() {
      Exception e = new IllegalStateException();
      assertSame(e, chain(t -> Tasks.forException(e), null).getException());
      Task<Object> canceled = chain(t -> Tasks.forCanceled(), null);
      // The main looper is idled before the cancel check, which the failure check just above does
      // not need.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(canceled.isCanceled());
   }

   @Test
   public void nullFromContinuationFailsWithNullPointerException() {
      assertTrue(chain(t -> null, null).getException() instanceof NullPointerException);
   }

   @Test
   public void thrownFailuresReachTheSourceWithContinuationExceptionUnwrapped() {
      Exception e = new IllegalStateException();
      // Calling getResult on a failed task throws a RuntimeExecutionException that wraps e, and
      // the chain must fail with e itself, unwrapped.
      assertSame(e, chain(t -> t.getResult(), e).getException());
      Exception thrown = new Exception();
      // A checked exception thrown directly by the continuation reaches the chain unchanged.
      assertSame(thrown, chain(t -> { throw thrown; }, null).getException());
      // Here the wrapped cause is an Error, not an Exception, so the RuntimeExecutionException is
      // kept as the failure instead of being unwrapped.
      Task<Object> errorCause = chain(t -> { throw new RuntimeExecutionException(new Error()); }, null);
      assertTrue(errorCause.getException() instanceof RuntimeExecutionException);
   }
}
