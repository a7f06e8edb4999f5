/*
 * Paints a cell in layers, in this order: the style's icon, each decoration's icon in the order
 * added, the text, then a grey border. Subclasses replace only the text step by overriding
 * drawContent. They reuse drawLines and textPaint for their own areas. The view and marked
 * constructor arguments are not kept.
 */
package cells;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import puzzle.Decoration;
import puzzle.Renderer;
import puzzle.TextLayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Letter cell of the board: its text is drawn centred over the backgrounds of its style and of the
 * decorations added later, in the paint of the last decoration that has one.
 */
public class LetterCell implements TextLayer {
    /**
     * A single 3-pixel grey stroke is created once and shared by every cell.
     */
    private static final Paint border = createBorder();

    protected final Rect bounds;
    protected final Decoration style;
    protected final List<Decoration> decorations = new ArrayList<>();
    protected String[] lines;

    public LetterCell(Renderer view, int left, int top, int right, int bottom, Decoration style, boolean marked, String letter) {
        this.bounds = new Rect(left, top, right, bottom);
        this.style = style;
        // A null letter yields one null line, which drawLines skips and toString shows as "_".
        this.lines = new String[]{letter};
    }

    private static Paint createBorder() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.GRAY);
        return paint;
    }

    @Override
    public void draw(Canvas canvas) {
        drawIcon(canvas, style);
        for (Decoration decoration : decorations) {
            drawIcon(canvas, decoration);
        }
        drawContent(canvas);
        // The border goes last so no background or text covers it.
        canvas.drawRect(bounds, border);
    }

    protected void drawContent(Canvas canvas) {
        drawLines(canvas, bounds, lines, textPaint());
    }

    private void drawIcon(Canvas canvas, Decoration decoration) {
        Drawable icon = decoration.getIcon();
        if (icon != null) {
            // Each icon is stretched to the cell's bounds just before it is drawn.
            icon.setBounds(bounds);
            icon.draw(canvas);
        }
    }

    protected Paint textPaint() {
        // Starts from the style's paint. For example, with decorations [B without paint, C with
        // paint], C's paint is used.
        Paint paint = style.getPaint();
        for (Decoration decoration : decorations) {
            if (decoration.getPaint() != null) {
                paint = decoration.getPaint();
            }
        }
        return paint;
    }

    /**
     * Draws the lines one under another, each centred, the block centred in the area.
     */
    protected void drawLines(Canvas canvas, Rect area, String[] text, Paint paint) {
        // With no text or no paint, nothing is drawn.
        if (text == null || paint == null) {
            return;
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        // Worked example: centre 50, line height 20, two lines, ascent -16. The block top is 50 -
        // 20 = 30, so the first baseline is 30 + 16 = 46 and the second is 66.
        float y = area.exactCenterY() - lineHeight * text.length / 2 - metrics.ascent;
        for (String line : text) {
            if (line != null) {
                canvas.drawText(line, area.exactCenterX() - paint.measureText(line) / 2, y, paint);
            }
            // The baseline moves on for a null line too, so it leaves a blank row.
            y += lineHeight;
        }
    }

    @Override
    public void addDecorations(Decoration... decorations) {
        // Decorations only accumulate here; nothing removes them.
        this.decorations.addAll(Arrays.asList(decorations));
    }

    @Override
    public void setLines(String... lines) {
        // The given array is kept itself, not a copy of it.
        this.lines = lines;
    }

    @Override
    public String[] getText() {
        return lines;
    }

    /**
     * The letter, or "_" for an empty cell, as the answers are stored.
     */
    @Override
    public String toString() {
        return lines[0] == null || lines[0].isEmpty() ? "_" : lines[0];
    }
}
