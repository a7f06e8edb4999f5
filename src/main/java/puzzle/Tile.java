package puzzle;

import android.graphics.Point;

import java.util.List;

/**
 * One clue of the board: its number in the file, its cell, the first and last cell of its
 * answer, its arrow, its text and its answer.
 */
public interface Tile {
    String getAnswer();
    void setPoints(List<Point> list);
    List<Point> getPoints();
    int getEndY();
    int getStartY();
    int getNumber();
    int getArrowType();

    int getStartX();

    int getClueY();

    int getEndX();

    int getClueX();

    int getClueHeight();

    String[] getClueLines();

    int getClueWidth();
}
