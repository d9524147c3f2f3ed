/*
 * Retrofit interface for personal-training endpoints: searching trainers and centers, listing and
 * buying packages, and booking or cancelling sessions. Each method returns a Single that runs the
 * request on subscribe and wraps its result in ApiResponse. The two search methods post the same
 * PersonalTrainerSearch type, one returning centers and the other trainers.
 */
package api;

import com.nordaza.domain.api.model.booking.PersonalTrainer;
import com.nordaza.domain.api.model.booking.PersonalTrainerCenter;
import com.nordaza.domain.api.model.booking.PersonalTrainerSearch;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.packages.BuyPackages;
import com.nordaza.domain.apirx.models.packages.Packages;
import com.nordaza.domain.apirx.models.packages.PackagesBought;

import java.util.List;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PersonalTrainerApi {
    @POST("pt/centers/trainers")
    Single<ApiResponse<List<PersonalTrainerCenter>>> searchTrainerCenters(@Body PersonalTrainerSearch search);

    @GET("sales/members/products")
    Single<ApiResponse<Packages>> getPackages();

    @GET("pt/allTrainers")
    Single<ApiResponse<List<PersonalTrainer>>> getAllTrainers();

    @POST("sales/members/sell_products")
    Single<ApiResponse<PackagesBought>> buyPackages(@Body BuyPackages packages);

    @POST("pt/trainers")
    Single<ApiResponse<List<PersonalTrainer>>> searchTrainers(@Body PersonalTrainerSearch search);

    @GET("pt/centers")
    Single<ApiResponse<List<Center>>> getCenters();

    /**
     * Form-encoded: session_date is sent as the caller's preformatted string, while the ids go as
     * decimal text. The result is a Boolean inside ApiResponse.
     */
    @FormUrlEncoded
    @POST("pt/user/sessions/book")
    Single<ApiResponse<Boolean>> bookSession(
            @Field("trainer_id") int trainerId,
            @Field("gym_id") int centerId,
            @Field("session_date") String startTimePrettyPrinted,
            @Field("time_slot_id") int timeSlotId,
            @Field("type_identifier") String typeIdentifier
    );

    /**
     * late_cancel is a boolean form field, sent as the text true or false.
     */
    @FormUrlEncoded
    @POST("pt/user/sessions/cancel")
    Single<ApiResponse<String>> cancelSession(
            @Field("id") int bookingId,
            @Field("late_cancel") boolean lateCancellation
    );
}
