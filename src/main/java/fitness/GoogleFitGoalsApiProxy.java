/*
 * Binder client proxy for the remote IGoogleFitGoalsApi interface, built on BaseBinderProxy with
 * that interface's descriptor.
 */
package fitness;

import android.os.IBinder;

import binder.BaseBinderProxy;

public final class GoogleFitGoalsApiProxy extends BaseBinderProxy implements GoogleFitGoalsApi {
    public GoogleFitGoalsApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitGoalsApi", 4);
    }
}
