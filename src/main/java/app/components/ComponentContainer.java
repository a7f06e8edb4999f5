package app.components;

import java.util.Set;

/**
 * Holds what components depend on; a component's factory reads its dependencies from it.
 */
public interface ComponentContainer {
  <T> T get(Class<T> type);

  /**
   * Returns every value contributed to the set of {@code type}.
   */
  <T> Set<T> setOf(Class<T> type);
}
