package puzzle;

/**
 * Notified with the old and new language when the language selector changes.
 */
public interface ScoreListener {
    void onLanguageChanged(int oldLanguage, int newLanguage);
}
