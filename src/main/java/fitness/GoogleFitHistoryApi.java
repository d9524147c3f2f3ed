/*
 * Binder interface for the remote Google Fit history service, with one call that sends a
 * DataRequest.
 */
package fitness;

import android.os.IInterface;
import android.os.RemoteException;

import requests.DataRequest;

public interface GoogleFitHistoryApi extends IInterface {
    void insert(DataRequest request) throws RemoteException;
}
