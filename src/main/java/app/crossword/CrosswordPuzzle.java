/*
 * Holds one loaded puzzle: its key, its [width, height] array and its tiles in file order, all
 * kept and returned without copying, so callers share them.
 */
package app.crossword;

import puzzle.BoardInfo;
import puzzle.Tile;

import java.util.List;

public class CrosswordPuzzle implements BoardInfo {

    private List<Tile> entries;

    private WordIndex puzzleKey;

    private int[] dimensions;

    public CrosswordPuzzle(WordIndex wordIndex, int[] dimensions, List<Tile> entries) {
        this.puzzleKey = wordIndex;
        this.entries = entries;
        this.dimensions = dimensions;
    }

    public List<Tile> getTiles() {
        return this.entries;
    }

    /**
     * The position is the tile's index in file order, which also indexes a progress answer list;
     * an out-of-range position throws.
     */
    public Tile getTile(int position) {
        return (Tile) this.entries.get(position);
    }

    public int getTileCount() {
        return this.entries.size();
    }

    public int[] size() {
        return this.dimensions;
    }

    public String toString() {
        return String.format("XWordImpl %s [Size W: %d H: %d] [Entries : %d]", new Object[]{this.puzzleKey.toString(), Integer.valueOf(size()[0]), Integer.valueOf(size()[1]), Integer.valueOf(getTileCount())});
    }
}
