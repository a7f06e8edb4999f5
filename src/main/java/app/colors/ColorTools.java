package app.colors;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import app.attributes.AttributeResolver;

/**
 * Theme colours and colour layering.
 */
public final class ColorTools {
  /**
   * The theme's colour for the attribute, or defaultValue when it sets none.
   */
  public static int getColor(Context context, int attr, int defaultValue) {
    TypedValue value = AttributeResolver.resolve(context, attr);
    if (value == null) {
      return defaultValue;
    }
    // A reference to a colour resource is read through the resource; a literal is in data.
    return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
  }

  /**
   * Lays overlay over background, its own alpha first scaled by overlayAlpha (0 to 1).
   */
  public static int layerWithAlpha(int background, int overlay, float overlayAlpha) {
    // Example: overlay alpha 200 at overlayAlpha 0.5 gives 100. The result stays within 0 to 255
    // only while overlayAlpha is within 0 to 1.
    int alpha = Math.round(Color.alpha(overlay) * overlayAlpha);
    return layer(background, ColorUtils.setAlphaComponent(overlay, alpha));
  }

  /**
   * Lays overlay over background by the overlay's alpha.
   */
  public static int layer(int background, int overlay) {
    // compositeColors takes the foreground first, the reverse of this method's order.
    return ColorUtils.compositeColors(overlay, background);
  }
}
