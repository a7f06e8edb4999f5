package app.components;

/**
 * A type a component needs from its container: one value, or the set of all values contributed.
 */
public final class Dependency {
  private final Class<?> type;
  private final boolean set;

  /**
   * Private: only required and setOf make a dependency, and each fixes the set flag.
   */
  private Dependency(Class<?> type, boolean set) {
    this.type = type;
    this.set = set;
  }

  public static Dependency required(Class<?> type) {
    return new Dependency(type, false);
  }

  public static Dependency setOf(Class<?> type) {
    return new Dependency(type, true);
  }
}
