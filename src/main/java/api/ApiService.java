package api;

import com.nordaza.domain.api.model.FacebookLinkAccountResponse;
import com.nordaza.domain.api.model.GdprTexts;
import com.nordaza.domain.api.model.booking.ActivityGroupsAndCenters;
import com.nordaza.domain.api.model.booking.Booking;
import com.nordaza.domain.api.model.booking.BookingType;
import com.nordaza.domain.api.model.center.CenterStats;
import com.nordaza.domain.api.model.center.PlusCenterRegion;
import com.nordaza.domain.api.model.partners.Brand;
import com.nordaza.domain.api.model.user.OnboardingCompletePatch;
import com.nordaza.domain.api.model.user.OnboardingQuestionResponse;
import com.nordaza.domain.api.model.user.OnboardingQuestions;
import com.nordaza.domain.api.model.util.ListData;
import com.nordaza.domain.api.model.workouts.Exercise;
import com.nordaza.domain.api.model.workouts.WorkoutProgramCategoryApiResponse;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.ClassBookingsResponse;
import com.nordaza.domain.apirx.models.HealthDataBody;
import com.nordaza.domain.apirx.models.NewsItem;
import com.nordaza.domain.apirx.models.RateParams;
import com.nordaza.domain.apirx.models.ReplaceExerciseBody;
import com.nordaza.domain.apirx.models.Testimonial;
import com.nordaza.domain.apirx.models.UserData;
import com.nordaza.domain.apirx.models.UtilityModel;
import com.nordaza.domain.apirx.models.booking.Search;
import com.nordaza.domain.apirx.models.booking.SearchOptions;
import com.nordaza.domain.apirx.models.challenges.Challenge;
import com.nordaza.domain.apirx.models.challenges.ChallengeData;
import com.nordaza.domain.apirx.models.rating.Rating;
import com.nordaza.domain.apirx.models.web.GoToWebEndpoint;
import com.nordaza.domain.apirx.models.web.ProxyAuthResponse;

import java.util.List;

import booking.BookingResponse;

import results.RatingResult;

import network.StopFreezeBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoint declarations. No path has a leading slash, so each one is resolved relative to
 * the base URL of the Retrofit instance that builds this interface.
 */
public interface ApiService {

    @GET("text/compliance")
    RatingResult<GdprTexts> getComplianceTexts();

    /**
     * The consent calls come in accept and decline pairs and take no arguments. A new consent
     * needs both endpoints.
     */
    @GET("user/accept_pr_gdpr")
    RatingResult<ApiResponse<Void>> acceptPrGdpr();

    @GET("user/decline_pr_gdpr")
    RatingResult<ApiResponse<Void>> declinePrGdpr();

    @GET("user/accept_rating_gdpr")
    RatingResult<ApiResponse<Void>> acceptRatingGdpr();

    @GET("user/decline_rating_gdpr")
    RatingResult<ApiResponse<Void>> declineRatingGdpr();

    @GET("user/accept_health_gdpr")
    RatingResult<ApiResponse<Void>> acceptHealthGdpr();

    @GET("user/decline_health_gdpr")
    RatingResult<ApiResponse<Void>> declineHealthGdpr();

    @GET("user/accept_ssn_gdpr")
    RatingResult<ApiResponse<Void>> acceptSsnGdpr();

    @GET("user/decline_ssn_gdpr")
    RatingResult<ApiResponse<Void>> declineSsnGdpr();

    @GET("user/accept_pt_gdpr")
    RatingResult<ApiResponse<Void>> acceptPtGdpr();

    @GET("user/decline_pt_gdpr")
    RatingResult<ApiResponse<Void>> declinePtGdpr();

    @GET("user/accept_pt_booking_consent")
    RatingResult<ApiResponse<Void>> acceptPtBookingConsent();

    @GET("user/decline_pt_booking_consent")
    RatingResult<ApiResponse<Void>> declinePtBookingConsent();

    @GET("user/accept_bca_gdpr")
    RatingResult<ApiResponse<Void>> acceptBcaGdpr();

    @GET("user/decline_bca_gdpr")
    RatingResult<ApiResponse<Void>> declineBcaGdpr();

    /**
     * Retrofit percent-encodes path values. A null value throws IllegalArgumentException when the
     * call is built, so nothing is sent.
     */
    @GET("vp/pluscenters/{userGlobalId}")
    RatingResult<ApiResponse<List<PlusCenterRegion>>> getPlusCenters(@Path("userGlobalId") String userGlobalId);

    @GET("bookings")
    RatingResult<ClassBookingsResponse> getBookings();

    @POST("bookings/search")
    RatingResult<ApiResponse<List<Booking>>> searchBookings(@Body SearchOptions searchOptions);

    @GET("bookings/center_activity_list")
    RatingResult<ApiResponse<ActivityGroupsAndCenters>> getCenterActivityList();

    @FormUrlEncoded
    @POST("bookings/book")
    RatingResult<BookingResponse> bookClass(@Field("activityId") int activityId, @Field("bookingId") String bookingId);

    @FormUrlEncoded
    @POST("bookings/cancelBook")
    RatingResult<ApiResponse<Void>> cancelBooking(@Field("participationId") String participationId);

    @FormUrlEncoded
    @POST("bookings/showUp")
    RatingResult<ApiResponse<Void>> showUp(@Field("participationId") String participationId);

    @GET("user/me")
    RatingResult<ApiResponse<UserData>> getUser();

    @FormUrlEncoded
    @POST("user/sell_addon")
    RatingResult<ApiResponse<Void>> sellAddon(@Field("addonKey") String addonKey);

    @FormUrlEncoded
    @POST("user/stop_addon")
    RatingResult<ApiResponse<Void>> stopAddon(@Field("addonKey") String addonKey);

    @POST("user/healthdata")
    RatingResult<ApiResponse<Void>> postHealthData(@Body HealthDataBody params);

    /**
     * The form field names must stay as written, even though the Java parameter names differ. A
     * null argument leaves that field out of the body.
     */
    @FormUrlEncoded
    @POST("facebook/auth/linkuser")
    RatingResult<FacebookLinkAccountResponse> linkFacebookUser(@Field("exerp_login") String username,
                                                               @Field("exerp_pass") String password,
                                                               @Field("token") String token,
                                                               @Field("fb_id") String fbId);

    @GET("instructors/rating/promptuser")
    RatingResult<ApiResponse<Rating>> getRatingPrompt();
    
    @POST("instructors/rating/rateclass")
    RatingResult<ApiResponse<Void>> rateClass(@Body RateParams rateParams);

    @GET("agillic/questions")
    RatingResult<ApiResponse<OnboardingQuestions>> getOnboardingQuestions();

    @GET("news")
    RatingResult<ApiResponse<UtilityModel<NewsItem>>> getNews();

    @POST("agillic/answers")
    RatingResult<ApiResponse<Void>> postOnboardingAnswers(@Body List<OnboardingQuestionResponse> answers);

    /**
     * This shares the user/me path with getUser. Only the HTTP method separates reading the user
     * from patching it.
     */
    @PATCH("user/me")
    RatingResult<ApiResponse<Void>> completeOnboarding(@Body OnboardingCompletePatch patch);

    @GET("bookings/types")
    RatingResult<ApiResponse<List<BookingType>>> getBookingTypes();

    @GET("testimonials")
    RatingResult<ApiResponse<List<Testimonial>>> getTestimonials();

    /**
     * The email is placed in the path, so characters such as "/" are percent-encoded instead of
     * starting a new path segment.
     */
    @GET("user/forgotuser/{email}")
    RatingResult<ApiResponse<Void>> forgotUser(@Path("email") String email);

    @POST("bookings/savedsearch/create")
    RatingResult<ApiResponse<Void>> createSavedSearch(@Body SearchOptions options);

    @GET("bookings/savedsearch")
    RatingResult<ApiResponse<List<Search>>> getSavedSearches();

    @FormUrlEncoded
    @POST("bookings/savedsearch/delete")
    RatingResult<ApiResponse<Void>> deleteSavedSearch(@Field("id") int searchId);

    /**
     * The id is a boxed Integer. A null id throws when the call is built instead of sending an
     * empty segment.
     */
    @GET("challenges/challenge/{type}/{id}")
    RatingResult<ApiResponse<ChallengeData>> getChallenge(@Path("type") String type, @Path("id") Integer id);

    @GET("challenges")
    RatingResult<ApiResponse<ListData<Challenge>>> getChallenges();

    @GET("challenges/historic")
    RatingResult<ApiResponse<ListData<Challenge>>> getHistoricChallenges();

    /**
     * Here the type goes in the path and the id in the form body. A null id drops the field
     * instead of failing, unlike getChallenge.
     */
    @FormUrlEncoded
    @POST("challenges/unsignup/{type}")
    RatingResult<ApiResponse<Void>> unsignUpChallenge(@Path("type") String type, @Field("id") Integer id);

    @FormUrlEncoded
    @POST("challenges/signup/{type}")
    RatingResult<ApiResponse<Void>> signUpChallenge(@Path("type") String type, @Field("id") Integer id);

    @GET("partners/brands")
    RatingResult<ApiResponse<List<Brand>>> getBrands();

    @GET("partners/brands/{id}")
    RatingResult<ApiResponse<Brand>> getBrand(@Path("id") int id);

    @GET("news/all")
    RatingResult<ApiResponse<UtilityModel<NewsItem>>> getAllNews();

    @GET("programs/non-active/{id}")
    RatingResult<WorkoutProgramCategoryApiResponse> getNonActivePrograms(@Path("id") int workoutCategoryId);

    @GET("programs/exercise/related/{id}")
    RatingResult<ApiResponse<List<Exercise>>> getRelatedExercises(@Path("id") int id);

    @GET("programs/exercise/skip/{id}")
    RatingResult<ApiResponse<Void>> skipExercise(@Path("id") int id);

    @POST("programs/exercise/replace")
    RatingResult<ApiResponse<Void>> replaceExercise(@Body ReplaceExerciseBody body);

    @POST("user/stop_freeze")
    RatingResult<ApiResponse<Void>> stopFreeze(@Body StopFreezeBody body);

    @POST("web/proxyAuth")
    RatingResult<ProxyAuthResponse> proxyAuth(@Body GoToWebEndpoint endpoint);

    @GET("centers/stats/{id}")
    RatingResult<ApiResponse<CenterStats>> getCenterStats(@Path("id") int id);
}
