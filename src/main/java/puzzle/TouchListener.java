package puzzle;

import android.graphics.PointF;

/**
 * Receives the drag start with its speed, then each move.
 */
public interface TouchListener {
    void onDragStart(PointF position, float speed);
    void onDragMove(PointF target, float targetX);
}
