package puzzle;

/**
 * Notified with the new score and combo after each change.
 */
public interface ScoreListener {
    void onScoreChanged(int score, int combo);
}
