/*
 * Lists app stores, each with a key, display name and URL template; getStoreUrl fills the
 * template's %s with the app's package name to build that store's link.
 */
package store;

import android.content.Context;

public enum AppStore {
    GOOGLE("google", "Google Play Store", "market://details?id=%s"),
    AMAZON("amazon", "Amazon App Store", "amzn://apps/android?p=%s");
    private String key;
    private String displayName;
    private String urlTemplate;
    private AppStore(String key, String displayName, String urlTemplate) {
        this.key = key;
        this.displayName = displayName;
        this.urlTemplate = urlTemplate;
    }
    public String getStoreUrl(Context context) {
        return String.format(urlTemplate, context.getPackageName());
    }
}
