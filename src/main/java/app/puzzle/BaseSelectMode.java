package app.puzzle;

import android.graphics.Point;

import app.crossword2.XWordController;
import puzzle.Board;
import puzzle.BoardInfo;
import puzzle.Tile;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the selected tile and the cursor cell. Subclasses supply the mode id, which alone decides
 * equals and hashCode.
 */
public abstract class BaseSelectMode implements Board {
   private XWordController controller;
   private int preferredIndex = -1;
   private Tile selectedCell = null;
   private int row = -1;
   private int column = -1;
   private Point lastTouch = null;
   private int lastIndex = 0;

   public BaseSelectMode(XWordController controller) {
      this.controller = controller;
   }

   /**
    * cells must not be empty. With one candidate, that candidate is returned. If the touch moved
    * to another cell, a candidate sharing current's clue lines array (compared by reference) is
    * preferred. Otherwise the first candidate other than current wins, so tapping the same cell
    * again alternates between overlapping tiles.
    */
   private Tile chooseCell(int row, int column, List<Tile> cells, Tile current) {
      Tile temp = cells.get(0);
      if (cells.size() <= 1) {
         this.lastTouch = new Point(row, column);
         return temp;
      } else {
         if (this.lastTouch != null && !this.lastTouch.equals(row, column)) {
            for (Tile cell : cells) {
               if (current.getClueLines() == cell.getClueLines()) {
                  this.lastTouch = new Point(row, column);
                  return cell;
               }
            }
         }

         this.lastTouch = new Point(row, column);

         for (Tile cell : cells) {
            if (current != cell) {
               return cell;
            }
         }

         return temp;
      }
   }

   /**
    * Either the row equals getStartX() and the column lies in getStartY()..getEndY(), or the column
    * equals getStartY() and the row lies in getStartX()..getEndX(). Both ends are inclusive.
    */
   private boolean isInLine(Tile tile, int row, int column) {
      return tile.getStartX() == row && column >= tile.getStartY() && column <= tile.getEndY()
              || tile.getStartY() == column && row >= tile.getStartX() && row <= tile.getEndX();
   }

   /**
    * The tile spans getClueWidth() x getClueHeight() cells from (getClueX(), getClueY()). For
    * example, origin (2,3) with size 2x2 covers (2,3), (2,4), (3,3) and (3,4). The origin always
    * matches, even when either size is 0.
    */
   private boolean isCellAt(Tile tile, int row, int column) {
      boolean up = tile.getClueX() == row && tile.getClueY() == column;
      if (tile.getClueHeight() > 1 || tile.getClueWidth() > 1) {
         for(int i = 0; i < tile.getClueWidth(); ++i) {
            for(int t = 0; t < tile.getClueHeight(); ++t) {
               if (tile.getClueX() + i == row && tile.getClueY() + t == column) {
                  up = true;
               }
            }
         }
      }

      return up;
   }

   private boolean matchesCell(Tile tile, int row, int column) {
      return isCellAt(tile, row, column) || isInLine(tile, row, column);
   }

   /**
    * Always 0, so preferredIndex becomes 0 after any move that finds a tile.
    */
   private int pickPreferred(List<Tile> cells, Tile tile) {
      return 0;
   }

   public void moveCursor(int x, int y) {
      // The controller's point is updated even when no tile is found. In that case row, column and
      // the selection keep their earlier values.
      this.getController().selectedCell = new Point(x, y);
      List<Tile> cells = this.findCellsAt(x, y);
      if (cells.size() != 0) {
         this.row = x;
         this.column = y;
         this.selectedCell = this.chooseCell(x, y, cells, this.getCurrentLine());
         // A point inside the chosen tile's block moves the cursor to the block's origin.
         if (this.containsPoint(x, y)) {
            this.row = this.selectedCell.getClueX();
            this.column = this.selectedCell.getClueY();
         }

         this.preferredIndex = this.pickPreferred(cells, this.getCurrentLine());
      }
   }

   /**
    * Instances of the same class with the same mode id are equal; hashCode returns that same id.
    */
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && this.getClass() == obj.getClass()) {
         BaseSelectMode mode = (BaseSelectMode)obj;
         return this.getModeId() == mode.getModeId();
      } else {
         return false;
      }
   }

   @Override
   public Tile getCurrentLine() {
      return this.selectedCell;
   }

   public abstract int getModeId();

   public int hashCode() {
      return this.getModeId();
   }

   public XWordController getController() {
      return this.controller;
   }

   /**
    * Tiles are returned in board order. lastIndex ends at the last match and is unchanged when
    * nothing matches.
    */
   public List<Tile> findCellsAt(int x, int y) {
      BoardInfo puzzle = this.getController().getPuzzle();
      List<Tile> result = new ArrayList<>();

      for(int i = 0; i < puzzle.getTiles().size(); ++i) {
         Tile tile = (Tile)puzzle.getTiles().get(i);
         if (this.matchesCell(tile, x, y)) {
            result.add(tile);
            this.lastIndex = i;
         }
      }

      return result;
   }

   /**
    * selectedCell must be set. Both ranges are half-open, unlike the inclusive bounds in isInLine.
    */
   public boolean containsPoint(int x, int y) {
      for(int i = this.selectedCell.getClueX(); i < this.selectedCell.getClueX() + this.selectedCell.getClueWidth(); ++i) {
         for(int j = this.selectedCell.getClueY(); j < this.selectedCell.getClueY() + this.selectedCell.getClueHeight(); ++j) {
            if (x == i && y == j) {
               return true;
            }
         }
      }

      return false;
   }

   public int getRow() {
      return this.row;
   }

   public int getColumn() {
      return this.column;
   }

   public int getPreferredIndex() {
      return this.preferredIndex;
   }

   public String toString() {
      return BaseSelectMode.class.getSimpleName();
   }
}
