package app.res;

import talnetia.scanwordos.R;

/**
 * Theme attribute ids read by the elevation overlay; they are the app's own attributes.
 */
public final class ThemeAttrs {
  /**
   * AttributeResolver.resolve gives null for any of these that a theme doesn't set.
   */
  public static final int elevationOverlayEnabled = R.attr.elevationOverlayEnabled;

  public static final int surfaceColor = R.attr.elevationSurfaceColor;

  public static final int overlayColor = R.attr.elevationOverlayColor;

  public static final int backgroundColor = R.attr.elevationBackgroundColor;
}
