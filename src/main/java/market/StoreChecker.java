/*
 * Reports whether any installed activity can handle a VIEW intent for the store URL the given
 * AppStore builds, by asking the package manager to resolve it.
 */
package market;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import store.AppStore;

/**
 * Tells whether an app store can open this app's page.
 */
public class StoreChecker {
    private final AppStore store;

    public StoreChecker(AppStore store) {
        this.store = store;
    }

    public boolean isInstalled(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(store.getStoreUrl(context)));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
