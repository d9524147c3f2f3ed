package app.workout.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nordaza.domain.api.model.workouts.CreateWorkoutProgramRequestBody;
import com.nordaza.domain.api.model.workouts.Exercise;
import com.nordaza.domain.api.model.workouts.WeekDayHour;
import com.nordaza.domain.api.model.workouts.WorkoutProgram;
import com.nordaza.domain.api.model.workouts.WorkoutProgramSearchResult;
import com.nordaza.domain.api.model.workouts.WorkoutSession;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.ApiService;
import app.api.WorkoutProgramApi;
import app.api.repository.WorkoutService;
import json.JsonMappers;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.ApiStandIn;
import workout.DeleteWorkoutUseCase;
import workout.LoadWorkoutUseCase;
import workout.SaveWorkoutUseCase;

/**
 * A program found by the questionnaire's tags is scheduled (the requests of the schedule flow),
 * then one of its exercises is swapped for an alternative and another is skipped through the
 * swap screen's view model, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseSwapJobTest {
    private ApiStandIn server;
    private WorkoutProgramApi programs;
    private ExerciseSwapViewModel viewModel;

    @Before
    public void start() throws Exception {
        server = ApiStandIn.start();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", Credentials.basic("1001", "test1234")).build())).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create(JsonMappers.getJsonMapper()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        programs = retrofit.create(WorkoutProgramApi.class);
        WorkoutService workouts = new WorkoutService(retrofit.create(ApiService.class));
        viewModel = new ExerciseSwapViewModel(new DeleteWorkoutUseCase(workouts), new LoadWorkoutUseCase(workouts), new SaveWorkoutUseCase(workouts));
    }

    @After
    public void stop() {
        server.stop();
    }

    private WorkoutProgram activeProgram() throws IOException {
        int id = programs.getTrainingPrograms().execute().body().getActiveWorkoutPrograms().get(0).getId();
        return programs.getActiveWorkoutProgram(id).execute().body().getData();
    }

    @Test
    public void scheduledProgramExerciseIsSwappedAndSkipped() throws IOException {
        // The questionnaire's tags for strength, no experience, once a week pick that program first.
        WorkoutProgramSearchResult found = programs.searchWorkoutPrograms("STY ERF1 FRQ1").execute().body().getData().getPrimary();
        assertEquals("Strength basics", found.getTitle());
        List<WeekDayHour> days = Arrays.asList(WeekDayHour.create(Calendar.MONDAY, 7, 30), WeekDayHour.create(Calendar.THURSDAY, 18, 0));
        assertTrue(programs.createWorkoutProgram(new CreateWorkoutProgramRequestBody(found, new Date(), days)).execute().isSuccessful());

        WorkoutSession session = activeProgram().getWorkoutSessions().get(0);
        Exercise current = session.getExercises().get(0);
        viewModel.loadAlternatives(current.getId());
        shadowOf(Looper.getMainLooper()).idle();
        List<Exercise> alternatives = viewModel.alternativeExercises.getValue();
        assertNotNull(alternatives);
        Exercise replacement = alternatives.get(0);

        // The swap list hands over the session id first (app.booking.actions.CallbackDispatcher kind 25).
        viewModel.replaceExercise(session.getId(), current.getId(), replacement);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(replacement, viewModel.replacedExerciseEvent.getValue().takeOnce());
        Exercise other = session.getExercises().get(1);
        viewModel.skipExercise(other.getId());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(viewModel.skippedEvent.getValue());

        List<Exercise> now = activeProgram().getWorkoutSessions().get(0).getExercises();
        assertEquals(replacement.getId(), now.get(0).getId());
        assertEquals(replacement.getTitle(), now.get(0).getTitle());
        assertTrue(now.get(1).isSkipped());
        assertFalse(now.get(2).isSkipped());
        assertNotNull(viewModel.loadingState.getValue());
        assertFalse(viewModel.loadingState.getValue().takeOnce());
    }
}
