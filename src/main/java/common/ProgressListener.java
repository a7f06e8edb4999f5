package common;

/**
 * Receives progress as a fraction from 0 to 1.
 */
public interface ProgressListener {
    /**
     * The last call of a finished run passes 1.
     */
    void onProgress(float progress);
}
