package r3;

/**
 * Holder of items, as named by app.data.ItemSource.
 */
public interface j_2<T> {
}
