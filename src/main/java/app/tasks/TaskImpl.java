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

/**
 * Links a source task to a continuation. onComplete schedules the continuation on executor; the
 * other callbacks pass the outcome straight to the completion source.
 */
final class TaskImpl<TResult, TContinuationResult> implements OnCompleteListener<TContinuationResult>, OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult> {
   private final Executor executor;
   private final Continuation successListener;
   // The served completion source has no setter for cancel: it is canceled through its token,
   // which takes effect on the main thread.
   private final CancellationTokenSource cancelSource = new CancellationTokenSource();
   private final TaskCompletionSource failureListener = new TaskCompletionSource(cancelSource.getToken());

   public TaskImpl(Executor executor, Continuation continuation) {
      this.executor = executor;
      this.successListener = continuation;
   }

   /**
    * Returns the Continuation given to the constructor.
    */
   static Continuation getSuccessListener(TaskImpl taskImpl) {
      return taskImpl.successListener;
   }

   /**
    * Returns the TaskCompletionSource that receives the final outcome.
    */
   static TaskCompletionSource getFailureListener(TaskImpl taskImpl) {
      return taskImpl.failureListener;
   }

   public final void onSuccess(TContinuationResult result) {
      failureListener.setResult(result);
   }

   public final void onCanceled() {
      cancelSource.cancel();
   }

   public final void onComplete(Task task) {
      // The continuation runs on executor, not on the thread that reports completion.
      ContinuationRunnable runnable = new ContinuationRunnable(this, task);
      executor.execute(runnable);
   }

   public final void onFailure(Exception e) {
      failureListener.setException(e);
   }
}
