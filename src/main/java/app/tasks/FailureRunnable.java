package app.tasks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

final class FailureRunnable implements Runnable {
   final FailureTask owner;
   final Task task;

   FailureRunnable(FailureTask failureTask, Task task) {
      owner = failureTask;
      this.task = task;
   }

   public final void run() {
      synchronized (FailureTask.getLock(owner)) {
         if (FailureTask.getFailureListener(owner) != null) {
            // The task's exception passes through Preconditions.checkNotNull before delivery. The check
            // and the call hold the owner's lock, and a null listener means nothing runs.
            FailureTask.getFailureListener(owner).onFailure(Preconditions.checkNotNull(task.getException()));
         }
      }
   }
}
