package app.resourceids;

/**
 * Public ids of Android resources which we need in runtime.
 */
public final class LayoutIds {
  /**
   * This value must match the id generated for the app's resources; it is not looked up at run
   * time.
   */
  public static final int firstLayout = 2131492995;
}
