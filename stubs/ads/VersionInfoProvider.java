// Stands in for the ad SDK's version info provider binder interface; these files only pass it along.
package ads;

import android.os.IInterface;

public interface VersionInfoProvider extends IInterface {
}
