/*
 * Declares the Retrofit calls for browsing, searching, creating, editing, completing and stopping
 * workout programs, each yielding an unexecuted Call like any Retrofit interface. Reads return
 * dedicated response types, while every write is a POST whose body object is serialized by the
 * configured converter and whose reply carries only the ApiResponse envelope.
 */
package app.api;

import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.workouts.CompleteWorkoutProgramRequestBody;
import com.nordaza.domain.api.model.workouts.CreateWorkoutProgramRequestBody;
import com.nordaza.domain.api.model.workouts.ExerciseSet;
import com.nordaza.domain.api.model.workouts.StopWorkoutProgramRequestBody;
import com.nordaza.domain.api.model.workouts.TrainingProgramsApiResponse;
import com.nordaza.domain.api.model.workouts.UpdateWorkoutSessionDateRequestBody;
import com.nordaza.domain.api.model.workouts.WorkoutProgramApiResponse;
import com.nordaza.domain.api.model.workouts.WorkoutProgramArchivesResponse;
import com.nordaza.domain.api.model.workouts.WorkoutProgramSearchResults;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface WorkoutProgramApi {

    /**
     * The query string is fixed in the annotation, so every call asks with getActiveInCategory=1
     * and getOnlineClasses=1 and cannot vary them.
     */
    @GET("program/categories?getActiveInCategory=1&getOnlineClasses=1")
    Call<TrainingProgramsApiResponse> getTrainingPrograms();

    @GET("programs/active/{id}")
    Call<WorkoutProgramApiResponse> getActiveWorkoutProgram(@Path("id") int workoutProgramId);

    @GET("programs/previous")
    Call<WorkoutProgramArchivesResponse> getPreviousWorkoutPrograms();

    /**
     * With encoded set to true the tags string is inserted verbatim, so the caller must escape
     * reserved characters itself; for example "a b" would have to be passed as "a%20b".
     */
    @GET("programs/code/{tags}")
    Call<ApiResponse<WorkoutProgramSearchResults>> searchWorkoutPrograms(@Path(value = "tags", encoded = true) String tags);

    @POST("programs/store")
    Call<ApiResponse<Void>> createWorkoutProgram(@Body CreateWorkoutProgramRequestBody requestBody);

    @POST("programs/edit")
    Call<ApiResponse<Void>> editWorkoutProgram(@Body UpdateWorkoutSessionDateRequestBody requestBody);

    @POST("programs/set/edit")
    Call<ApiResponse<Void>> editExerciseSet(@Body ExerciseSet requestBody);

    @POST("programs/complete")
    Call<ApiResponse<Void>> completeWorkoutProgram(@Body CompleteWorkoutProgramRequestBody requestBody);

    @POST("programs/stop")
    Call<ApiResponse<Void>> stopWorkoutProgram(@Body StopWorkoutProgramRequestBody requestBody);
}
