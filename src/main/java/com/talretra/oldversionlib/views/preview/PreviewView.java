/*
 * Level list view whose createAdapter returns a PreviewAdapter, built from this view's own context
 * together with the levels, picker and difficulty view passed in.
 */
package com.talretra.oldversionlib.views.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;

import com.talretra.oldversionlib.views.DifficultyView;

import puzzle.DifficultyPicker;
import puzzle.Level;

import java.util.List;

import adapters.PreviewAdapter;
import listviews.LevelListView;

public class PreviewView extends LevelListView {
  public PreviewView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public BaseAdapter createAdapter(List<Level> levels, DifficultyPicker picker,
                                             DifficultyView view) {
    return new PreviewAdapter(getContext(), levels, picker, view);
  }

  /**
   * Only forwards to the base class, adding no work of its own.
   */
  @Override public void populate(List<Level> levels, DifficultyPicker picker, DifficultyView view) {
    super.populate(levels, picker, view);
  }
}
