/*
 * Handles a difficulty choice for a level, given the listener and the DifficultyView.
 */
package puzzle;

import com.talretra.oldversionlib.views.DifficultyView;

public interface DifficultyPicker {
    void onDifficultySelected(Level level, DifficultySelectedListener difficultySelectedListener, DifficultyView difficultyView);
}
