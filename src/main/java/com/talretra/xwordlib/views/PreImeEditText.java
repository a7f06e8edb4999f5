/*
 * Edit text that, when the back key is released before the input method sees it, hands its current
 * text, upper-cased and trimmed, to an optional listener.
 */
package com.talretra.xwordlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class PreImeEditText extends AppCompatEditText {

  private KeyboardDismissListener dismissListener;

  public PreImeEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    // Matching only the key release reports a back press once, not on both down and up.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      if (dismissListener != null) {
        dismissListener.onDismissed(getText().toString().toUpperCase().trim());
      }
    }

    // The base result is returned unchanged, so reporting never consumes the key.
    return super.onKeyPreIme(keyCode, event);
  }

  public void setKeyboardDismissListener(KeyboardDismissListener dismissListener) {
    this.dismissListener = dismissListener;
  }

  public interface KeyboardDismissListener {
    void onDismissed(String text);
  }
}
