package app.common;

/**
 * Passes a value on to its receiver, refusing null.
 */
public final class ExceptionWrapper {
   private ExceptionWrapper() {
   }

   public static <T> T wrap(T value) {
      if (value == null) {
         throw new NullPointerException();
      }
      return value;
   }
}
