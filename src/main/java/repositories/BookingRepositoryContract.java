/*
 * Declares the booking calls on the backend as RxJava Singles, so each call delivers one value or
 * one error to its subscriber. Every method but getBookings wraps its payload in ApiResponse.
 */
package repositories;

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

/**
 * Class bookings, saved searches and booking types on the backend; BookingRepository implements it.
 */
public interface BookingRepositoryContract {

    Single<ApiResponse<List<Testimonial>>> getTestimonials();

    Single<ApiResponse<Void>> bookClass(int i, String str);

    /**
     * Takes the same SearchOptions type as searchBookings, but its Void payload means the caller
     * only learns success or failure.
     */
    Single<ApiResponse<Void>> createSavedSearch(SearchOptions searchOptions);

    Single<ApiResponse<List<Booking>>> searchBookings(SearchOptions searchOptions);

    Single<ApiResponse<CurrentServices>> getCurrentServices();

    Single<ApiResponse<Void>> cancelBooking(String str);

    Single<ApiResponse<Void>> deleteBooking(String str);

    Single<ApiResponse<ActivityGroupsAndCenters>> getActivityGroups();

    Single<ApiResponse<List<BookingType>>> getBookingTypes();

    Single<ApiResponse<List<Search>>> getSearches();

    Single<ApiResponse<Void>> removeSearch(int i);

    /**
     * The one call here whose Single is not wrapped in ApiResponse, so a caller reads
     * ClassBookingsResponse directly.
     */
    Single<ClassBookingsResponse> getBookings();
}
