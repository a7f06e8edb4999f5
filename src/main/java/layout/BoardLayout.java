/*
 * Holds a board's cell grid, its size and its arrows exactly as given. The getters return those
 * same array and list references, so a caller's changes to them show up here. draw paints every
 * non-null cell, column by column, and then every arrow, so arrows appear over the cells.
 */
package layout;

import android.graphics.Canvas;

import app.arrow.ArrowBase;

import puzzle.DrawInfo;
import puzzle.TextLayer;

import java.util.List;

/**
 * The cells of a board, its size in board units and its arrows, drawn cells first.
 */
public class BoardLayout implements DrawInfo {
    private final TextLayer[][] cells;
    private final int[] size;
    private final List<ArrowBase> arrows;

    public BoardLayout(TextLayer[][] cells, int[] size, List<ArrowBase> arrows) {
        this.cells = cells;
        this.size = size;
        this.arrows = arrows;
    }

    @Override
    public TextLayer[][] getTextGrid() {
        return cells;
    }

    @Override
    public List<ArrowBase> getArrows() {
        return arrows;
    }

    @Override
    public void draw(Canvas canvas) {
        for (TextLayer[] column : cells) {
            for (TextLayer cell : column) {
                // Null entries in the grid are skipped, so the grid may have holes.
                if (cell != null) {
                    cell.draw(canvas);
                }
            }
        }
        for (ArrowBase arrow : arrows) {
            arrow.render(canvas);
        }
    }

    @Override
    public int[] getBoardSize() {
        return size;
    }
}
