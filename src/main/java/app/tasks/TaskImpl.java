/*
 * Chains a continuation onto a task. When the source task completes, onComplete runs the
 * continuation on the given executor through ContinuationRunnable, and the task it returns reports
 * back here. Success sets the completion source's result and failure sets its exception. Cancel
 * goes through the token the source was built with.
 */
package app.tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Executor;

final class TaskImpl<TResult, TContinuationResult> implements OnCompleteListener<TContinuationResult>, OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult> {
   private final Executor executor;
   private final Continuation continuation;
   // The served completion source has no setter for cancel: it is canceled through its token,
   // which takes effect on the main thread.
   private final CancellationTokenSource cancelSource = new CancellationTokenSource();
   private final TaskCompletionSource completionSource = new TaskCompletionSource(cancelSource.getToken());

   public TaskImpl(Executor executor, Continuation continuation) {
      this.executor = executor;
      this.continuation = continuation;
   }

   /**
    * These static accessors let ContinuationRunnable reach the private continuation and completion
    * source.
    */
   static Continuation getContinuation(TaskImpl taskImpl) {
      return taskImpl.continuation;
   }

   static TaskCompletionSource getCompletionSource(TaskImpl taskImpl) {
      return taskImpl.completionSource;
   }

   public final void onSuccess(TContinuationResult result) {
      completionSource.setResult(result);
   }

   public final void onCanceled() {
      cancelSource.cancel();
   }

   public final void onComplete(Task task) {
      // The continuation runs wherever the executor puts it, not on the completing thread
      // directly.
      executor.execute(new ContinuationRunnable(this, task));
   }

   public final void onFailure(Exception e) {
      completionSource.setException(e);
   }
}
