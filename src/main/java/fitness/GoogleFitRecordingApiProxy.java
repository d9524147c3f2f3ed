/*
 * Binder client proxy for the remote IGoogleFitRecordingApi interface, built on BaseBinderProxy
 * with that interface's descriptor.
 */
package fitness;

import android.os.IBinder;

import binder.BaseBinderProxy;

public final class GoogleFitRecordingApiProxy extends BaseBinderProxy implements GoogleFitRecordingApi {
    public GoogleFitRecordingApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitRecordingApi", 4);
    }
}
