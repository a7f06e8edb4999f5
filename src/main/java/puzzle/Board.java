/*
 * Editing operations on the puzzle board: validate words, append and delete letters, move the
 * cursor, remove words and reveal letters.
 */
package puzzle;

public interface Board {
    boolean isWordValid(String word);

    void deleteLetter();

    void removeWord(String match);

    Tile getCurrentLine();

    String getCurrentWord();

    void moveCursor(int row, int column);

    void appendLetter(String value);

    void clearSelection();

    void revealLetter(int index, int x, int y);
}
