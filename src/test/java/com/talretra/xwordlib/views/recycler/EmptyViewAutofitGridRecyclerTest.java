/*
 * Checks EmptyViewAutofitGridRecycler, which sets its GridLayoutManager's span count from the
 * measured width and the columnWidth attribute and swaps its own visibility with an empty view as
 * the adapter's item count changes. recycler builds one with a columnWidth in pixels. spansAt
 * measures at an exact width and reads the span count that the measure pass set. Items is a bare
 * adapter whose count the test sets directly.
 */
package com.talretra.xwordlib.views.recycler;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmptyViewAutofitGridRecyclerTest {
  private final Activity activity = Robolectric.setupActivity(Activity.class);

  private EmptyViewAutofitGridRecycler recycler(String columnWidth) {
    // The width is given in px, so no display density scales it and the column arithmetic stays
    // exact.
    return new EmptyViewAutofitGridRecycler(activity, Robolectric.buildAttributeSet()
        .addAttribute(android.R.attr.columnWidth, columnWidth).build());
  }

  private int spansAt(EmptyViewAutofitGridRecycler recycler, int width) {
    // The span count is read after measure because the measure pass is where it gets set.
    recycler.measure(makeMeasureSpec(width, EXACTLY), makeMeasureSpec(500, EXACTLY));
    return ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount();
  }

  @Test public void fitsColumnsToWidth() {
    EmptyViewAutofitGridRecycler recycler = recycler("300px");
    // 1080 / 300 = 3.6, which rounds down to 3 columns. 200 / 300 rounds down to 0, which is
    // raised to the minimum of 1.
    assertEquals(3, spansAt(recycler, 1080));
    assertEquals(1, spansAt(recycler, 200));
  }

  @Test public void noColumnWidthKeepsOneSpan() {
    // With no attribute set there is no column width, and the span count stays 1 whatever the
    // width.
    assertEquals(1, spansAt(new EmptyViewAutofitGridRecycler(activity, null), 1080));
  }

  @Test public void showsEmptyViewWhileAdapterHasNoItems() {
    EmptyViewAutofitGridRecycler recycler = recycler("300px");
    View empty = new View(activity);
    recycler.setEmptyView(empty);
    Items items = new Items();
    // Setting an adapter that has no items shows the empty view and hides the list at once.
    recycler.setAdapter(items);
    assertEquals(View.VISIBLE, empty.getVisibility());
    assertEquals(View.GONE, recycler.getVisibility());
    // The count must change before the notify call, because the change observer reads getItemCount
    // when notified.
    items.count = 2;
    items.notifyItemRangeInserted(0, 2);
    assertEquals(View.GONE, empty.getVisibility());
    assertEquals(View.VISIBLE, recycler.getVisibility());
  }

  /**
   * An adapter whose size is just the count field, with plain views and nothing to bind.
   */
  private static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    int count;

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override public int getItemCount() {
      return count;
    }
  }
}
