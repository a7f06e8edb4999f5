package n5;

/**
 * An item, as named by app.data.ItemSource.
 */
public interface a_2 {
}
