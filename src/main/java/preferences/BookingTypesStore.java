/*
 * Preference-backed store of the centers chosen for class and personal-training bookings.
 * getCenters reads one JSON string per kind through PreferenceStringSource. StoredValueMapper
 * decodes it with the Gson type from CenterListTypeToken, and an empty result falls back to an
 * empty list.
 */
package preferences;

import android.content.Context;

import app.consumers.BookingTypeProvider;

import com.nordaza.domain.api.model.center.Center;

import dagger.Lazy;
import io.reactivex.Single;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import torrerex.TorreRexCentersComponent;

public final class BookingTypesStore extends PreferencesStore {

    public static enum BookingKind {
        CLASS, PERSONAL_TRAINING
    }

    public final Lazy<BookingTypeProvider> bookingTypesComponent;
    public final Lazy<TorreRexCentersComponent> torreRexCentersComponent;

    public BookingTypesStore(Lazy<BookingTypeProvider> bookingsTypesComponent, Lazy<TorreRexCentersComponent> torreRexCentersComponent, Context context) {
        // The parent opens a fixed preferences file whatever name and mask are passed, so the null
        // and 2 have no effect on which file is read.
        super(context, null, 2);
        Intrinsics.checkNotNullParameter(bookingsTypesComponent, "bookingsTypesComponent");
        Intrinsics.checkNotNullParameter(torreRexCentersComponent, "torreRexCentersComponent");
        Intrinsics.checkNotNullParameter(context, "context");
        this.bookingTypesComponent = bookingsTypesComponent;
        this.torreRexCentersComponent = torreRexCentersComponent;
    }

    /**
     * The centers of one booking kind as the search parameters last stored them
     * ("class_centers" / "personal_training_centers"); an empty list before anything is stored.
     */
    public final Single<List<Center>> getCenters(BookingKind kind) {
        // Any kind other than PERSONAL_TRAINING, currently CLASS, reads "class_centers".
        String key = kind == BookingKind.PERSONAL_TRAINING ? "personal_training_centers" : "class_centers";
        // The preference is read when the Single is subscribed, not when getCenters is called, so
        // each subscription sees the current stored value.
        Single<String> stored = Single.create(new PreferenceStringSource<String>(this, key));
        // A missing or empty value makes the mapper return an empty Maybe, which toSingle turns
        // into the empty list. A non-empty value is decoded as List<? extends Center>.
        Single centers = stored.flatMapMaybe(new StoredValueMapper<Object, List<Center>>(null, this, new CenterListTypeToken().getType()))
                .toSingle(Collections.<Center>emptyList());
        return centers;
    }
}
