package app.resourceids;

/**
 * Public ids of Android resources which we need in runtime.
 */
public final class DrawableIds {
  /**
   * These values must match the ids generated for the app's resources; they are not looked up at
   * run time.
   */
  public static final int firstDrawable = 2131230839;

  public static final int secondDrawable = 2131230840;

  public static final int thirdDrawable = 2131230841;
}
