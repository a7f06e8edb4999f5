/*
 * Joins ValueSource and ValueProvider, and declares a no-argument get returning V.
 */
package util;

import providers.ValueProvider;

public interface ValueHolder<V> extends ValueSource<V>, ValueProvider<V> {
    V get();
}
