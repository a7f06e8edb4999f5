package puzzle;

import android.graphics.PointF;

/**
 * Receives taps and long presses on the board, with the zoom.
 */
public interface TouchListener {
    void onTap(PointF position, float zoom);
    void onLongPress(PointF position, float zoom);
}
