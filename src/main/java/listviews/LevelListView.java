/*
 * Abstract grid of levels whose subclass builds the adapter from the level list, difficulty picker
 * and difficulty view. populate installs a fresh adapter and fades the grid's alpha to 1 over the
 * anim_duration resource. animateOut fades the alpha to 0 over the same time and reports to the
 * given listener, so a caller can repopulate once the fade ends.
 */
package listviews;

import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.talretra.oldversionlib.views.DifficultyView;

import puzzle.DifficultyPicker;
import puzzle.Level;

import talnetia.scanwordos.R;

import java.util.List;

/**
 * Grid of levels. Subclasses choose the adapter; populating fades the grid in, animateOut fades it
 * out before the next populate.
 */
public abstract class LevelListView extends GridView {
    public LevelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract BaseAdapter createAdapter(List<Level> levels, DifficultyPicker picker, DifficultyView view);

    public void populate(List<Level> levels, DifficultyPicker picker, DifficultyView view) {
        setAdapter(createAdapter(levels, picker, view));
        // setListener(null) clears the listener left by animateOut; otherwise its end callback
        // would fire again when this fade-in ends.
        animate().alpha(1.0f).setDuration(getResources().getInteger(R.integer.anim_duration)).setListener(null).start();
    }

    public void animateOut(AnimatorListenerAdapter listener) {
        animate().alpha(0.0f).setDuration(getResources().getInteger(R.integer.anim_duration)).setListener(listener).start();
    }
}
