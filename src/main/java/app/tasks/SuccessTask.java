package app.tasks;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Holds an OnSuccessListener and the lock that SuccessRunnable takes around it; a null listener
 * means it is gone.
 */
final class SuccessTask {
   /**
    * Each holder has its own lock, so readers of different holders never wait on each other.
    */
   private final Object lock = new Object();
   private final OnSuccessListener successListener;

   SuccessTask(OnSuccessListener successListener) {
      this.successListener = successListener;
   }

   static Object getLock(SuccessTask owner) {
      return owner.lock;
   }

   /**
    * Returns the listener as given at construction, which may be null.
    */
   static OnSuccessListener getSuccessListener(SuccessTask owner) {
      return owner.successListener;
   }
}
