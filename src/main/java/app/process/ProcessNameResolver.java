package app.process;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Resolves the name of the current process.
 */
public class ProcessNameResolver {
  /**
   * Zero means the pid has not been read yet.
   */
  private static int cachedPid;

  private static String cachedProcessName;

  /**
   * Resolve the name of the current process.
   *
   * @return Process name, or null if it can't be read.
   */
  public static String getProcessName() {
    // A null result is not cached, so a failed read is retried on the next call.
    if (cachedProcessName == null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        cachedProcessName = Application.getProcessName();
      } else {
        if (cachedPid == 0) {
          cachedPid = android.os.Process.myPid();
        }

        // A pid of zero or less is never used to build a proc path.
        if (cachedPid > 0) {
          cachedProcessName = getProcessName(cachedPid);
        }
      }
    }
    return cachedProcessName;
  }

  /**
   * Reads the process name from the proc cmdline file. Returns null on read failure or an empty
   * file.
   */
  private static String getProcessName(final int pid) {
    BufferedReader reader = null;
    try {
      final String cmdLine = "/proc/" + pid + "/cmdline";

      // Temporarily allow disk reads on this thread.
      final StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
      try {
        reader = new BufferedReader(new FileReader(cmdLine));
      } finally {
        // The old policy is restored right after the file is opened, so the later read runs under
        // the caller's policy.
        StrictMode.setThreadPolicy(threadPolicy);
      }

      // The first line of cmdline holds the name; trim drops the trailing padding.
      final String line = reader.readLine();
      return line == null ? null : line.trim();
    } catch (final IOException ignored) {
    } finally {
      IoUtils.closeQuietly(reader);
    }
    return null;
  }
}
