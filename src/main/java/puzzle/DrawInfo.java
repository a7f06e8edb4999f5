/*
 * Data a renderer draws from: the text grid, the arrows and the board size, plus its own draw.
 */
package puzzle;

import android.graphics.Canvas;

import app.arrow.ArrowBase;

import java.util.List;

public interface DrawInfo {
    TextLayer[][] getTextGrid();
    List<ArrowBase> getArrows();
    void draw(Canvas canvas);

    int[] getBoardSize();
}
