/*
 * A decoration that supplies the Paint and the Drawable icon used to draw it.
 */
package puzzle;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public interface Decoration {
    Paint getPaint();
    Drawable getIcon();
}
