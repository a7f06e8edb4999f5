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
   final Task completedTask;

   ContinuationRunnable(TaskImpl task, Task completedTask) {
      this.task = task;
      this.completedTask = completedTask;
   }

   public final void run() {
      Task task;
      try {
         task = (Task) TaskImpl.getContinuation(this.task).then(this.completedTask);
      } catch (RuntimeExecutionException e) {
         // The completion source gets the cause of a RuntimeExecutionException when that cause is an
         // Exception; any other cause leaves the wrapper itself.
         Throwable cause = e.getCause();
         if (cause instanceof Exception) {
            TaskImpl.getCompletionSource(this.task).setException((Exception) cause);
         } else {
            TaskImpl.getCompletionSource(this.task).setException(e);
         }
         return;
      } catch (Exception e) {
         TaskImpl.getCompletionSource(this.task).setException(e);
         return;
      }
      // A null result from the continuation fails the chain here, before any listener is added to
      // it.
      if (task == null) {
         this.task.onFailure(new NullPointerException("Continuation returned null"));
      } else {
         // The returned task reports back to this.task, which forwards success, failure and cancel
         // to its completion source.
         Executor executor = DirectExecutor.INSTANCE;
         task.addOnCanceledListener(executor, this.task);
         task.addOnFailureListener(executor, this.task);
         task.addOnSuccessListener(executor, this.task);
      }
   }
}
