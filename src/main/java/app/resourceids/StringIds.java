package app.resourceids;

/**
 * Public ids of Android resources which we need in runtime.
 */
public final class StringIds {
  /**
   * These values must match the ids generated for the app's resources; they are not looked up at
   * run time.
   */
  public static final int firstString = 2131296655;

  public static final int secondString = 2131296656;
}
