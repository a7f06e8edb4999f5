/*
 * Binder interface with a single no-argument callback, onAdEvent.
 */
package ads;

import android.os.IInterface;

public interface AdCallback extends IInterface {
    void onAdEvent();
}
