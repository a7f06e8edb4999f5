package puzzle;

import model.Difficulty;

/**
 * Callback for cell highlighting and for swaps between difficulties.
 */
public interface GridListener {
    void onHighlight(int position);
    void onCellsSwapped(Difficulty from, Difficulty to);
}
