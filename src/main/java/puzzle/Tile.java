package puzzle;

import android.graphics.Point;

import java.util.List;

/**
 * One tile on the board, with grid row and column, pixel bounds, letters and index.
 */
public interface Tile {
    String getLabel();
    void setPoints(List<Point> list);
    List<Point> getPoints();
    int getRow();
    int getColumn();
    int getStartX();
    int getWidth();

    int getHeight();

    int getLeft();

    int getTop();

    int getRight();

    int getBottom();

    String[] getLetters();

    int getIndex();
}
