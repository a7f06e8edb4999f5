/*
 * Draws a horizontal bar from a LayerDrawable whose background, secondaryProgress and progress
 * layers are sized to the view's width. Each setter stores its value and calls updateLayers, which
 * recomputes the layer bounds and invalidates the view. A global-layout listener repeats that
 * after every layout pass, so the bounds follow size changes, while onDraw only paints layers
 * whose bounds are already set.
 */
package com.talretra.mainlib.views.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class XProgressBar extends View {

    /**
     * Must be a LayerDrawable with layers for all three ids background, progress and
     * secondaryProgress, since updateLayers and onDraw cast it and call methods on each layer
     * found.
     */
    private Drawable drawable;
    /**
     * Read as a percentage: 0 fills nothing and 100 fills the full width.
     */
    private float progress;
    private float secondaryProgress;

    public XProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initLayoutListener();
    }

    private void initLayoutListener() {
        ViewTreeObserver vto = getViewTreeObserver();
        // The listener is never removed, so the bounds are recomputed on every layout pass and not
        // just the first.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updateLayers();
            }
        });
    }

    private void updateLayers() {

        // Nothing to size before setDrawable, so setters called earlier only store their values.
        if (drawable == null)
            return;

        LayerDrawable layer = (LayerDrawable) drawable;
        Drawable backgroundDrawable = layer.findDrawableByLayerId(android.R.id.background);
        Drawable progressDrawable = layer.findDrawableByLayerId(android.R.id.progress);
        Drawable secondaryDrawable = layer.findDrawableByLayerId(android.R.id.secondaryProgress);

        Rect bounds = new Rect(0, 0, getWidth(), getHeight());
        // Worked example: width 200 and progress 25 give scale 0.25 and a progress right edge of
        // (int)(200 * 0.25) = 50, while secondaryProgress 60 gives 120.
        float progressScale = progress / 100;
        float secondaryScale = secondaryProgress / 100;
        backgroundDrawable.setBounds(new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom));
        progressDrawable.setBounds(new Rect(bounds.left, bounds.top, (int) (bounds.right * progressScale), bounds.bottom));
        secondaryDrawable.setBounds(new Rect(bounds.left, bounds.top, (int) (bounds.right * secondaryScale), bounds.bottom));

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (drawable == null)
            return;

        LayerDrawable layer = (LayerDrawable) drawable;
        Drawable backgroundDrawable = layer.findDrawableByLayerId(android.R.id.background);
        Drawable progressDrawable = layer.findDrawableByLayerId(android.R.id.progress);
        Drawable secondaryDrawable = layer.findDrawableByLayerId(android.R.id.secondaryProgress);

        // The draw order sets the stacking: secondary over background, then primary progress over
        // both, so the primary shows where they overlap.
        backgroundDrawable.draw(canvas);
        secondaryDrawable.draw(canvas);
        progressDrawable.draw(canvas);
    }

    public void setDrawable(Drawable drawable) {

        this.drawable = drawable;
        updateLayers();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        updateLayers();
    }

    public void setSecondaryProgress(float progress) {
        this.secondaryProgress = progress;
        updateLayers();
    }
}
