/*
 * Keeps this list and an optional empty view mutually exclusive. An adapter data observer moves
 * from the old adapter to the new one on each setAdapter and recomputes visibility on change,
 * insert and remove events. Until an empty view is set, nothing is toggled.
 */
package recyclers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that shows its empty view in its place while the adapter has no items.
 */
public class EmptyViewRecycler extends RecyclerView {

  private View emptyView;

  /**
   * Only full changes, inserts and removals are watched: moves and in-place item changes keep the
   * item count, so they cannot change emptiness.
   */
  private final AdapterDataObserver observer = new AdapterDataObserver() {
    @Override public void onChanged() {
      updateEmptyView();
    }

    @Override public void onItemRangeInserted(int positionStart, int itemCount) {
      updateEmptyView();
    }

    @Override public void onItemRangeRemoved(int positionStart, int itemCount) {
      updateEmptyView();
    }
  };

  public EmptyViewRecycler(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void setAdapter(Adapter adapter) {
    Adapter oldAdapter = getAdapter();
    if (oldAdapter != null) {
      // Unregistering first stops the replaced adapter from toggling this view later.
      oldAdapter.unregisterAdapterDataObserver(observer);
    }
    super.setAdapter(adapter);
    if (adapter != null) {
      adapter.registerAdapterDataObserver(observer);
    }
    updateEmptyView();
  }

  public void setEmptyView(View emptyView) {
    this.emptyView = emptyView;
    updateEmptyView();
  }

  private void updateEmptyView() {
    if (emptyView != null) {
      // A null adapter counts as empty, as does one with zero items.
      boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
      emptyView.setVisibility(empty ? VISIBLE : GONE);
      setVisibility(empty ? GONE : VISIBLE);
    }
  }
}
