/*
 * Paid event callback: asks whether a paid event exists and receives PaidEventData.
 */
package ads;

import android.os.IInterface;

public interface PaidEventListener extends IInterface {
    public boolean hasPaidEvent();
    public void onPaidEvent(PaidEventData event);
}
