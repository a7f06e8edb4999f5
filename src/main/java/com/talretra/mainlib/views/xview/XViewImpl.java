/*
 * Zoomable board view that renders a DrawInfo on top of what ZoomPanView draws. setDrawInfo passes
 * the grid layout and content size to the zoom base and schedules a redraw. On the first layout
 * pass the view fits and centres the content, then stops listening.
 */
package com.talretra.mainlib.views.xview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import puzzle.Renderer;
import puzzle.DrawInfo;

import view.zoom.ZoomPanView;

import app.arrow.ArrowBase;

public class XViewImpl extends ZoomPanView implements Renderer, ViewTreeObserver.OnGlobalLayoutListener {

    private DrawInfo drawInfo;

    public XViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private final void init() {
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void redraw() {
        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
        this.postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // save and restore keep canvas changes made by super.onDraw or drawInfo from lasting past
        // this draw.
        canvas.save();
        super.onDraw(canvas);

        if (drawInfo != null)
            drawInfo.draw(canvas);

        canvas.restore();
    }

    @Override
    public void onGlobalLayout() {
        // Waits for layout because the fit factor needs the measured size; it becomes the lowest
        // allowed zoom.
        setMinZoom(getZoomToFitFactor());
        resetZoom();
        centerContent();

        // Runs once, so later layout passes keep the user's zoom and pan.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void setDrawInfo(DrawInfo drawInfo) {
        this.drawInfo = drawInfo;
        // The DrawInfo must have at least one arrow and a non-empty text grid, or get(0) or
        // [0] throws.
        ArrowBase base = drawInfo.getArrows().get(0);
        // Passes the first arrow's cell size, then the text grid's outer length, then its first
        // row's length.
        setLayout(base.cellSize, drawInfo.getTextGrid().length, drawInfo.getTextGrid()[0].length);
        setContentSize(drawInfo.getBoardSize()[0], drawInfo.getBoardSize()[1]);
        redraw();
    }
}
