/*
 * Feeds a list or grid of levels, one row per list entry, with positions serving as item ids. Each
 * row is a recycled or freshly inflated TextView. It shows the MappingLoader translation of the
 * level's progress index, loading that progress into the mapping first. A tap on the row passes
 * the level and the stored DifficultyView to the picker.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.crossword.MappingLoader;

import com.talretra.oldversionlib.views.DifficultyView;

import puzzle.DifficultyPicker;
import puzzle.Level;

import talnetia.scanwordos.R;

import java.util.List;

/**
 * One tile per level with the number MappingLoader shows for it; a tap hands the level to the
 * picker.
 */
public class PreviewAdapter extends BaseAdapter {
    private final Context context;
    private final List<Level> levels;
    private final DifficultyPicker picker;
    private final DifficultyView difficultyView;
    private final MappingLoader mapping;

    public PreviewAdapter(Context context, List<Level> levels, DifficultyPicker picker, DifficultyView difficultyView) {
        this.context = context;
        this.levels = levels;
        this.picker = picker;
        this.difficultyView = difficultyView;
        // One mapping is built here and shared by every row; getView loads each level's progress
        // into it as rows are bound.
        this.mapping = new MappingLoader(context);
    }

    @Override
    public int getCount() {
        return levels.size();
    }

    @Override
    public Object getItem(int position) {
        return levels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the list's current order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Level level = levels.get(position);
        // A recycled row is reused as it is, so the root of item_preview must be a TextView for
        // this cast to hold.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_preview, parent, false));
        // This runs before translate so the index is translated with this level's progress loaded.
        mapping.loadIfNeeded(level.getProgress());
        view.setText(String.valueOf(mapping.translate(level.getProgress().getIndex())));
        // Each bind sets a fresh listener over the recycled view's old one, so a reused row never
        // reports the level it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picker.onDifficultySelected(level, null, difficultyView);
            }
        });
        return view;
    }
}
