// Stands in for the ad SDK's binder converter: turns a binder into the interface that wraps it.
package com.google.android.gms.internal.ads;

public interface ik0<T> {
    Object b(T binder);
}
