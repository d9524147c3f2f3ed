/*
 * Runs the booking repository and the rating service against a local API server, started fresh for
 * each test with member 1002 added beside 1001. apiFor builds a Retrofit ApiService that stamps
 * Basic credentials for one member on every request. repositoryFor wraps that service in a
 * BookingRepository, so two repositories act as two members on the same server state. All calls
 * block, and statusOf reads a booking's status back from a member's own list. The tests cover
 * booking with a waiting list, cancelling and checking in, then rating after check-in, then saved
 * searches.
 */
package app.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nordaza.domain.api.model.booking.Booking;
import com.nordaza.domain.api.model.booking.BookingData;
import com.nordaza.domain.api.model.booking.BookingStatus;
import com.nordaza.domain.apirx.models.booking.SearchOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiService;
import app.api.repository.BookingRepository;
import app.api.repository.RatingService;
import app.rating.RateUseCase;
import com.nordaza.domain.apirx.models.RateParams;
import com.nordaza.domain.apirx.models.rating.Rating;
import json.JsonMappers;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.ApiStandIn;

/**
 * Class search and booking through the app's booking repository and API against the stand-in:
 * a full class puts the next member on its waiting list, a cancellation hands the seat on, and a
 * booked class can be checked in.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassBookingFlowTest {
    private ApiStandIn server;

    @Before
    public void start() throws Exception {
        // A fresh server for every test keeps one test's bookings and ratings out of the next;
        // stop() shuts it down.
        server = ApiStandIn.start();
        server.addMember(new ApiStandIn.Member("1002", "pw2", "Bo", "Holm"));
    }

    @After
    public void stop() {
        server.stop();
    }

    private ApiService apiFor(String member, String password) {
        // header() replaces any Authorization value already on the request, so each request
        // carries exactly this member's credentials.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", Credentials.basic(member, password)).build())).build();
        return new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create(JsonMappers.getJsonMapper()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ApiService.class);
    }

    private BookingRepository repositoryFor(String member, String password) {
        return new BookingRepository(apiFor(member, password), RuntimeEnvironment.getApplication());
    }

    /**
     * Finds the booking id in the member's own booking list and returns its status. When the
     * member has no entry it returns null, which makes the equality checks fail instead of
     * throwing.
     */
    private static BookingStatus statusOf(BookingRepository repository, String bookingId) {
        for (BookingData data : repository.getBookings().blockingGet().getData()) {
            if (bookingId.equals(data.getBooking().getBookingDetails().getBookingId())) {
                return data.getBooking().getStatus();
            }
        }
        return null;
    }

    @Test
    public void fullClassWaitingListCancelAndCheckIn() {
        BookingRepository anna = repositoryFor("1001", "test1234");
        BookingRepository bo = repositoryFor("1002", "pw2");
        // Evening yoga (one seat) at center 1.
        SearchOptions options = new SearchOptions(0, "", "18:00", "23:00", new ArrayList<>(Arrays.asList(201)),
                new ArrayList<>(Arrays.asList(1)), new ArrayList<>(), null);
        // The search must find at least one class, and the first result is used as the yoga class.
        List<Booking> found = anna.searchBookings(options).blockingGet().getData();
        assertTrue(!found.isEmpty());
        Booking yoga = found.get(0);
        String bookingId = yoga.getBookingDetails().getBookingId();
        assertEquals("Yoga", yoga.getActivity().getName());

        // Member 1001 books first and takes the seat. Member 1002 books the same class next and is
        // put on the waiting list.
        anna.bookClass(yoga.getActivity().getId(), bookingId).blockingGet();
        bo.bookClass(yoga.getActivity().getId(), bookingId).blockingGet();
        assertEquals(BookingStatus.BOOKED, statusOf(anna, bookingId));
        assertEquals(BookingStatus.OVERBOOKED_WAITINGLIST, statusOf(bo, bookingId));

        // The loop keeps the participation id of the last entry. Member 1001 holds only the yoga
        // booking here, so that is the id it ends with.
        String annasParticipation = null;
        for (BookingData data : anna.getBookings().blockingGet().getData()) {
            annasParticipation = data.getBooking().getParticipationId();
        }
        // Cancelling 1001's participation frees the seat, and 1002 moves up from the waiting list
        // to BOOKED.
        anna.cancelBooking(annasParticipation).blockingGet();
        assertEquals(BookingStatus.BOOKED, statusOf(bo, bookingId));

        String bosParticipation = bo.getBookings().blockingGet().getData().get(0).getBooking().getParticipationId();
        // deleteBooking is the call this flow uses for check-in; afterwards 1002's status reads
        // PARTICIPATION.
        bo.deleteBooking(bosParticipation).blockingGet();
        assertEquals(BookingStatus.PARTICIPATION, statusOf(bo, bookingId));
    }

    @Test
    public void aCheckedInClassIsRatedOnce() {
        BookingRepository anna = repositoryFor("1001", "test1234");
        SearchOptions options = new SearchOptions(0, "", "06:00", "10:00", new ArrayList<>(Arrays.asList(101)),
                new ArrayList<>(Arrays.asList(2)), new ArrayList<>(), null);
        // Takes the first class in the 06:00–10:00 window. It is booked and at once checked in
        // with deleteBooking, which makes it open for rating.
        Booking spinning = anna.searchBookings(options).blockingGet().getData().get(0);
        anna.bookClass(spinning.getActivity().getId(), spinning.getBookingDetails().getBookingId()).blockingGet();
        anna.deleteBooking(anna.getBookings().blockingGet().getData().get(0).getBooking().getParticipationId()).blockingGet();

        // The rating service uses the same member's credentials as the repository.
        RatingService ratings = new RatingService(apiFor("1001", "test1234"));
        Rating prompt = ratings.fetchRatingPrompt().blockingGet().getData();
        // After the check-in the server asks for a rating and returns the booking to rate.
        assertTrue(prompt.getShouldShowPrompt());
        // Builds a CLASS rating of 4 for the booking that the prompt returned.
        RateParams params = new RateParams(RateParams.RateType.CLASS);
        params.setRating(4f);
        params.setBookingId(prompt.getBooking().getBookingDetails().getBookingId());
        new RateUseCase(ratings).rate(params).blockingAwait();
        // Once the class is rated, the prompt no longer shows, so the class is rated only once.
        assertFalse(ratings.fetchRatingPrompt().blockingGet().getData().getShouldShowPrompt());
    }

    @Test
    public void savedSearchIsListedAndDeleted() {
        BookingRepository anna = repositoryFor("1001", "test1234");
        // Creates a saved search titled "Evening yoga" with three id lists.
        anna.createSavedSearch(new SearchOptions(0, "Evening yoga", "18:00", "23:00", new ArrayList<>(Arrays.asList(201)),
                new ArrayList<>(Arrays.asList(1)), new ArrayList<>(Arrays.asList(1, 3)), null)).blockingGet();
        List<com.nordaza.domain.apirx.models.booking.Search> searches = anna.getSearches().blockingGet().getData();
        assertEquals(1, searches.size());
        assertEquals("Evening yoga", searches.get(0).getTitle());
        // Centers come back as objects, and the first one has cid 1.
        assertEquals(1, searches.get(0).getCenters().get(0).getCid());
        // Removing the search by its id leaves the member with none, which also shows that only
        // one had been stored.
        anna.removeSearch(searches.get(0).getId()).blockingGet();
        assertTrue(anna.getSearches().blockingGet().getData().isEmpty());
    }
}
