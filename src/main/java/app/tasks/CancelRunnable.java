/*
 * Calls the owner's cancel listener, if one is set, while holding the owner's lock, so the null
 * check and the call stay together.
 */
package app.tasks;

final class CancelRunnable implements Runnable {
   final CancelableTask owner;

   CancelRunnable(CancelableTask owner) {
      this.owner = owner;
   }

   public final void run() {
      synchronized (CancelableTask.getLock(owner)) {
         if (CancelableTask.getCancelListener(owner) != null) {
            CancelableTask.getCancelListener(owner).onCanceled();
         }
      }
   }
}
