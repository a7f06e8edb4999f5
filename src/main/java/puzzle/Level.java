package puzzle;

import app.crossword.WordIndex;

import java.util.List;

/**
 * Puzzle level with its words, hints, progress, lock flag and stored positions.
 */
public interface Level {
    List<String> getWords();

    int getSize();

    void reset();

    void advance();

    boolean isSolved();

    void setPositions(float[] positions);

    boolean isHinted();

    String getHint(int index);

    WordIndex getProgress();

    boolean isLocked();

    float[] getPositions();
}
