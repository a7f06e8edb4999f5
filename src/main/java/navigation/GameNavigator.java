package navigation;

import app.crossword.WordIndex;

import puzzle.CombinedView;
import puzzle.LevelListener;

/**
 * Loads the puzzles of a menu selection and joins a game screen to its puzzle.
 */
public interface GameNavigator {
    /**
     * puzzleKey names the puzzle the game screen is joined to.
     */
    void showGame(WordIndex puzzleKey, LevelListener listener, int readingState);

    void registerGame(WordIndex puzzleKey, CombinedView view);
}
