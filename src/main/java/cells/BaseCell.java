package cells;

import puzzle.Decoration;
import puzzle.Renderer;

/**
 * Clue cell: the clue's text lines drawn in the cell, or in the block of cells a large clue
 * covers.
 */
public class BaseCell extends LetterCell {
    public BaseCell(Renderer view, int left, int top, int right, int bottom, Decoration style, boolean marked, String... lines) {
        // The letter starts as null; setLines then replaces it with the clue's lines.
        super(view, left, top, right, bottom, style, marked, null);
        setLines(lines);
    }
}
