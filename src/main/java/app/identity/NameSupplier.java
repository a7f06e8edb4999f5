package app.identity;

/**
 * Gives the app's name.
 */
public interface NameSupplier {
  /**
   * Callers only read the name; where it comes from is up to the implementation.
   */
  String getAppName();
}
