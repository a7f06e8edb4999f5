/*
 * Callback told which Level was chosen when a difficulty is selected.
 */
package puzzle;

public interface DifficultySelectedListener {
    void onSelected(Level level);
}
