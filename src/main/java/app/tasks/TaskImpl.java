package app.tasks;

import java.util.concurrent.Executor;

/**
 * Links a source task to a continuation. onComplete schedules the continuation on executor; the
 * other callbacks pass the outcome straight to the completion source.
 */
final class TaskImpl<TResult, TContinuationResult> implements OnCompleteListener<TContinuationResult>, OnCanceledListener, OnFailureListener, OnSuccessListener {
   private final Executor executor;
   private final Continuation successListener;
   private final TaskCompletionSource failureListener;

   public TaskImpl(Executor executor, Continuation continuation, TaskCompletionSource taskCompletionSource) {
      this.executor = executor;
      this.successListener = continuation;
      this.failureListener = taskCompletionSource;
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
      failureListener.setCanceled();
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
