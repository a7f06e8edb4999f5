package puzzle;

/**
 * Game screen with lifecycle hooks, hint, answer and level loading.
 */
public interface GameView {
    void onStop();
    void onStart();
    void onPause();
    void setInputListener(InputListener listener);
    void setHintText(String hint);
    void setAnswer(String word);
    void setLetterCount(int size);
    void loadLevel(String hint, BoardInfo wordWheel, Tile wordWheel2, Level currentLevel);
}
