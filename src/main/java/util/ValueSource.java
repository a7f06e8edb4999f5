package util;

/**
 * Source of a value.
 */
public interface ValueSource<V> {
}
