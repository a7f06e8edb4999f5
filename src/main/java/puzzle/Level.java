package puzzle;

import app.crossword.WordIndex;

import java.util.List;

/**
 * Puzzle progress: the player's words, its puzzle, its flags and its progress ratios.
 */
public interface Level {
    List<String> getWords();

    int getSolvedCount();

    void reset();

    void incrementSolvedCount();

    boolean isShowSolution();

    void setProgressRatios(float[] positions);

    boolean isUnlocked();

    String getWord(int index);

    WordIndex getProgress();

    boolean isCompleted();

    float[] getProgressRatios();
}
