package app.crossword;

import android.graphics.Point;

import puzzle.Tile;

import java.util.ArrayList;
import java.util.List;

/**
 * One clue placed on the board. Some getters return fields other than their names suggest:
 * getLabel returns the clue field and getLetters returns the answers field.
 */
public class ClueEntry implements Tile {

private String[] answers;

private int direction;

private int endCol;

private int endRow;

private int hintCount;

private int index;

private String clue;

private int letterCount;

private List<Point> cells;

private int number;

private int startCol;

private int startRow;

private int totalLetters;

/**
 * Parameters are stored in the given order. Note that the fifth is the direction and the sixth is
 * the end column.
 */
public ClueEntry(int number, int startRow, int startCol, int endRow, int direction, int endCol, int index, String[] answers, String clue, int letterCount, int totalLetters, int hintCount) {
  this.number = number;
  this.startRow = startRow;
  this.startCol = startCol;
  this.endRow = endRow;
  this.direction = direction;
  this.endCol = endCol;
  this.index = index;
  this.answers = answers;
  this.clue = clue;
  this.letterCount = letterCount;
  this.totalLetters = totalLetters;
  this.hintCount = hintCount;
  // Starts empty until setCells supplies the cells.
  this.cells = new ArrayList();
}

@Override
public String[] getLetters() {
  return this.answers;
}

@Override
public String getLabel() {
  return this.clue;
}

@Override
public int getWidth() {
  return this.letterCount;
}

@Override
public int getRow() {
  return this.index;
}

@Override
public int getColumn() {
  return this.direction;
}

@Override
public int getBottom() {
  return this.hintCount;
}

@Override
public int getStartX() {
  return this.number;
}

@Override
public List<Point> getPoints() {
  // The live list is returned, so callers' changes show up here.
  return this.cells;
}

@Override
public void setPoints(List<Point> list) {
  this.cells = list;
}

@Override
public int getLeft() {
  return this.startCol;
}

/**
 * Returns the end column.
 */
@Override
public int getTop() {
  return this.endCol;
}

@Override
public int getRight() {
  return this.startRow;
}

@Override
public int getHeight() {
  return this.endRow;
}

@Override
public int getIndex() {
  return this.totalLetters;
}
}
