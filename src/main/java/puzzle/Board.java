package puzzle;

/**
 * Word board holding the current word, cursor and selection.
 */
public interface Board {
    boolean isWordValid(String word);

    void reset();

    void removeWord(String match);

    Tile getCurrentLine();

    String getCurrentWord();

    void moveCursor(int row, int column);

    void appendLetter(String value);

    void clearSelection();

    void highlightRange(int t1, int t2, int t3);
}
