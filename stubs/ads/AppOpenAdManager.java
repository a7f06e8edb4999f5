// Stands in for the ad SDK's app open ad manager binder interface; these files only pass it along.
package ads;

import android.os.IInterface;

public interface AppOpenAdManager extends IInterface {
}
