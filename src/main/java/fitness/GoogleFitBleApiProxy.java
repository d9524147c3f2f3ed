/*
 * Binder client proxy for the remote IGoogleFitBleApi interface, built on BaseBinderProxy with
 * that interface's descriptor.
 */
package fitness;

import android.os.IBinder;

import binder.BaseBinderProxy;

public final class GoogleFitBleApiProxy extends BaseBinderProxy implements BookedBookingsViewModel {
    public GoogleFitBleApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitBleApi", 4);
    }
}
