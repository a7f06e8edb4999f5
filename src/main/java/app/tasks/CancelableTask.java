package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;

/**
 * Holds an OnCanceledListener and the lock that CancelRunnable takes around it; a null listener
 * means it is gone.
 */
final class CancelableTask {
   /**
    * Each holder has its own lock, so readers of different holders never wait on each other.
    */
   private final Object lock = new Object();
   private final OnCanceledListener cancelListener;

   CancelableTask(OnCanceledListener cancelListener) {
      this.cancelListener = cancelListener;
   }

   static Object getLock(CancelableTask owner) {
      return owner.lock;
   }

   /**
    * Returns the listener as given at construction, which may be null.
    */
   static OnCanceledListener getCancelListener(CancelableTask owner) {
      return owner.cancelListener;
   }
}
