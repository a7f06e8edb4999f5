package common;

/**
 * Places in the game where an ad may be shown.
 */
public class AdSlot {
    /**
     * Slot names are plain strings; every place that passes one uses these values.
     */
    public static final String GAME = "game";
    public static final String RESULT = "result";
}
