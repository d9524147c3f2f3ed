/*
 * Retrofit interface for the app's main backend, with each method mapped to one relative endpoint.
 * The Single it returns runs the request when subscribed and emits either the decoded response or
 * an error. Most responses come inside ApiResponse, with Void where only the wrapper matters,
 * while a few return their model type unwrapped. Form fields, path values and converter-serialized
 * bodies are sent as each method's annotations declare.
 */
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

import okhttp3.RequestBody;

import io.reactivex.Single;



import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {

    /**
     * Returns GdprTexts directly, not inside ApiResponse, so callers read the body without a
     * wrapper status.
     */
    @GET("text/compliance")
    Single<GdprTexts> getComplianceTexts();

    /**
     * Each consent is set by a parameterless GET pair, accept_ and decline_ followed by the same
     * key. The path alone chooses which consent changes, since no field or body is sent.
     */
    @GET("user/accept_pr_gdpr")
    Single<ApiResponse<Void>> acceptPrGdpr();

    @GET("user/decline_pr_gdpr")
    Single<ApiResponse<Void>> declinePrGdpr();

    @GET("user/accept_rating_gdpr")
    Single<ApiResponse<Void>> acceptRatingGdpr();

    @GET("user/decline_rating_gdpr")
    Single<ApiResponse<Void>> declineRatingGdpr();

    @GET("user/accept_health_gdpr")
    Single<ApiResponse<Void>> acceptHealthGdpr();

    @GET("user/decline_health_gdpr")
    Single<ApiResponse<Void>> declineHealthGdpr();

    @GET("user/accept_ssn_gdpr")
    Single<ApiResponse<Void>> acceptSsnGdpr();

    @GET("user/decline_ssn_gdpr")
    Single<ApiResponse<Void>> declineSsnGdpr();

    @GET("user/accept_pt_gdpr")
    Single<ApiResponse<Void>> acceptPtGdpr();

    @GET("user/decline_pt_gdpr")
    Single<ApiResponse<Void>> declinePtGdpr();

    @GET("user/accept_pt_booking_consent")
    Single<ApiResponse<Void>> acceptPtBookingConsent();

    @GET("user/decline_pt_booking_consent")
    Single<ApiResponse<Void>> declinePtBookingConsent();

    @GET("user/accept_bca_gdpr")
    Single<ApiResponse<Void>> acceptBcaGdpr();

    @GET("user/decline_bca_gdpr")
    Single<ApiResponse<Void>> declineBcaGdpr();

    /**
     * userGlobalId is substituted into the path and URL-encoded by default. Retrofit rejects a
     * null value with an exception before anything is sent.
     */
    @GET("vp/pluscenters/{userGlobalId}")
    Single<ApiResponse<List<PlusCenterRegion>>> getPlusCenters(@Path("userGlobalId") String userGlobalId);

    /**
     * Returns ClassBookingsResponse as its own type rather than inside ApiResponse, unlike the
     * search below.
     */
    @GET("bookings")
    Single<ClassBookingsResponse> getBookings();

    /**
     * The same SearchOptions type is posted to createSavedSearch, so one built search can be both
     * run and stored.
     */
    @POST("bookings/search")
    Single<ApiResponse<List<Booking>>> searchBookings(@Body SearchOptions searchOptions);

    @GET("bookings/center_activity_list")
    Single<ApiResponse<ActivityGroupsAndCenters>> getCenterActivityList();

    /**
     * Sent as form fields: activityId is an int and bookingId a String, both converted to text. A
     * null String field is left out of the form.
     */
    @FormUrlEncoded
    @POST("bookings/book")
    Single<ApiResponse<Void>> bookClass(@Field("activityId") int activityId, @Field("bookingId") String bookingId);

    /**
     * cancelBooking and showUp both post only a participationId and differ only in path.
     */
    @FormUrlEncoded
    @POST("bookings/cancelBook")
    Single<ApiResponse<Void>> cancelBooking(@Field("participationId") String participationId);

    @FormUrlEncoded
    @POST("bookings/showUp")
    Single<ApiResponse<Void>> showUp(@Field("participationId") String participationId);

    /**
     * This GET and the PATCH in completeOnboarding share the user/me path and differ only by HTTP
     * method.
     */
    @GET("user/me")
    Single<ApiResponse<UserData>> getUser();

    /**
     * sellAddon and stopAddon post the same addonKey field to different paths.
     */
    @FormUrlEncoded
    @POST("user/sell_addon")
    Single<ApiResponse<Void>> sellAddon(@Field("addonKey") String addonKey);

    @FormUrlEncoded
    @POST("user/stop_addon")
    Single<ApiResponse<Void>> stopAddon(@Field("addonKey") String addonKey);

    /**
     * The HealthDataBody is serialized by the Retrofit converter rather than sent as form fields.
     */
    @POST("user/healthdata")
    Single<ApiResponse<Void>> postHealthData(@Body HealthDataBody params);

    /**
     * Returns FacebookLinkAccountResponse unwrapped. The username, password, token and fb_id go in
     * the form-encoded body, not in the URL.
     */
    @FormUrlEncoded
    @POST("facebook/auth/linkuser")
    Single<FacebookLinkAccountResponse> linkFacebookUser(@Field("exerp_login") String username,
                                                               @Field("exerp_pass") String password,
                                                               @Field("token") String token,
                                                               @Field("fb_id") String fbId);

    /**
     * Parameterless GET whose Rating is read from the ApiResponse wrapper, while rateClass posts
     * RateParams as a body.
     */
    @GET("instructors/rating/promptuser")
    Single<ApiResponse<Rating>> getRatingPrompt();
    
    @POST("instructors/rating/rateclass")
    Single<ApiResponse<Void>> rateClass(@Body RateParams rateParams);

    @GET("agillic/questions")
    Single<ApiResponse<OnboardingQuestions>> getOnboardingQuestions();

    @GET("news")
    Single<ApiResponse<UtilityModel<NewsItem>>> getNews();

    /**
     * The whole list is serialized as one request body by the configured converter.
     */
    @POST("agillic/answers")
    Single<ApiResponse<Void>> postOnboardingAnswers(@Body List<OnboardingQuestionResponse> answers);

    @PATCH("user/me")
    Single<ApiResponse<Void>> completeOnboarding(@Body OnboardingCompletePatch patch);

    @GET("bookings/types")
    Single<ApiResponse<List<BookingType>>> getBookingTypes();

    @GET("testimonials")
    Single<ApiResponse<List<Testimonial>>> getTestimonials();

    /**
     * The email goes into the path, URL-encoded by default, rather than into a form field or query
     * parameter.
     */
    @GET("user/forgotuser/{email}")
    Single<ApiResponse<Void>> forgotUser(@Path("email") String email);

    @POST("bookings/savedsearch/create")
    Single<ApiResponse<Void>> createSavedSearch(@Body SearchOptions options);

    @GET("bookings/savedsearch")
    Single<ApiResponse<List<Search>>> getSavedSearches();

    @FormUrlEncoded
    @POST("bookings/savedsearch/delete")
    Single<ApiResponse<Void>> deleteSavedSearch(@Field("id") int searchId);

    /**
     * Both type and id fill path segments. The boxed Integer id must not be null, since Retrofit
     * throws for a null path value.
     */
    @GET("challenges/challenge/{type}/{id}")
    Single<ApiResponse<ChallengeData>> getChallenge(@Path("type") String type, @Path("id") Integer id);

    @GET("challenges")
    Single<ApiResponse<ListData<Challenge>>> getChallenges();

    @GET("challenges/historic")
    Single<ApiResponse<ListData<Challenge>>> getHistoricChallenges();

    /**
     * For sign-up and un-sign-up, type is part of the path while id is a form field. A null id is
     * left out of the form rather than rejected.
     */
    @FormUrlEncoded
    @POST("challenges/unsignup/{type}")
    Single<ApiResponse<Void>> unsignUpChallenge(@Path("type") String type, @Field("id") Integer id);

    @FormUrlEncoded
    @POST("challenges/signup/{type}")
    Single<ApiResponse<Void>> signUpChallenge(@Path("type") String type, @Field("id") Integer id);

    @GET("partners/brands")
    Single<ApiResponse<List<Brand>>> getBrands();

    @GET("partners/brands/{id}")
    Single<ApiResponse<Brand>> getBrand(@Path("id") int id);

    /**
     * Same return type as getNews but a different path.
     */
    @GET("news/all")
    Single<ApiResponse<UtilityModel<NewsItem>>> getAllNews();

    /**
     * Returns WorkoutProgramCategoryApiResponse as its own type, not inside ApiResponse.
     */
    @GET("programs/non-active/{id}")
    Single<WorkoutProgramCategoryApiResponse> getNonActivePrograms(@Path("id") int workoutCategoryId);

    @GET("programs/exercise/related/{id}")
    Single<ApiResponse<List<Exercise>>> getRelatedExercises(@Path("id") int id);

    /**
     * skipExercise uses GET with the exercise id in the path, while replaceExercise posts a
     * ReplaceExerciseBody.
     */
    @GET("programs/exercise/skip/{id}")
    Single<ApiResponse<Void>> skipExercise(@Path("id") int id);

    @POST("programs/exercise/replace")
    Single<ApiResponse<Void>> replaceExercise(@Body ReplaceExerciseBody body);

    /**
     * Takes a prebuilt okhttp RequestBody, which Retrofit sends unchanged with its own content
     * type, bypassing the converter.
     */
    @POST("user/stop_freeze")
    Single<ApiResponse<Void>> stopFreeze(@Body RequestBody body);

    /**
     * Returns ProxyAuthResponse unwrapped, in reply to a posted GoToWebEndpoint body.
     */
    @POST("web/proxyAuth")
    Single<ProxyAuthResponse> proxyAuth(@Body GoToWebEndpoint endpoint);

    @GET("centers/stats/{id}")
    Single<ApiResponse<CenterStats>> getCenterStats(@Path("id") int id);
}
