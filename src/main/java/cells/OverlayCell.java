package cells;

import android.graphics.Canvas;
import android.graphics.Rect;

import puzzle.Decoration;
import puzzle.Renderer;

/**
 * A second clue in a clue cell: the clue beneath keeps the upper half, this one the lower half.
 */
public class OverlayCell extends BaseCell {
    private final BaseCell under;

    public OverlayCell(Renderer view, int left, int top, int right, int bottom, BaseCell under, Decoration style, boolean marked, String... lines) {
        super(view, left, top, right, bottom, style, marked, lines);
        this.under = under;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // Both halves split at the vertical centre; for bounds with top 0 and bottom 100, the
        // lower clue starts at 50.
        int middle = bounds.centerY();
        drawLines(canvas, new Rect(bounds.left, bounds.top, bounds.right, middle), under.getText(), under.textPaint());
        drawLines(canvas, new Rect(bounds.left, middle, bounds.right, bounds.bottom), lines, textPaint());
        // The divider is drawn last with this cell's text paint, so it lies over both halves.
        canvas.drawLine(bounds.left, middle, bounds.right, middle, textPaint());
    }
}
