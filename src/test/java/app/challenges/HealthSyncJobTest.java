package app.challenges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.nordaza.fitnessworld.activities.GdprActivity;
import com.nordaza.fitnessworld.challengesnew.FitnessApiRequestActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import start.AppDriver;
import start.Ways;

/**
 * From the start: the member joins the steps challenge, gives the health data consent it asks for, connects the fitness data and signs in
 * with Google (the sign-in's result as Google's SDK hands it back); the app then reads the day's steps and
 * calories from Google Fit (the stand-in in stubs/, holding what the phone recorded) and posts them to
 * user/healthdata.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthSyncJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /** What the phone's Google Fit recorded early today (UTC, the days the app reads): steps and calories. */
    private static void recordedToday(int steps, float calories) {
        long start = java.time.LocalDate.now(java.time.ZoneOffset.UTC).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli() + 60_000;
        long end = start + TimeUnit.MINUTES.toMillis(20);
        DataSet stepSet = new DataSet(DataType.TYPE_STEP_COUNT_DELTA);
        DataPoint stepPoint = DataPoint.create(new DataSource.Builder().setDataType(DataType.TYPE_STEP_COUNT_DELTA).build())
                .setTimeInterval(start, end, TimeUnit.MILLISECONDS);
        stepPoint.getValue(Field.FIELD_STEPS).setInt(steps);
        stepSet.add(stepPoint);
        DataSet calorieSet = new DataSet(DataType.TYPE_CALORIES_EXPENDED);
        DataPoint caloriePoint = DataPoint.create(new DataSource.Builder().setDataType(DataType.TYPE_CALORIES_EXPENDED).build())
                .setTimeInterval(start, end, TimeUnit.MILLISECONDS);
        caloriePoint.getValue(Field.FIELD_CALORIES).setFloat(calories);
        calorieSet.add(caloriePoint);
        GoogleSignInAccount account = GoogleSignInAccount.createDefault();
        Fitness.getHistoryClient(RuntimeEnvironment.getApplication(), account).insertData(stepSet);
        Fitness.getHistoryClient(RuntimeEnvironment.getApplication(), account).insertData(calorieSet);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void joiningTheStepsChallengePostsTodaysStepsAndCalories() throws Exception {
        recordedToday(4321, 210.5f);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACTIVITY_RECOGNITION");
        Ways.challenges(app);
        Activity detail = Ways.challenge(app, "10,000 steps a day");
        // Joining asks for the health data consent, which the member gives here, then to connect the fitness data.
        Ways.follow(app, "Challenge follow");
        assertEquals(GdprActivity.class, app.current.getClass());
        app.click("Accept");
        Ways.awaitFinish(app);
        app.back();
        app.waitForScreen(3000);
        assertEquals(FitnessApiRequestActivity.class, app.current.getClass());
        Ways.follow(app, "Connect");
        Activity fitness = app.current;
        assertTrue(fitness.isFinishing());
        // The consent screen's answer reaches the challenge, which starts Google's sign-in.
        shadowOf(detail).receiveResult(fitness.getIntent(), shadowOf(fitness).getResultCode(), shadowOf(fitness).getResultIntent());
        app.settle(500);

        // Google's sign-in: the member signs in, and the SDK hands back the account.
        ShadowActivity.IntentForResult signIn = shadowOf(detail).getNextStartedActivityForResult();
        while (signIn != null && signIn.requestCode != 823) {
            signIn = shadowOf(detail).getNextStartedActivityForResult();
        }
        assertTrue(signIn != null);
        Intent account = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault())
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(detail).receiveResult(signIn.intent, Activity.RESULT_OK, account);
        Map<String, Map<String, Object>> posted = null;
        for (int i = 0; i < 50 && (posted == null || posted.get("1001") == null); i++) {
            app.settle(100);
            posted = (Map<String, Map<String, Object>>) app.server.store.get("d.healthdata");
        }
        assertTrue(app.server.calls.toString(), app.server.calls.contains("POST challenges/signup/steps"));
        assertTrue(app.server.calls.toString(), posted != null && posted.get("1001") != null);
        // The week's summaries start on the day of the consent, today: its steps and its calories (whole, as the app sends them).
        List<Map<String, Object>> days = (List<Map<String, Object>>) posted.get("1001").get("dailySummaries");
        assertEquals(1, days.size());
        Map<String, Object> today = days.get(0);
        assertEquals(java.time.LocalDate.now(java.time.ZoneOffset.UTC) + "T00:00:00", today.get("date"));
        assertEquals(4321.0, today.get("stepCount"));
        assertEquals(210.0, today.get("distanceCovered"));
    }
}
