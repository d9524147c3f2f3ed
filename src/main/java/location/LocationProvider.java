package location;

import android.content.Context;
import android.location.Location;

import app.consumers.OptionalValue;

import mh.p_2;

public final class LocationProvider {

    public final Context context;

    /**
     * Each call builds a fresh source, so every subscriber starts its own location request.
     */
    public final p_2<OptionalValue<Location>> observeLocation() {
        LocationSingleSource locationSingleSource = new LocationSingleSource(this.context);
        p_2 single = new zh.a_2<>(locationSingleSource).p(hi.a_2.b);
        a2.b_2.f(single, "create(LocationSingleOnS…scribeOn(Schedulers.io())");
        return single;
    }

    /**
     * True only when both the fine and the coarse check return 0.
     */
    public final boolean hasLocationPermission() {
        return e0.a_2.a(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0 && e0.a_2.a(this.context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
    }

    public LocationProvider(Context context) {
        super();
        this.context = context;
    }
}
