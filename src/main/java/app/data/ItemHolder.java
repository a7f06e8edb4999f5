package app.data;

/**
 * Holder of items, as named by app.data.ItemSource.
 */
public interface ItemHolder<T> {
}
