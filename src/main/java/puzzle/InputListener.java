package puzzle;

/**
 * Handles letter input, checks words and submits answers.
 */
public interface InputListener {
    void onSubmit();
    public boolean isComplete();
    public boolean isValid(String word);
    public void onInput(String word);
    void onLetter(String letter);
    public void onClear();
    void onBackspace();
}
