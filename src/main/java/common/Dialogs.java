/*
 * Builds two alert dialogs from string resources and returns them without showing them, so callers
 * must call show. The win dialog has one positive button whose click goes to the caller's
 * listener. The store-missing dialog has an OK button with no listener, so it only closes the
 * dialog.
 */
package common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import market.StoreChecker;

import talnetia.scanwordos.R;

/**
 * The win dialog and the dialog shown when the app store is missing.
 */
public class Dialogs {
    public static Dialog createWinDialog(Context context, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.win_title)
                .setMessage(R.string.win_message)
                .setPositiveButton(R.string.win_rate, listener)
                .create();
    }

    public static Dialog createStoreDialog(Context context, StoreChecker checker) {
        return new AlertDialog.Builder(context)
                .setMessage(R.string.store_missing)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
