package puzzle;

import model.Difficulty;

/**
 * Callback for changes of the reading state and of the difficulty.
 */
public interface GridListener {
    void onReadingStateChanged(int state);
    void onDifficultyChanged(Difficulty oldDifficulty, Difficulty newDifficulty);
}
