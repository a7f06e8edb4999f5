/*
 * Runnable that, when run, logs one Firebase Analytics select_content event carrying the item ID
 * and item name given at construction. The analytics instance passed in must be non-null before
 * run is called.
 */
package app.ads;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class SelectContentTask implements Runnable {
    public FirebaseAnalytics analytics;

    public String itemId;
    public String itemName;

    public Object payload = "";
    public int priority = 0;

    public SelectContentTask(FirebaseAnalytics analytics, String itemName, String itemId) {
        this.itemName = itemName;
        this.itemId = itemId;
        this.analytics = analytics;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        analytics.logEvent("select_content", bundle);
    }
}
