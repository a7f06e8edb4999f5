package app.crossword;

import puzzle.BoardInfo;
import puzzle.Level;
import puzzle.Tile;

/**
 * Derives the completion ratios from the board and the player's answers.
 */
public class ProgressCalculator {

/**
 * Compute Progress for a puzzle.
 *
 * @param bar   the puzzle
 * @param user  the user progress
 * @return  an array of two values as [progress, adjusted progress]
 */
public float[] computeProgress(BoardInfo bar, Level user) {

    // Get the number of tiles in the puzzle.
    int tileCount= bar.getTileCount();

    // Compute progressive score (answers correct / total)
    int correctCount = 0;
    int score= user.getSolvedCount();

    // Count correct answers; tiles labelled "clear" don't count towards the total.
    for(int i=0; i <bar.getTileCount(); i++) {
        Tile tile = bar.getTile(i);
        String guess = tile.getAnswer();
        // Answers are compared without regard to case. "clear" tiles never count as correct.
        if(guess.equalsIgnoreCase(user.getWord(i)) && !tile.getClueLines()[0].equals("clear")) {
            correctCount ++;
        }
        if(tile.getClueLines()[0].equals("clear")){
          // Removing "clear" tiles from the denominator means all-clear boards divide by zero,
          // giving NaN.
          tileCount--;
        }
    }
  float r = (float)correctCount / (float)tileCount;
  // The second value is the correct count minus the solved count, per tile. Example: 6 correct, 2
  // solved, 10 tiles gives 0.4.
  float d = ((float)correctCount - (float)score) / (float)tileCount;
    return new float[] { r, d } ;
}
}
