package puzzle;

/**
 * Handles letter input and deletion, checks words, spends hints and resets the board.
 */
public interface InputListener {
    void onDelete();
    public boolean useHint();
    public boolean isValid(String word);
    public void onInput(String word);
    void onLetter(String letter);
    public void onClear();
    void confirmReset();
}
