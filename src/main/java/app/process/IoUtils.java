package app.process;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers.
 */
final class IoUtils {
  /**
   * Closes the stream if there is one; a failure to close is ignored.
   */
  static void closeQuietly(final Closeable closeable) {
    // A null stream is allowed, so callers can close whatever they opened without a check.
    if (closeable != null) {
      try {
        closeable.close();
      } catch (final IOException ignored) {
      }
    }
  }
}
