/*
 * Declares the Retrofit endpoints for the app's account, consent, buddy, notification,
 * body-composition, center and booking calls; each method returns an unexecuted Call, so no
 * request is sent until a caller runs execute() or enqueue(). Relative paths resolve against the
 * base URL that the Retrofit instance is built with, and bodies and responses are mapped by
 * whatever converter that instance has. Most responses are wrapped in ApiResponse, but a few come
 * back as bare model types, so callers must handle both shapes. Form-encoded methods send their
 * arguments as named form fields, while @Body methods serialize the whole argument.
 */
package app.api;

import com.nordaza.domain.api.model.Analysis;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.BCADisplayTypes;
import com.nordaza.domain.api.model.BCAHistoricalData;
import com.nordaza.domain.api.model.BCAOverview;
import com.nordaza.domain.api.model.Buddy;
import com.nordaza.domain.api.model.BuddySharingSetting;
import com.nordaza.domain.api.model.ContactsNumbers;
import com.nordaza.domain.api.model.ContactsSuggestedBuddy;
import com.nordaza.domain.api.model.FacebookAuthenticationResponse;
import com.nordaza.domain.api.model.FacebookLinkAccountResponse;
import com.nordaza.domain.api.model.FeedItem;
import com.nordaza.domain.api.model.GdprResponse;
import com.nordaza.domain.api.model.GdprTexts;
import com.nordaza.domain.api.model.NotificationCountResponse;
import com.nordaza.domain.api.model.NotificationList;
import com.nordaza.domain.api.model.NotificationsSetting;
import com.nordaza.domain.api.model.PendingRequests;
import com.nordaza.domain.api.model.SuggestedBuddy;
import com.nordaza.domain.api.model.Workout;
import com.nordaza.domain.api.model.booking.ActivityGroupsAndCenters;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.api.model.user.UpdateUserInformation;
import com.nordaza.domain.api.model.user.UserBodyData;
import com.nordaza.domain.api.model.user.WorkoutData;
import com.nordaza.domain.api.model.util.BuddyData;
import com.nordaza.domain.api.model.util.ListData;
import com.nordaza.domain.api.model.util.SettingsData;
import com.nordaza.domain.api.model.util.TrophiesData;
import com.nordaza.domain.api.model.util.UserData;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AppApi {

    /**
     * Returns the compliance texts as a bare GdprTexts rather than inside the ApiResponse envelope
     * used by the consent calls below.
     */
    @GET("text/compliance")
    Call<GdprTexts> getGdprTexts();

    /**
     * Each consent accept and decline call is a parameterless GET whose reply carries only the
     * envelope with Void as its data type, so the path alone chooses which consent changes.
     */
    @GET("user/decline_ssn_gdpr")
    Call<ApiResponse<Void>> declineSsnGdpr();

    @GET("user/accept_buddies_privacy_gdpr")
    Call<ApiResponse<Void>> acceptBuddiesPrivacyGdpr();

    @GET("user/accept_rating_gdpr")
    Call<ApiResponse<Void>> acceptRatingGdpr();

    @GET("user/accept_pr_gdpr")
    Call<ApiResponse<Void>> acceptPrGdpr();

    @GET("user/accept_pt_gdpr")
    Call<ApiResponse<Void>> acceptPtGdpr();

    @GET("user/accept_health_gdpr")
    Call<ApiResponse<Void>> acceptHealthGdpr();

    @GET("user/accept_pt_booking_consent")
    Call<ApiResponse<Void>> acceptPtBookingConsent();

    @GET("user/accept_bca_gdpr")
    Call<ApiResponse<Void>> acceptBcaGdpr();

    @GET("user/accept_ssn_gdpr")
    Call<ApiResponse<Void>> acceptSsnGdpr();

    @GET("user/decline_buddies_privacy_gdpr")
    Call<ApiResponse<Void>> declineBuddiesPrivacyGdpr();

    @GET("user/decline_rating_gdpr")
    Call<ApiResponse<Void>> declineRatingGdpr();

    @GET("user/decline_pr_gdpr")
    Call<ApiResponse<Void>> declinePrGdpr();

    @GET("user/decline_pt_gdpr")
    Call<ApiResponse<Void>> declinePtGdpr();

    @GET("user/decline_bca_gdpr")
    Call<ApiResponse<Void>> declineBcaGdpr();

    @GET("user/decline_pt_booking_consent")
    Call<ApiResponse<Void>> declinePtBookingConsent();

    @GET("user/decline_health_gdpr")
    Call<ApiResponse<Void>> declineHealthGdpr();

    /**
     * The current user is read from user/me by GET and written back to the same path by POST in
     * updateUser.
     */
    @GET("user/me")
    Call<ApiResponse<UserData>> getUser();

    /**
     * Read as bare UserBodyData, while updateBodyData posts to the same path and sends only a
     * height form field.
     */
    @GET("user/bodydata")
    Call<UserBodyData> getBodyData();

    /**
     * Settings read here as typed SettingsData are written back through updateNewsfeedSettings as
     * a plain map of keys to booleans.
     */
    @GET("user/newsfeed_settings")
    Call<ApiResponse<SettingsData<BuddySharingSetting>>> getNewsfeedSettings();

    @GET("user/workouts")
    Call<ApiResponse<WorkoutData>> getWorkoutData();

    @GET("user/workouts_list")
    Call<ApiResponse<List<Workout>>> getWorkoutsList();

    @GET("user/facebook_info")
    Call<ApiResponse<Boolean>> getFacebookInfo();

    @GET("user/trophies")
    Call<ApiResponse<TrophiesData>> getTrophies();

    @GET("user/notification_settings")
    Call<ApiResponse<SettingsData<NotificationsSetting>>> getNotificationSettings();

    @GET("buddies/buddysuggestions")
    Call<ApiResponse<ListData<SuggestedBuddy>>> getBuddySuggestions();

    @GET("buddies/pending")
    Call<ApiResponse<PendingRequests>> getPendingRequests();

    /**
     * The buddy actions beBuddy, denyBuddy, removeBuddy and acceptBuddy all send the other user's
     * id as the form field friend_id and differ only in path.
     */
    @FormUrlEncoded
    @POST("buddies/bebuddy")
    Call<ApiResponse<Void>> beBuddy(@Field("friend_id") int friendId);

    @GET("buddies/list")
    Call<ApiResponse<ListData<Buddy>>> getBuddies();

    @GET("buddies/friendsfeed")
    Call<ApiResponse<ListData<FeedItem>>> getFriendsFeed();

    @FormUrlEncoded
    @POST("buddies/denybuddy")
    Call<ApiResponse<Void>> denyBuddy(@Field("friend_id") int friendId);

    @FormUrlEncoded
    @POST("buddies/removebuddy")
    Call<ApiResponse<Void>> removeBuddy(@Field("friend_id") int friendId);

    /**
     * The whole ContactsNumbers object becomes the request body, so its fields decide the payload
     * the server receives.
     */
    @POST("buddies/contactlistphone")
    Call<ApiResponse<ContactsSuggestedBuddy>> suggestBuddiesFromContacts(@Body ContactsNumbers numbers);

    @FormUrlEncoded
    @POST("buddies/acceptbuddy")
    Call<ApiResponse<Void>> acceptBuddy(@Field("friend_id") int friendId);

    @GET("notifications/user")
    Call<ApiResponse<NotificationList>> getNotifications();

    @GET("notifications/user/countnew")
    Call<NotificationCountResponse> getNotificationCount();

    @GET("notifications/user/reset")
    Call<ApiResponse<Void>> resetNotifications();

    /**
     * The id is substituted into the {id} segment, and Retrofit URL-encodes path values by
     * default.
     */
    @GET("buddies/singleBuddy/{id}")
    Call<ApiResponse<BuddyData>> getBuddy(@Path("id") int id);

    @FormUrlEncoded
    @POST("user/bodydata")
    Call<ApiResponse<Void>> updateBodyData(@Field("height") int height);

    @POST("tokens/store")
    Call<ApiResponse<Void>> storeTokens(@Body Map<String, String> tokens);

    /**
     * Sends the Facebook id, token and email as form fields and returns a bare
     * FacebookAuthenticationResponse rather than an ApiResponse.
     */
    @FormUrlEncoded
    @POST("facebook/auth/user")
    Call<FacebookAuthenticationResponse> authenticateFacebook(@Field("fb_id") String facebookId, @Field("token") String facebookToken, @Field("email") String facebookEmail);

    /**
     * The account login and password travel alongside the Facebook token and id in one form body,
     * each under its own field name.
     */
    @FormUrlEncoded
    @POST("facebook/auth/linkuser")
    Call<FacebookLinkAccountResponse> linkFacebookAccount(@Field("exerp_login") String exerpUsername, @Field("exerp_pass") String exerpPassword, @Field("token") String facebookToken, @Field("fb_id") String facebookId);

    @GET("facebook/auth/removelink")
    Call<ApiResponse<Void>> removeFacebookLink();

    @GET("user/ssn_gdpr")
    Call<GdprResponse> getGdpr();

    /**
     * The path "." resolves to the base URL itself, so getHome and getHomeStatus issue the same
     * GET request.
     */
    @GET(".")
    Call<ApiResponse<Void>> getHome();

    @GET(".")
    Call<ApiResponse<Void>> getHomeStatus();

    /**
     * sellAddon and stopAddon send the same addonKey form field and differ only in path.
     */
    @FormUrlEncoded
    @POST("user/sell_addon")
    Call<ApiResponse<Void>> sellAddon(@Field("addonKey") String addonKey);

    @FormUrlEncoded
    @POST("user/stop_addon")
    Call<ApiResponse<Void>> stopAddon(@Field("addonKey") String addonKey);

    @POST("user/newsfeed_settings")
    Call<ApiResponse<Void>> updateNewsfeedSettings(@Body Map<String, Boolean> settings);

    @POST("user/notification_settings")
    Call<ApiResponse<Void>> updateNotificationSettings(@Body Map<String, Boolean> settings);

    @POST("user/me")
    Call<ApiResponse<Void>> updateUser(@Body UpdateUserInformation user);

    /**
     * skipExercise and unskipExercise both use GET with the exercise id in the path; only the skip
     * or unskip segment differs.
     */
    @GET("programs/exercise/unskip/{id}")
    Call<ApiResponse<Void>> unskipExercise(@Path("id") int id);

    @GET("programs/exercise/skip/{id}")
    Call<ApiResponse<Void>> skipExercise(@Path("id") int id);

    @GET("bca/list")
    Call<ApiResponse<BCAHistoricalData>> getBcaHistory();

    @GET("bca")
    Call<ApiResponse<BCAOverview>> getBcaOverview();

    /**
     * The challenge type fills the {type} path segment, URL-encoded by default, while the id goes
     * in the form body; for example type "run" with id 7 posts the field id=7 to
     * challenges/signup/run.
     */
    @FormUrlEncoded
    @POST("challenges/signup/{type}")
    Call<ApiResponse<Void>> signUpChallenge(@Path("type") String type, @Field("id") int id);

    @POST("bodybike/update")
    Call<ApiResponse<Void>> updateBodyBike(@Body BodyBikeData data);

    @POST("bca/store")
    Call<ApiResponse<Void>> storeBca(@Body Analysis bca);

    /**
     * Uses the HTTP DELETE method with the analysis id in the path, while storeBca posts a whole
     * Analysis as the body.
     */
    @DELETE("bca/{id}")
    Call<ApiResponse<Void>> deleteBca(@Path("id") int id);

    @GET("bca/showtypes")
    Call<ApiResponse<BCADisplayTypes>> getBcaDisplayTypes();

    @GET("centers")
    Call<ApiResponse<ListData<Center>>> getCenters();

    @GET("bookings/center_activity_list")
    Call<ApiResponse<ActivityGroupsAndCenters>> getActivityGroupsAndCenters();

}
