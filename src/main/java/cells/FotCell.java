package cells;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.crossword.WordIndex;

import board.BitmapLoader;

import puzzle.Decoration;
import puzzle.Renderer;

import talnetia.scanwordos.MainActivity;

/**
 * Picture clue ("fot_N"): draws the puzzle's picture N from the assets, or its text when the
 * picture is missing.
 */
public class FotCell extends BaseCell {
    private final Bitmap picture;

    public FotCell(Renderer view, int left, int top, int right, int bottom, Decoration style, boolean marked, String... lines) {
        super(view, left, top, right, bottom, style, marked, lines);
        // The open puzzle is the inventory's foreground, as in QuestionsActivity.
        WordIndex puzzle = MainActivity.instance.getInventory().getForeground();
        // Example: length 2, direction 0, index 5 and a first line "fot_3" give
        // data/fot/fot_3_1_5_3.jpg. The first line must hold an underscore or the split index
        // fails.
        picture = BitmapLoader.loadFromAssets(MainActivity.instance, "data/fot/fot_" + (puzzle.getLength() + 1) + "_"
                + (puzzle.getDirection() + 1) + "_" + puzzle.getIndex() + "_" + lines[0].split("_")[1] + ".jpg");
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (picture == null) {
            super.drawContent(canvas);
        } else {
            // A null source rectangle draws the whole picture, scaled to the cell's bounds.
            canvas.drawBitmap(picture, null, bounds, null);
        }
    }
}
