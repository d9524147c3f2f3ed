package location;

import qh.d_2;

/**
 * Attached to the emitter in LocationSingleSource; cancel hands the same callback instance the
 * request used back to the client.
 */
public final class LocationUnsubscribe implements d_2 {
    public final LocationSingleSource owner;
    public final LocationSingleSource.LocationCallback callback;

    @Override
    public final void cancel() {
        LocationSingleSource source = this.owner;
        LocationSingleSource.LocationCallback locationCallback = this.callback;
        a2.b_2.g(source, "this$0");
        a2.b_2.g(locationCallback, "$callback");
        source.client.f(locationCallback);
    }

    public LocationUnsubscribe(LocationSingleSource source, LocationSingleSource.LocationCallback callback) {
        this.owner = source;
        this.callback = callback;
    }
}
