package app.core;

/**
 * Outcome handed to Continuation.resumeWith. A success is carried as the value itself.
 */
public final class Result {
   private Result() {
   }

   public static Object of(Object value) {
      // No wrapper is made: resumeWith receives the bare value.
      return value;
   }
}
