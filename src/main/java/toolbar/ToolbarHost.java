package toolbar;

/**
 * Activity owning the action bar that the fragments title.
 */
public interface ToolbarHost {
    void onBackPressed();

    void setBackVisible(boolean visible);

    void setTitle(CharSequence title);

    /**
     * Takes the language number, not text.
     */
    void setSubtitle(int language);
}
