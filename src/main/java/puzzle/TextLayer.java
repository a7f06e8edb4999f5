/*
 * A text block of lines and decorations, drawn onto a canvas.
 */
package puzzle;

import android.graphics.Canvas;

public interface TextLayer {
    void draw(Canvas canvas);
    void addDecorations(Decoration... decorations);
    void setLines(String... lines);
    String[] getText();
}
