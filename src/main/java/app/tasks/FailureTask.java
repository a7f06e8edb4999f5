package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Holds an OnFailureListener and the lock that FailureRunnable takes around it; a null listener
 * means it is gone.
 */
final class FailureTask {
   /**
    * One lock per holder, so failure listeners of different holders are read without contention.
    */
   private final Object lock = new Object();
   private final OnFailureListener failureListener;

   FailureTask(OnFailureListener failureListener) {
      this.failureListener = failureListener;
   }

   static Object getLock(FailureTask owner) {
      return owner.lock;
   }

   /**
    * Returns the listener as given at construction, which may be null.
    */
   static OnFailureListener getFailureListener(FailureTask owner) {
      return owner.failureListener;
   }
}
