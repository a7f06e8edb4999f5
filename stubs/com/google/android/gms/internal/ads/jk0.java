// Stands in for the ad SDK's dynamic loading failure: a module class that could not be loaded or made.
package com.google.android.gms.internal.ads;

public final class jk0 extends Exception {
    public jk0(Throwable cause) {
        super(cause);
    }
}
