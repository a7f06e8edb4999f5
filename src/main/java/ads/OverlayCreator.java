/*
 * Task that produces an ad overlay for an Activity along three paths declared by ClientApiTask.
 * runRemote asks a ClientApi to createOverlay with the wrapped activity, runLocal builds the
 * overlay in this process, and runOffline only logs an ad_overlay call and yields null. The broker
 * gives runLocal its overlay factory and its error reporter.
 */
package ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.jk0;
import com.google.android.gms.internal.ads.kk0;
import com.google.android.gms.internal.ads.pw;
import com.google.android.gms.internal.ads.td0;
import com.google.android.gms.internal.ads.uc0;
import com.google.android.gms.internal.ads.vc0;
import com.google.android.gms.internal.ads.xc0;
import com.google.android.gms.internal.ads.yc0;

import com.google.android.gms.dynamic.ObjectWrapper;

final class OverlayCreator extends ClientApiTask {
    final Activity activity;
    final ClientApiBroker broker;

    OverlayCreator(ClientApiBroker broker, Activity activity) {
        super();
        this.activity = activity;
        this.broker = broker;
    }

    @Override
    protected final Object runOffline() {
        ClientApiBroker.logCall(this.activity, "ad_overlay");
        return null;
    }

    @Override
    public final Object runRemote(ClientApi clientApi) {
        return clientApi.createOverlay(ObjectWrapper.wrap(this.activity));
    }

    @Override
    public final Object runLocal() {
        vc0 overlay;
        pw.a(this.activity);
        // A config flag picks the path: when true, the overlay comes from the creator that kk0.b
        // returns for a class name; otherwise it comes from the broker's overlay factory.
        if (((Boolean) AdConfig.getInstance().a(pw.ia)).booleanValue()) {
            try {
                overlay = uc0.H5(((yc0) kk0.b(this.activity, "com.google.android.gms.ads.ChimeraAdOverlayCreatorImpl", xc0::H5)).zze(ObjectWrapper.wrap(this.activity)));
            } catch (jk0 | RemoteException | NullPointerException e) {
                ClientApiBroker.setReporter(this.broker, td0.c(this.activity.getApplicationContext()));
                ClientApiBroker.getReporter(this.broker).a(e, "ClientApiBroker.createAdOverlay");
                overlay = null;
            }
        } else {
            overlay = ClientApiBroker.getOverlayFactory(this.broker).c(this.activity);
        }
        return overlay;
    }
}
