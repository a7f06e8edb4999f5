package puzzle;

import app.crossword.WordIndex;

/**
 * The player's settings: six flags (auto fill-in, necessary, auto hint, save solved state, auto
 * save level, shake), plus foreground and background values.
 */
public interface ViewState {
    boolean isShake();
    boolean isAutoHint();
    boolean isSaveSolvedState();
    boolean isAutoSaveLevel();
    boolean isAutoFillIn();
    boolean isNecessary();
    void setAutoHint(boolean value);
    void setNecessary(boolean value);
    void setShake(boolean value);
    void setAutoSaveLevel(boolean value);
    void setSaveSolvedState(boolean value);
    WordIndex getForeground();
    WordIndex getBackground();
    void setForeground(WordIndex level);
    void setBackground(WordIndex level);
    void setAutoFillIn(boolean value);
}
