package app.data;

/**
 * An item, as named by app.data.ItemSource.
 */
public interface Item {
}
