/*
 * Binder interface for the remote recording service; it declares no calls of its own.
 */
package fitness;

import android.os.IInterface;

public interface GoogleFitRecordingApi extends IInterface {
}
