// Stands in for the ad SDK's ad manager binder interface; these files only pass it along.
package ads;

import android.os.IInterface;

public interface AdManager extends IInterface {
}
