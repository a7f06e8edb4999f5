/*
 * Creates a dialog that reports button clicks to the supplied listener.
 */
package app.crossword2;

import android.app.Dialog;
import android.content.DialogInterface;

public interface DialogFactory {
  public Dialog createDialog(DialogInterface.OnClickListener listener);
}
