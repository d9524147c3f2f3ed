/*
 * Binder client proxy for the remote IGoogleFitConfigApi interface, built on BaseBinderProxy with
 * that interface's descriptor.
 */
package fitness;

import android.os.IBinder;

import binder.BaseBinderProxy;

public final class GoogleFitConfigApiProxy extends BaseBinderProxy implements StatisticsState {
    public GoogleFitConfigApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitConfigApi", 4);
    }
}
