/*
 * Calls the owner's success listener under the owner's lock. A null listener means nothing runs.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

final class SuccessRunnable implements Runnable {
   final SuccessTask owner;
   final Task task;

   SuccessRunnable(SuccessTask successTask, Task task) {
      owner = successTask;
      this.task = task;
   }

   public final void run() {
      synchronized (SuccessTask.getLock(owner)) {
         if (SuccessTask.getSuccessListener(owner) != null) {
            // The listener receives the task object itself, not its result.
            SuccessTask.getSuccessListener(owner).onSuccess(task);
         }
      }
   }
}
