/*
 * Tints colors that match the theme background according to elevation. The context constructor
 * reads the enable flag and the surface, overlay and background colors from theme attributes, with
 * defaults of false and 0. applyIfEnabled returns other colors unchanged, compositeOverlay does
 * the blend, and getOverlayAlpha sets its strength.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import app.attributes.AttributeResolver;
import app.colors.ColorTools;
import app.res.ThemeAttrs;

public class ElevationOverlayProvider {

/**
 * round(255 * 0.02) = round(5.1) = 5.
 */
private static final int MAX_OVERLAY_ALPHA = Math.round(255 * 0.02f);
private final boolean enabled;

private final int backgroundColor;

private final float density;

private final int overlayColor;

private final int surfaceColor;

public ElevationOverlayProvider( Context context) {
this(AttributeResolver.resolveBoolean(context, ThemeAttrs.elevationOverlayEnabled, false),
  ColorTools.getColor(context, ThemeAttrs.surfaceColor, 0),
  ColorTools.getColor(context, ThemeAttrs.overlayColor, 0),
  ColorTools.getColor(context, ThemeAttrs.backgroundColor, 0),
  context.getResources().getDisplayMetrics().density);
}

public ElevationOverlayProvider( boolean enabled, int surfaceColor, int overlayColor, int backgroundColor, float density)
{
  this.enabled = enabled;
  this.surfaceColor = surfaceColor;
  this.overlayColor = overlayColor;
  this.backgroundColor = backgroundColor;
  this.density = density;
}

/**
 * Compares RGB only, because the color is made opaque first.
 */
private boolean matchesBackground(int color) {
  return ColorUtils.setAlphaComponent(color, 255) == backgroundColor;
}

public float getOverlayAlpha(float elevation) {
  // Example: density 2 and elevation 8 give log1p(4) ≈ 1.609; times 4.5 plus 2 is about 9.24, and
  // divided by 100 is about 0.092. Zero or negative inputs give 0, and the result never exceeds 1.
  return (density <= 0.0f || elevation <= 0.0f) ? 0.0f : Math.min(((((float) Math.log1p(elevation / density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
}

public int compositeOverlay(int color, float elevation) {
  float alpha = getOverlayAlpha(elevation);
  int originalAlpha = Color.alpha(color);
  int layered = ColorTools.layerWithAlpha(ColorUtils.setAlphaComponent(color, 255), surfaceColor, alpha);
  if (alpha > 0.0f && overlayColor != 0) {
    layered = ColorTools.layer(layered, ColorUtils.setAlphaComponent(overlayColor, MAX_OVERLAY_ALPHA));
  }
  // The blend works on an opaque copy, and the input's own alpha is put back at the end.
  return ColorUtils.setAlphaComponent(layered, originalAlpha);
}

public int applyIfEnabled(int color, float elevation) {
  return (this.enabled && matchesBackground(color))
    ? compositeOverlay(color, elevation)
    : color;
}

public boolean isEnabled() {
  return this.enabled;
}
}
