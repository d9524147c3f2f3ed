/*
 * Requests booking types and centers together and combines them into one
 * SearchParametersWrapModel. fetchSearchParameters zips two Single requests and caches each result
 * through SwitchingConsumer as it succeeds: kind 1 writes activities and class_centers, kind 3
 * writes personal_training_centers. SearchParametersZipper then pairs the two data lists in
 * argument order.
 */
package app.consumers;

import com.nordaza.domain.apirx.models.booking.SearchParametersWrapModel;

import torrerex.TorreRexCentersComponent;

public final class SearchParametersSource {

    public final TorreRexCentersComponent torreRexCentersComponent;
    public final BookingTypeProvider bookingsTypesComponent;

    public SearchParametersSource(TorreRexCentersComponent torreRexCentersComponent, BookingTypeProvider bookingsTypesComponent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(torreRexCentersComponent, "torreRexCentersComponent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingsTypesComponent, "bookingsTypesComponent");
        this.torreRexCentersComponent = torreRexCentersComponent;
        this.bookingsTypesComponent = bookingsTypesComponent;
    }

    public final io.reactivex.Single<SearchParametersWrapModel> fetchSearchParameters() {
        io.reactivex.Single ratingResult = this.bookingsTypesComponent.bookingRepository.getBookingTypes();
        io.reactivex.Single fetchTorreRexCentersLocally = TorreRexCentersComponent.getCenters(torreRexCentersComponent, null, null, 3);
        // If either Single fails the zip fails, but a source that succeeded before that failure
        // has already written its cache.
        io.reactivex.Single searchParametersWrapResult = io.reactivex.Single.zip(ratingResult.doOnSuccess(new SwitchingConsumer(bookingsTypesComponent)), fetchTorreRexCentersLocally.doOnSuccess(new SwitchingConsumer(torreRexCentersComponent)), new SearchParametersZipper<>());
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(searchParametersWrapResult, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");

        return searchParametersWrapResult;

    }
}
