package app.tasks;

import com.google.android.gms.tasks.Task;

final class SuccessRunnable implements Runnable {
   final SuccessTask result;
   final Task task;

   SuccessRunnable(SuccessTask successTask, Task task) {
      result = successTask;
      this.task = task;
   }

   /**
    * The task itself goes to the listener, not its result. The check and the call both hold the
    * owner's lock.
    */
   public final void run() {
      SuccessTask successTask = this.result;
      synchronized (SuccessTask.getLock(successTask)) {
         if (SuccessTask.getSuccessListener(successTask) != null) {
            SuccessTask.getSuccessListener(successTask).onSuccess(task);
         }
      }
   }
}
