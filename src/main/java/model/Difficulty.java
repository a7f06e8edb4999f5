package model;

/**
 * Puzzle difficulty; the ordinal is the direction of a WordIndex.
 */
public enum Difficulty {
    /**
     * Reordering these constants changes which stored direction each one maps to.
     */
    EASY,
    MEDIUM,
    HARD
}
