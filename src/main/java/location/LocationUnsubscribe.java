/*
 * Cancellable that unregisters one LocationCallback from the client of the LocationSingleSource
 * that created it. LocationSingleSource.subscribe builds it with the callback it has just
 * registered and attaches it to the emitter.
 */
package location;

import io.reactivex.functions.Cancellable;
import kotlin.jvm.internal.Intrinsics;

public final class LocationUnsubscribe implements Cancellable {
    public final LocationSingleSource owner;
    public final LocationSingleSource.LocationCallback callback;

    @Override
    public final void cancel() {
        LocationSingleSource source = this.owner;
        LocationSingleSource.LocationCallback locationCallback = this.callback;
        // The null checks throw before the client is touched if either captured value is missing.
        Intrinsics.checkNotNullParameter(source, "this$0");
        Intrinsics.checkNotNullParameter(locationCallback, "$callback");
        source.client.removeLocationUpdates(locationCallback);
    }

    public LocationUnsubscribe(LocationSingleSource source, LocationSingleSource.LocationCallback callback) {
        this.owner = source;
        this.callback = callback;
    }
}
