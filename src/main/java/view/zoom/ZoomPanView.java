/*
 * Shows content under a pan and zoom transform and turns touches into content-space events. Each
 * touch first goes to a GestureDetector, which maps taps and long presses into content coordinates
 * for the TouchListener. Pinches go to a ScaleGestureDetector that scales zoom around the pinch
 * focus, and a one-pointer drag moves offset. onDraw applies zoom and offset, and the clip bounds
 * it reads become visibleRect, used both to map touches and by adjustBounds to pull the offset
 * back toward the content edges.
 */
package view.zoom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.core.view.MotionEventCompat;

import com.talretra.mainlib.views.input.XInputImpl;

import puzzle.TouchListener;

import talnetia.scanwordos.MainActivity;
import talnetia.scanwordos.R;

public class ZoomPanView extends View {
    public static final String TAG = ZoomPanView.class.getSimpleName();

    private int mode = 0;
    private int level = 0;
    private int flags = 0;

    private final int noPointer = MotionEvent.INVALID_POINTER_ID;
    private int pointerId = noPointer;

    private boolean locked = false;

    private Rect visibleRect = new Rect();
    private PointF contentSize = new PointF();
    private float zoom;
    private float minZoom;
    private float maxZoom;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ZoomPanView(Context c, AttributeSet attrs) {
        super(c, attrs);
        init();
    }

    /**
     * The limits are set before setZoom so its clamp uses them; 1.0 lies between 0.5 and 5.0 and
     * is kept.
     */
    private final void init() {
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        scaleDetector = new ScaleGestureDetector(getContext(), scaleListener);
        gestureDetector = new GestureDetector(getContext(), gestureListener);

        setMinZoom(0.5f);
        setMaxZoom(5.0f);
        setOffset(0, 0);
        setPivot(0, 0);
        setZoom(1.0f);
    }

    /**
     * Translating after scaling puts offset in content units: a content point p lands at pivot +
     * zoom * (p + offset - pivot) on screen.
     */
    private final void applyTransform(Canvas canvas) {

        canvas.scale(zoom,zoom, pivot.x, pivot.y);
        canvas.translate(offset.x, offset.y);
    }

    @Override
    public void onDraw(Canvas canvas) {

        applyTransform(canvas);
        // Read after the transform, the clip bounds are the view's area in content coordinates,
        // that is, the part of the content now visible.
        canvas.getClipBounds(visibleRect);
        adjustBounds(visibleRect);
    }
    private GestureDetector.OnGestureListener gestureListener =
            new GestureDetector.OnGestureListener() {

                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning false leaves ACTION_DOWN unconsumed, so onTouchEvent still records
                    // the drag start.
                    return false;
                }

                @Override
                public void onShowPress(MotionEvent e) {

                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {

                    PointF point = toContentPoint(new PointF(e.getX(0), e.getY(0)));

                    if (touchListener != null) {
                        touchListener.onTap(point, zoom);
                    }
                    invalidate();

                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    PointF point = toContentPoint(new PointF(e.getX(0), e.getY(0)));

                    if (touchListener != null) {
                        touchListener.onLongPress(point, zoom);
                    }
                    invalidate();
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    return false;
                }
            };

    /**
     * Interpolates linearly across visibleRect: with a 1000 px wide view and visibleRect from 100
     * to 600, a tap at x = 500 maps to 100 + 500 * 0.5 = 350.
     */
    private PointF toContentPoint(PointF point) {

        PointF contentPoint = new PointF(visibleRect.left + visibleRect.width() * (point.x / getWidth()),
                 visibleRect.top + visibleRect.height() * (point.y / getHeight()));
        return contentPoint;
    }

    /**
     * visibleRect holds the window frame until the next onDraw. Leftover space is halved and
     * divided by zoom since offset is in content units: 800 wide content at zoom 1.2 in a 1080 px
     * view leaves 120 px, so offset x = 60 / 1.2 = 50.
     */
    public final void centerContent() {
        getWindowVisibleDisplayFrame(visibleRect);
        float remainingSpaceX = getWidth() - contentSize.x * zoom;
        float remainingSpaceY = getHeight() - contentSize.y * zoom;
        setOffset(remainingSpaceX / 2 * 1 / zoom, remainingSpaceY / 2 * 1 / zoom);
        invalidate();
    }

    /**
     * The smaller axis ratio makes all content fit: a 1080 x 1920 view with 800 x 1000 content
     * gives min(1.35, 1.92) = 1.35.
     */
    public final float getZoomToFitFactor() {
        float scale = Math.min(getWidth() / contentSize.x, getHeight() / contentSize.y);
        return scale;
    }

    public final void setLayout(int mode, int level, int flags) {
        this.mode = mode;
        this.level = level;
        this.flags = flags;
    }

    public final void setContentSize(float w, float h) {
        contentSize.set((int)w, (int)h);
        invalidate();
    }

    private PointF pivot = new PointF();

    public final void setPivot(float px, float py) {
        pivot.set(px, py);
    }

    private PointF offset = new PointF();

    public final void setOffset(float x, float y) {
        offset.set(x, y);
    }

    private PointF lastTouch = new PointF();
    private PointF delta = new PointF();

    @Override
    public boolean onTouchEvent(MotionEvent event) {


        // An event the gesture detector consumed, such as a tap, skips scaling and dragging.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }

        scaleDetector.onTouchEvent(event);
        int index = 0;
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN: {

                index = MotionEventCompat.getActionIndex(event);

                lastTouch.set(MotionEventCompat.getX(event, index), MotionEventCompat.getY(event, index));
                pointerId = MotionEventCompat.getPointerId(event, 0);
            }

            return true;

            case MotionEvent.ACTION_MOVE: {

                index = MotionEventCompat.findPointerIndex(event, pointerId);

                float x = MotionEventCompat.getX(event, index);
                float y = MotionEventCompat.getY(event, index);

                delta.set(x - lastTouch.x, y - lastTouch.y);

                // Dividing by zoom keeps the content under the finger: a 30 px drag at zoom 2
                // moves offset by 15 content units, which the scale turns back into 30 px.
                panBy(delta.x / zoom, delta.y / zoom);

                invalidate();
                lastTouch.set(x, y);
            }
            return true;

            case MotionEvent.ACTION_UP: {
                pointerId = noPointer;
            }
            return true;

            case MotionEvent.ACTION_POINTER_UP: {

                index = MotionEventCompat.getActionIndex(event);
                int pointerIndex = MotionEventCompat.getPointerId(event, index);
                // Only when the tracked pointer lifts does tracking pass to the other of the first
                // two pointers, with lastTouch reset so the next move does not jump.
                if (pointerIndex == pointerId) {

                    index = index == 0 ? 1 : 0;
                    lastTouch.set(MotionEventCompat.getX(event, index), MotionEventCompat.getY(event, index));
                    pointerId = MotionEventCompat.getPointerId(event, index);
                }
            }
            return true;

            case MotionEvent.ACTION_CANCEL: {
                pointerId = noPointer;
            }
            return true;
        }
        return true;
    }

    public final void panBy(float dx, float dy) {
        setOffset(offset.x + dx, offset.y + dy);
    }

    /**
     * setZoom clamps the product: zoom 4 times 1.5 gives 6, stored as 5 with the default limits.
     */
    public final void zoomBy(float factor) {
        setZoom(zoom * factor);
        invalidate();
    }

    /**
     * Fits the whole content; with a nonzero view size and no content size set, both ratios are
     * infinite and zoom ends at maxZoom.
     */
    public final void resetZoom() {
        setOffset(0, 0);
        setZoom(getZoomToFitFactor());
        invalidate();
    }

    public final void setMaxZoom(float zoom) {
        this.maxZoom = zoom;
        Log.i(TAG, "Set Max Zoom : " + maxZoom);
    }

    public final void setMinZoom(float zoom) {
        this.minZoom = zoom;
        Log.i(TAG, "Set Min Zoom : " + minZoom);
    }

    private ScaleGestureDetector.SimpleOnScaleGestureListener scaleListener =
            new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {

                    zoomBy(detector.getScaleFactor());
                    return true;
                }

                @Override
                public void onScaleEnd(ScaleGestureDetector detector) {

                }

                @Override
                public boolean onScaleBegin(ScaleGestureDetector detector) {

                    // Later scaling is centred on the pinch focus, given in view coordinates.
                    setPivot(detector.getFocusX(), detector.getFocusY());
                    return true;
                }
            };

    public final void setZoom(float zoom) {

        this.zoom = zoom;
        this.zoom = Math.max(minZoom, Math.min(zoom, maxZoom));
        invalidate();
    }

    // Nudges the offset back whenever the visible area runs past the content edges.
    private final void adjustBounds(Rect visibleRect) {
        if (locked) {
            invalidate();
            return;
        }

        MainActivity.instance.getResources().getDimension(R.dimen._40ssp);
        MainActivity.instance.getResources().getDimension(R.dimen._5ssp);

        int l = visibleRect.left;
        int r = visibleRect.right;

        int t = visibleRect.top;
        int b = visibleRect.bottom;

        Log.d("333", XInputImpl.keyboardHeight + " = top = " + t);

        boolean moved = false;

        // Acting only when the visible rect moved by more than half a pixel since last time ends
        // the correction loop once the view is still.
        if (Math.abs(bounds.left - l) > 0.5 ||
                Math.abs(bounds.right - r) > 0.5 ||
                Math.abs(bounds.top - t) > 0.5 ||
                Math.abs(bounds.bottom - b) > 0.5) {
            bounds.set(l, t, r, b);
            moved = true;
        }

        if (moved) {

            // Each step is a fifth of the overrun, at least one unit: left = -23 pans by -23 / 5 =
            // -4 in integer math, while left = -6 pans by -1.
            if (l<0)
                panBy(10 < Math.abs(l) ? l / 5 : -1, 0);

            if (t<0)
                panBy(0, 10 < Math.abs(t) ? t / 5 : -1);


            // Right and bottom overruns push the other way: right = 850 with content width 800 is
            // 50 over, so offset x grows by 10.
            if (r > contentSize.x)
                panBy(10 < Math.abs(r) - contentSize.x ? (r - contentSize.x) / 5 : 1, 0);

            if (b > contentSize.y)
                panBy(0, 10 < Math.abs(b) - contentSize.y ? (b - contentSize.y) / 5 : 1);

            // The redraw reads the new clip bounds and calls this again, so the offset is nudged
            // frame by frame until nothing changes.
            invalidate();
        }
    }

    private RectF bounds = new RectF();

    private TouchListener touchListener;

    /**
     * The listener gets content-space points and the current zoom for taps and long presses; null
     * turns these off.
     */
    public final void setTouchListener(TouchListener listener) {
        touchListener = listener;
    }
}
