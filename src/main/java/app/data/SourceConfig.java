package app.data;

/**
 * A config, as named by app.data.ItemSource.
 */
public interface SourceConfig {
}
