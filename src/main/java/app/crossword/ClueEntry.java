package app.crossword;

import android.graphics.Point;

import puzzle.Tile;

import java.util.ArrayList;
import java.util.List;

/**
 * One clue placed on the board: its number and cell, the first and last cell of its answer, the
 * lines of its text, its answer, its arrow type and the width and height of its block of cells.
 */
public class ClueEntry implements Tile {

private String[] clueLines;

private int startY;

private int endX;

private int startX;

private int clueHeight;

private int endY;

private String answer;

private int arrowType;

private List<Point> cells;

private int number;

private int clueY;

private int clueX;

private int clueWidth;

/**
 * Parameters are stored in the given order.
 */
public ClueEntry(int number, int clueX, int clueY, int startX, int startY, int endX, int endY, String[] clueLines, String answer, int arrowType, int clueWidth, int clueHeight) {
  this.number = number;
  this.clueX = clueX;
  this.clueY = clueY;
  this.startX = startX;
  this.startY = startY;
  this.endX = endX;
  this.endY = endY;
  this.clueLines = clueLines;
  this.answer = answer;
  this.arrowType = arrowType;
  this.clueWidth = clueWidth;
  this.clueHeight = clueHeight;
  // Starts empty until setCells supplies the cells.
  this.cells = new ArrayList();
}

@Override
public String[] getClueLines() {
  return this.clueLines;
}

@Override
public String getAnswer() {
  return this.answer;
}

@Override
public int getArrowType() {
  return this.arrowType;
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
public int getClueHeight() {
  return this.clueHeight;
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
public int getClueWidth() {
  return this.clueWidth;
}
}
