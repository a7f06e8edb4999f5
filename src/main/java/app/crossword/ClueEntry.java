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

private int startY;

private int endX;

private int startX;

private int hintCount;

private int endY;

private String clue;

private int letterCount;

private List<Point> cells;

private int number;

private int clueY;

private int clueX;

private int totalLetters;

/**
 * Parameters are stored in the given order.
 */
public ClueEntry(int number, int clueX, int clueY, int startX, int startY, int endX, int endY, String[] answers, String clue, int letterCount, int totalLetters, int hintCount) {
  this.number = number;
  this.clueX = clueX;
  this.clueY = clueY;
  this.startX = startX;
  this.startY = startY;
  this.endX = endX;
  this.endY = endY;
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
public int getEndY() {
  return this.endY;
}

@Override
public int getStartY() {
  return this.startY;
}

@Override
public int getBottom() {
  return this.hintCount;
}

@Override
public int getNumber() {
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
public int getClueY() {
  return this.clueY;
}

/**
 * Returns the end column.
 */
@Override
public int getEndX() {
  return this.endX;
}

@Override
public int getClueX() {
  return this.clueX;
}

@Override
public int getStartX() {
  return this.startX;
}

@Override
public int getIndex() {
  return this.totalLetters;
}
}
