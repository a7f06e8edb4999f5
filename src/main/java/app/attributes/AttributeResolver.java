package app.attributes;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads attribute values from a context's theme.
 */
public final class AttributeResolver {
  /**
   * The theme's value for the attribute, or null when the theme doesn't set it.
   */
  public static TypedValue resolve(Context context, int attr) {
    TypedValue value = new TypedValue();
    // With resolveRefs true, a reference is followed to its final value.
    return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
  }

  /**
   * The theme's boolean for the attribute, or defaultValue when it sets none.
   */
  public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
    TypedValue value = resolve(context, attr);
    // A value of another type, such as a plain integer, gives defaultValue rather than being read
    // as a boolean.
    return value != null && value.type == TypedValue.TYPE_INT_BOOLEAN ? value.data != 0 : defaultValue;
  }
}
