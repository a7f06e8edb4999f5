package app.core;

/**
 * Outcome handed to Continuation.resumeWith. A success is carried as the value itself.
 */
public final class Result {
   public static final Companion Companion = new Companion();

   private Result() {
   }

   public static Object of(Object value) {
      return value;
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
