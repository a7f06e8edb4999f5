package n5;

/**
 * A config, as named by app.data.ItemSource.
 */
public interface d_2 {
}
