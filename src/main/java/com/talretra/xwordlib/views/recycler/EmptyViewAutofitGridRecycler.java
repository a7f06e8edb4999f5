/*
 * Grid recycler whose column count follows its measured width. The constructor reads a column
 * width and installs a one-column grid, and each measure pass then resets the span count.
 */
package com.talretra.xwordlib.views.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import recyclers.EmptyViewRecycler;

public class EmptyViewAutofitGridRecycler extends EmptyViewRecycler {

  private int columnWidth;
  private GridLayoutManager layoutManager;

  public EmptyViewAutofitGridRecycler(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyAttributes(attrs);
  }

  private void applyAttributes(AttributeSet attrs) {
    if (attrs != null) {
      int[] attrsArray = { android.R.attr.columnWidth };
      TypedArray array = getContext().obtainStyledAttributes(attrs, attrsArray);

      // A missing attribute yields -1, which fails the check in onMeasure, so the grid keeps one
      // column.
      columnWidth = array.getDimensionPixelSize(0, -1);

      array.recycle();
    }

    // Initial number of columns.
    layoutManager = new GridLayoutManager(getContext(), 1);
    setLayoutManager(layoutManager);
  }

  @Override protected void onMeasure(int widthSpec, int heightSpec) {
    super.onMeasure(widthSpec, heightSpec);

    if (columnWidth > 0) {
      // Integer division floors: a width of 1000 with columns of 300 gives 3, and a width under
      // 300 gives 0, which is raised to 1.
      layoutManager.setSpanCount(Math.max(1, getMeasuredWidth() / columnWidth));
    }
  }
}
