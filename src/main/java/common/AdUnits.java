package common;

/**
 * Ad units the host can show.
 */
public class AdUnits {
    /**
     * Unit ids are plain strings passed to the host.
     */
    public static final String BANNER = "banner";
}
