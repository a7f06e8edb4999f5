/*
 * Input and display contract of the game screen: start, pause or stop input, set the hint, answer
 * and letter count, and load a level.
 */
package puzzle;

public interface GameView {
    void stopInput();
    void startInput();
    void pauseInput();
    void setInputListener(InputListener listener);
    void setHintText(String hint);
    void setAnswer(String word);
    void setLetterCount(int size);
    void loadLevel(String hint, BoardInfo wordWheel, Tile wordWheel2, Level currentLevel);
}
