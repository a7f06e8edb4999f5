package providers;

/**
 * Provider of a value.
 */
public interface ValueProvider<V> {
}
