package app.puzzle;

import android.graphics.Point;
import android.util.Log;

import app.crossword2.XWordController;
import puzzle.Tile;

/**
 * Entry mode that works one cell at a time. Each letter fills the cursor cell, then the cursor
 * moves along the current tile. Its mode id is 1.
 */
public class SingleSelectMode extends BaseSelectMode {
   public String answer;
   private String placeholder;
   public int index = 0;
   private PlaceholderFiller placeholderFiller = new PlaceholderFiller();

   public SingleSelectMode(XWordController controller, String answer) {
      super(controller);
      this.answer = answer;
   }

   @Override
   public String getCurrentWord() {
      return this.placeholder;
   }

   /**
    * i must be in 0..answer length - 1, or substring throws. Reveals character i of the tile answer
    * at the cursor cell, stores it in hintAnswers[x][y], saves, then advances.
    */
   public void revealLetter(int i, int x, int y) {
      this.getController().getAnswerState().incrementSolvedCount();
      String letter = this.getCurrentLine().getAnswer().substring(i, i + 1);
      this.getController().fillWord(this.getRow(), this.getColumn(), this.getRow(), this.getColumn(), letter);
      this.getController().saveAnswers();
      this.getController().saveState();
      this.getController().rebuild();
      this.getController().reportAnswerCheck(true);
      this.getController().hintAnswers[x][y] = letter;
      this.getController().saveHints();
      this.moveToNextCell();
   }

   public void clearSelection() {
      // A single "_" means each entered letter fills exactly one cell, which matches the letter
      // count of 1 shown below.
      this.placeholder = "_";
      // A cursor on a cell with no tile has no current line yet.
      if (this.getCurrentLine() != null) {
         this.removeWord(new WordJoiner(this.getCurrentLine().getClueLines()).toString());
         Point tileBegin = new Point(this.getCurrentLine().getClueX(), this.getCurrentLine().getClueY());
         Point tileEnd = new Point(this.getRow(), this.getColumn());
      }
      this.getController().rebuild();
      if (this.getCurrentLine() != null) {
         // When the cursor stands on the tile origin (getClueX(), getClueY()), highlighting starts
         // from (getStartX(), getStartY()) instead.
         if (this.getCurrentLine().getClueX() == this.getRow() && this.getCurrentLine().getClueY() == this.getColumn()) {
            this.getController().highlightWord(this.getCurrentLine().getStartX(), this.getCurrentLine().getStartY(), this.getCurrentLine(), this.getPreferredIndex());
         } else {
            this.getController().highlightWord(this.getRow(), this.getColumn(), this.getCurrentLine(), this.getPreferredIndex());
         }

         this.getController().onBoardUpdated();
         this.getController().showHintText(this.placeholder);
         this.getController().showLetterCount(1);
         this.getController().showClue(this.answer, this.getCurrentLine());
         this.getController().refreshView();
         this.getController().onSelectionCleared();
      }
   }

   public void appendLetter(String letter) {
      // On the clue cell the letter goes to the word's first cell, where clearSelection shows the
      // cursor.
      if (this.getCurrentLine().getClueX() == this.getRow() && this.getCurrentLine().getClueY() == this.getColumn()) {
         this.moveCursor(this.getCurrentLine().getStartX(), this.getCurrentLine().getStartY());
      }
      // A cell that already holds its hint letter is skipped, not overwritten.
      if (this.isLetterCorrect(this.getRow(), this.getColumn())) {
         this.moveToNextCell();
      } else {
         // With the one-character placeholder only the first character counts: "AB" becomes "A".
         letter = this.placeholderFiller.fillPlaceholders(this.placeholder, letter);
         this.getController().fillCells(this.getRow(), this.getColumn(), this.getRow(), this.getColumn(), letter, 0);
         this.getController().showAnswer(letter);
         Tile tile = this.getCurrentLine();
         // Offset of the cursor from the tile start (getStartX(), getStartY()). Only one axis
         // varies, so max picks it: start (4,2) and cursor (4,5) give 3.
         int index = Math.max(this.getRow() - tile.getStartX(), this.getColumn() - tile.getStartY());
         boolean isSolved = this.placeholderFiller.lacksPlaceholder(letter);
         boolean isAutoAdvance = this.getController().getSettings().isNecessary();
         boolean isAutoCheck = this.getController().getSettings().isAutoFillIn();
         boolean isCorrect = this.getController().matchesLetter(tile, letter, index);
         // Saving here happens only when auto-advance is off. With auto-check on, the letter is
         // saved even when it is wrong.
         if (isSolved && !isAutoAdvance) {
            if (isAutoCheck || isCorrect) {
               this.getController().saveAnswers();
               this.getController().saveState();
            }

            this.getController().rebuild();
            String answer = this.getController().getAnswerState().getWord(this.getController().getPuzzle().getTiles().indexOf(tile));
            // Once the stored answer equals the answer, the whole answer is copied into hintAnswers,
            // so isLetterCorrect treats those cells as filled.
            if (tile.getAnswer().equals(answer) && isCorrect) {
               this.getController().reportAnswerCheck(isCorrect);
               // These arrow types walk rows; all others walk columns. deleteLetter and
               // moveToNextCell use the same list, and all three must match or filling and cursor
               // movement go different ways.
               switch(this.getCurrentLine().getArrowType()) {
                  case 0:
                  case 1:
                  case 5:
                  case 6:
                  case 9:
                  case 10:
                  case 12:
                  case 13:
                  case 14:
                     for(int i = tile.getStartX(); i < tile.getStartX() + tile.getAnswer().length(); ++i) {
                        this.getController().hintAnswers[i][tile.getStartY()] = String.valueOf(tile.getAnswer().charAt(i - tile.getStartX()));
                     }
                     break;
                  default:
                     for(int i = tile.getStartY(); i < tile.getStartY() + tile.getAnswer().length(); ++i) {
                        this.getController().hintAnswers[tile.getStartX()][i] = String.valueOf(tile.getAnswer().charAt(i - tile.getStartY()));
                     }
               }

               this.getController().saveHints();
            } else if (!answer.contains("_")) {
               // A word finished wrong.
               this.getController().reportAnswerCheck(false);
            }
         }

         this.moveToNextCell();
      }
   }

   /**
    * Every cursor move also clears the selection, which resets the placeholder and refreshes the
    * controller views.
    */
   public void moveCursor(int x, int y) {
      super.moveCursor(x, y);
      this.clearSelection();
   }

   /**
    * Only replaces answer with the given string.
    */
   public void removeWord(String answer) {
      this.answer = answer;
   }

   /**
    * Clears the cursor cell, saves, then steps back one cell. From the tile start it jumps to
    * (getEndX(), getEndY()); otherwise (5,2) goes to (4,2) when walking rows.
    */
   public void deleteLetter() {
      this.getController().markUnknown(this.getRow(), this.getColumn(), this.getRow(), this.getColumn());
      this.getController().saveAnswers();
      this.getController().saveState();
      this.getController().rebuild();
      switch(this.getCurrentLine().getArrowType()) {
         case 0:
         case 1:
         case 5:
         case 6:
         case 9:
         case 10:
         case 12:
         case 13:
         case 14:
            if (this.getCurrentLine().getStartX() == this.getRow() && this.getCurrentLine().getStartY() == this.getColumn()) {
               this.moveCursor(this.getCurrentLine().getEndX(), this.getCurrentLine().getEndY());
            } else {
               this.moveCursor(this.getRow() - 1, this.getColumn());
            }
            break;
         default:
            if (this.getCurrentLine().getStartX() == this.getRow() && this.getCurrentLine().getStartY() == this.getColumn()) {
               this.moveCursor(this.getCurrentLine().getEndX(), this.getCurrentLine().getEndY());
            } else {
               this.moveCursor(this.getRow(), this.getColumn() - 1);
            }
      }
   }

   /**
    * Returns the auto-advance setting, not whether the letter matches. With auto-advance on, it
    * saves always under auto-check, otherwise only on a match, and enables the controller
    * according to the match.
    */
   public boolean isWordValid(String letter) {
      int charIndex = Math.max(this.getRow() - this.getCurrentLine().getStartX(), this.getColumn() - this.getCurrentLine().getStartY());
      boolean isAutoAdvance = this.getController().getSettings().isNecessary();
      boolean alwaysInclude = this.getController().getSettings().isAutoFillIn();
      boolean clientFlag = this.getController().matchesLetter(this.getCurrentLine(), letter, charIndex);
      if (isAutoAdvance) {
         if (alwaysInclude || clientFlag) {
            this.getController().saveAnswers();
            this.getController().saveState();
         }

         this.getController().reportAnswerCheck(clientFlag);
      }

      this.getController().rebuild();
      return isAutoAdvance;
   }

   public int getModeId() {
      return 1;
   }

   public String toString() {
      return SingleSelectMode.class.getSimpleName();
   }

   /**
    * A null hint gives false through equals. Out-of-range coordinates or a missing cell or text
    * end in the catch and also give false.
    */
   public boolean isLetterCorrect(int row, int column) {
      try {
         String person = this.getController().getCells()[row][column].getText()[0];
         String nonPerson = this.getController().hintAnswers[row][column];
         return person.equals(nonPerson);
      } catch (Exception e) {
         Log.d("SingleSelectMode", "isLetterCorrect " + e);
         return false;
      }
   }

   /**
    * Steps one cell forward. From the tile end (getEndX(), getEndY()) it goes back to the start.
    * Each step clears the selection through moveCursor.
    */
   public void moveToNextCell() {
      switch(this.getCurrentLine().getArrowType()) {
         case 0:
         case 1:
         case 5:
         case 6:
         case 9:
         case 10:
         case 12:
         case 13:
         case 14:
            if (this.getCurrentLine().getEndX() == this.getRow() && this.getCurrentLine().getEndY() == this.getColumn()) {
               this.moveCursor(this.getCurrentLine().getStartX(), this.getCurrentLine().getStartY());
            } else {
               this.moveCursor(this.getRow() + 1, this.getColumn());
            }
            break;
         default:
            if (this.getCurrentLine().getEndX() == this.getRow() && this.getCurrentLine().getEndY() == this.getColumn()) {
               this.moveCursor(this.getCurrentLine().getStartX(), this.getCurrentLine().getStartY());
            } else {
               this.moveCursor(this.getRow(), this.getColumn() + 1);
            }
      }
   }
}
