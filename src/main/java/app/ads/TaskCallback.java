package app.ads;

/**
 * Callback a BackgroundTask may report to.
 */
public interface TaskCallback {
}
