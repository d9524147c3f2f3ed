package preferences;

import android.content.Context;

import app.consumers.BookingTypeProvider;

import fh.a_2;

import torrerex.TorreRexCentersComponent;

public final class BookingTypesStore extends PreferencesStore {

    /**
     * The two kinds of booking handled alongside this store.
     */
    public static enum BookingKind {
        CLASS, PERSONAL_TRAINING
    }

    public final a_2<BookingTypeProvider> bookingTypesComponent;
    public final a_2<TorreRexCentersComponent> torreRexCentersComponent;

    /**
     * Both providers are stored as given. Nothing is fetched from them during construction.
     */
    public BookingTypesStore(a_2<BookingTypeProvider> bookingsTypesComponent, a_2<TorreRexCentersComponent> torreRexCentersComponent, Context context) {
        super(context, null, 2);
        a2.b_2.g(bookingsTypesComponent, "bookingsTypesComponent");
        a2.b_2.g(torreRexCentersComponent, "torreRexCentersComponent");
        a2.b_2.g(context, "context");
        this.bookingTypesComponent = bookingsTypesComponent;
        this.torreRexCentersComponent = torreRexCentersComponent;
    }
}
