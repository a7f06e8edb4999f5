package board;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads pictures from the assets.
 */
public class BitmapLoader {
    /**
     * Returns null when the asset is missing.
     */
    public static Bitmap loadFromAssets(Context context, String path) {
        // try-with-resources closes the stream whether decoding succeeds or not.
        try (InputStream in = context.getAssets().open(path)) {
            // decodeStream returns null, not an exception, for data it can't decode.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.d("BitmapLoader", "Not found " + path);
            return null;
        }
    }
}
