package talnetia.scanwordos.com;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view whose text shrinks to fit its size.
 */
public class AutofitTextView extends AppCompatTextView {
    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text scales uniformly using the default minimum, maximum and step sizes.
        setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
