// Stands in for the ad SDK's search ad loader binder interface; these files only pass it along.
package ads;

import android.os.IInterface;

public interface SearchAdLoader extends IInterface {
}
