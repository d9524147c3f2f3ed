/*
 * Client-side binder proxy that sends a DataRequest to the remote IGoogleFitHistoryApi as
 * transaction code 1.
 */
package fitness;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseBinderProxy;
import requests.DataRequest;

public final class GoogleFitHistoryApiProxy extends BaseBinderProxy implements GoogleFitHistoryApi {
    @Override // fitness.GoogleFitHistoryApi
    public final void insert(DataRequest request) throws RemoteException {
        Parcel data = obtainData();
        int i = ParcelHelper.initFlag;
        // Non-null marker followed by the parcelable itself
        data.writeInt(1);
        request.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking two-way call; readException then rethrows any
            // exception the remote side wrote into the reply.
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            data.recycle();
            reply.recycle();
        }
    }

    public GoogleFitHistoryApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitHistoryApi", 4);
    }
}
