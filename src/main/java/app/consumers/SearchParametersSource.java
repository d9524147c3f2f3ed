package app.consumers;

import com.nordaza.domain.apirx.models.booking.SearchParametersWrapModel;

import app.trainingcenters.TorreRexCentersComponent;

/**
 * Combines booking types and personal training centers into one search-parameters result.
 */
public final class SearchParametersSource {

    public final TorreRexCentersComponent torreRexCentersComponent;
    public final BookingTypeProvider bookingsTypesComponent;

    public SearchParametersSource(TorreRexCentersComponent torreRexCentersComponent, BookingTypeProvider bookingsTypesComponent) {
        a2.b_2.g(torreRexCentersComponent, "torreRexCentersComponent");
        a2.b_2.g(bookingsTypesComponent, "bookingsTypesComponent");
        this.torreRexCentersComponent = torreRexCentersComponent;
        this.bookingsTypesComponent = bookingsTypesComponent;
    }

    /**
     * Each source is paired with a SwitchingConsumer for its component, whose accept branch writes
     * that response into preferences. SearchParametersZipper then joins the two results, booking
     * types first.
     */
    public final mh.p_2<SearchParametersWrapModel> fetchSearchParameters() {
        mh.p_2 ratingResult = this.bookingsTypesComponent.bookingRepository.getBookingTypes();
        mh.p_2 fetchTorreRexCentersLocally = TorreRexCentersComponent.fetchCenters$default(torreRexCentersComponent, null, null, 3);
        mh.p_2 searchParametersWrapResult = mh.p_2.r(new zh.g_2<>(ratingResult, new SwitchingConsumer(bookingsTypesComponent)), new zh.g_2<>(fetchTorreRexCentersLocally, new SwitchingConsumer(torreRexCentersComponent)), new SearchParametersZipper<>());
        a2.b_2.d(searchParametersWrapResult, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");

        return searchParametersWrapResult;

    }
}
