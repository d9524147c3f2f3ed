/*
 * Wraps a Context to offer a one-shot location lookup as an RxJava Single, and a check that both
 * fine and coarse location permissions are granted. observeLocation builds a fresh
 * LocationSingleSource on each call and subscribes on the io scheduler. The request itself starts
 * only when the Single is subscribed.
 */
package location;

import android.content.Context;
import android.location.Location;

import app.consumers.OptionalValue;

import androidx.core.content.ContextCompat;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class LocationProvider {

    public final Context context;

    public final Single<OptionalValue<Location>> observeLocation() {
        LocationSingleSource locationSingleSource = new LocationSingleSource(this.context);
        Single single = Single.create(locationSingleSource).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "create(LocationSingleOnS…scribeOn(Schedulers.io())");
        return single;
    }

    public final boolean hasLocationPermission() {
        // Both checks must equal PERMISSION_GRANTED (0), so a caller holding only coarse
        // permission gets false.
        return ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
    }

    public LocationProvider(Context context) {
        super();
        this.context = context;
    }
}
