/*
 * Implements the booking repository contract by passing each call to the shared ApiService and
 * returning its RxJava Single unchanged, so a request runs only when a caller subscribes. Only
 * getCurrentServices reshapes data: it fetches the user and maps the response through
 * ResponseMapper.USER_SERVICES. The class holds no state beyond the endpoints reference, so one
 * instance can serve any number of callers.
 */
package app.api.repository;

import android.content.Context;

import api.ApiService;


import kotlin.jvm.internal.Intrinsics;

import com.nordaza.domain.api.model.booking.ActivityGroupsAndCenters;
import com.nordaza.domain.api.model.booking.Booking;
import com.nordaza.domain.api.model.booking.BookingType;
import com.nordaza.domain.api.model.user.CurrentServices;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.ClassBookingsResponse;
import com.nordaza.domain.apirx.models.Testimonial;
import com.nordaza.domain.apirx.models.booking.Search;
import com.nordaza.domain.apirx.models.booking.SearchOptions;

import java.util.List;

import io.reactivex.Single;

import repositories.BookingRepositoryContract;

public final class BookingRepository implements repository.BookingRepository {
    /**
     * Set once in the constructor; every method sends its request through it.
     */
    public final ApiService endpoints;

    /**
     * Both arguments are null-checked and throw on null, but only the ApiService is kept.
     */
    public BookingRepository(ApiService apiService, Context context) {
        Intrinsics.checkNotNullParameter(apiService, "endpoints");
        Intrinsics.checkNotNullParameter(context, "context");
        this.endpoints = apiService;
    }

    @Override
    public Single<ApiResponse<List<Testimonial>>> getTestimonials() {
        return endpoints.getTestimonials();
    }

    @Override
    public Single<ApiResponse<Void>> bookClass(int i, String str) {
        return endpoints.bookClass(i, str);
    }

    @Override
    public Single<ApiResponse<Void>> createSavedSearch(SearchOptions searchOptions) {
        return endpoints.createSavedSearch(searchOptions);
    }

    @Override
    public Single<ApiResponse<List<Booking>>> searchBookings(SearchOptions searchOptions) {
        return endpoints.searchBookings(searchOptions);
    }

    @Override
    public Single<ApiResponse<CurrentServices>> getCurrentServices() {
        // Fetches the whole user and keeps only its services. Status and description pass through,
        // and the data becomes null when the user data or the user is absent.
        Single result = endpoints.getUser().map(ResponseMapper.USER_SERVICES);
        // Kotlin null check on the mapped Single; the message text is used only in the thrown
        // error.
        Intrinsics.checkNotNullExpressionValue(result, "endpoints.getUser()\n    \u2026rvices)\n                }");
        return result;
    }

    @Override
    public Single<ApiResponse<Void>> cancelBooking(String str) {
        return endpoints.cancelBooking(str);
    }

    @Override
    public Single<ApiResponse<Void>> deleteBooking(String str) {
        return endpoints.showUp(str);
    }

    @Override
    public Single<ApiResponse<ActivityGroupsAndCenters>> getActivityGroups() {
        return endpoints.getCenterActivityList();
    }

    @Override
    public Single<ApiResponse<List<BookingType>>> getBookingTypes() {
        return endpoints.getBookingTypes();
    }

    @Override
    public Single<ApiResponse<List<Search>>> getSearches() {
        return endpoints.getSavedSearches();
    }

    @Override
    public Single<ApiResponse<Void>> removeSearch(int i) {
        return endpoints.deleteSavedSearch(i);
    }

    @Override
    public Single<ClassBookingsResponse> getBookings() {
        return endpoints.getBookings();
    }
}
