package styles;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import puzzle.Decoration;

import talnetia.scanwordos.R;

/**
 * The board's cell styles, one per name, each for a given text size: a text paint and a
 * background.
 */
public class DecorationFactory {

    /**
     * Clue text.
     */
    public static Decoration createDefaultStyle(Context context, float textSize) {
        return create(context, textSize, R.color.clue_text, R.color.clue_background);
    }

    /**
     * Letters, right or not yet known.
     */
    public static Decoration createErrorStyle(Context context, float textSize) {
        return create(context, textSize, R.color.letter_text, R.color.color_white);
    }

    /**
     * A cell that belongs to no clue.
     */
    public static Decoration createClearStyle(Context context, float textSize) {
        // Text and background share one colour, so any text in such a cell is hidden.
        return create(context, textSize, R.color.clear_background, R.color.clear_background);
    }

    /**
     * The clue of the selected word.
     */
    public static Decoration createBlockStyle(Context context, float textSize) {
        return create(context, textSize, R.color.clue_text, R.color.word_background);
    }

    /**
     * The cursor cell.
     */
    public static Decoration createSelectedStyle(Context context, float textSize) {
        return create(context, textSize, R.color.letter_text, R.color.cursor_background);
    }

    /**
     * A letter that matches the answer.
     */
    public static Decoration createCorrectStyle(Context context, float textSize) {
        return create(context, textSize, R.color.green, R.color.color_white);
    }

    /**
     * A correct letter of the selected word.
     */
    public static Decoration createHintStyle(Context context, float textSize) {
        return create(context, textSize, R.color.green, R.color.word_background);
    }

    /**
     * The other cells of the selected word.
     */
    public static Decoration createIncorrectStyle(Context context, float textSize) {
        return create(context, textSize, R.color.letter_text, R.color.word_background);
    }

    /**
     * A solved clue.
     */
    public static Decoration createHighlightStyle(Context context, float textSize) {
        return create(context, textSize, R.color.clue_text, R.color.solved_background);
    }

    private static Decoration create(Context context, float textSize, int textColor, int backgroundColor) {
        // A new paint and drawable on every call, so styles never share them and changing one
        // leaves the others as they are.
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        // All styles draw bold, anti-aliased text; only the two colours differ between them.
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // Colours are resolved here, once; a later theme change needs new styles.
        paint.setColor(ContextCompat.getColor(context, textColor));
        final Drawable icon = new ColorDrawable(ContextCompat.getColor(context, backgroundColor));
        // The same paint and drawable come back on every call.
        return new Decoration() {
            @Override
            public Paint getPaint() {
                return paint;
            }

            @Override
            public Drawable getIcon() {
                return icon;
            }
        };
    }
}
