package k7;

import android.util.Log;

/**
 * Logging helper: a for debug messages, b for errors.
 */
public class b_2 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
