package app.tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

/**
 * Runs the continuation on a finished task and forwards the result to the task's completion
 * source, either directly or through the task the continuation returns.
 */
final class ContinuationRunnable implements Runnable {
   final TaskImpl task;
   final Task continuation;

   ContinuationRunnable(TaskImpl task, Task continuation) {
      this.task = task;
      this.continuation = continuation;
   }

   public final void run() {
      Task task;
      try {
         task = (Task) TaskImpl.getSuccessListener(this.task).then(this.continuation);
      } catch (RuntimeExecutionException e) {
         // The completion source gets the cause of a RuntimeExecutionException when that cause is an
         // Exception; any other cause leaves the wrapper itself.
         Throwable cause = e.getCause();
         if (cause instanceof Exception) {
            TaskImpl.getFailureListener(this.task).setException((Exception) cause);
         } else {
            TaskImpl.getFailureListener(this.task).setException(e);
         }
         return;
      } catch (Exception e) {
         TaskImpl.getFailureListener(this.task).setException(e);
         return;
      }
      // A null result from the continuation fails the chain here, before any listener is added to
      // it.
      if (task == null) {
         this.task.onFailure(new NullPointerException("Continuation returned null"));
      } else {
         final TaskImpl task2 = this.task;
         // The returned task reports back to this.task, which forwards success, failure and cancel
         // to its completion source.
         Executor executor = DirectExecutor.INSTANCE;
         task.addOnCanceledListener(executor, task2);
         task.addOnFailureListener(executor, this.task);
         task.addOnSuccessListener(executor, this.task);
      }
   }
}
