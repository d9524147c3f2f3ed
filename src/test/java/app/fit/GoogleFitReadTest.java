/*
 * Writes Google Fit data points through the history client and reads them back with
 * GoogleFitClient.readBuckets. The read is either aggregated by day or bucketed by activity
 * segment, and the result goes through DailySummaryMapper or WorkoutMapper. Main-looper idling
 * lets the asynchronous read complete before the single emitted list is inspected. One test checks
 * that hand-entered steps are left out of the daily steps and how calories come back. The other
 * checks that one activity segment becomes one typed workout.
 */
package app.fit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;


import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.nordaza.domain.apirx.models.HealthDataBody;
import com.nordaza.domain.apirx.models.google.Workout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;

/** Google Fit health data: the history read by day and by activity segment, mapped for user/healthdata. */
@RunWith(RobolectricTestRunner.class)
public class GoogleFitReadTest {
    /**
     * One day is 86,400,000 ms.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    /**
     * Subtracting the remainder rounds down to a multiple of DAY since the epoch, a UTC midnight;
     * 1_700_006_400_000 is 19,676 whole days, so here START equals the constant itself.
     */
    private static final long START = 1_700_006_400_000L - 1_700_006_400_000L % DAY;

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The client gets its mappers here, though each test also builds its own mapper in the map
     * step of read.
     */
    private final GoogleFitClient client = new GoogleFitClient(context, new DailySummaryMapper(context), new WorkoutMapper());

    private static DataPoint point(DataType type, String stream, long at, long length) {
        // The stream name identifies where a point came from, "phone", "watch" or "user_input",
        // which lets the daily summary tell hand-entered steps apart.
        DataSource source = new DataSource.Builder().setDataType(type).setStreamName(stream).build();
        // The point covers [at, at + length] in milliseconds; its fields are set afterwards
        // through getValue.
        return DataPoint.create(source).setTimeInterval(at, at + length, TimeUnit.MILLISECONDS);
    }

    private void insert(DataType type, DataPoint... points) {
        // A DataSet holds points of a single data type, so steps and calories are inserted as
        // separate sets.
        DataSet dataSet = new DataSet(type);
        for (DataPoint point : points) {
            dataSet.add(point);
        }
        Fitness.getHistoryClient(context, GoogleSignInAccount.createDefault()).insertData(dataSet);
    }

    private List<?> read(DataReadRequest request, io.reactivex.functions.Function<List<Bucket>, ?> mapper) {
        // Maps the emitted bucket list with the given mapper and subscribes a TestObserver without
        // blocking.
        TestObserver<?> observer = client.readBuckets(request, FitnessOptions.builder().build()).map(mapper::apply).test();
        // The read's result is delivered through the main looper, so it is idled before completion
        // is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        observer.assertComplete();
        // Precondition: the read emits at least one value, and the first value is taken as the
        // result list.
        return (List<?>) observer.values().get(0);
    }

    @Test
    public void dailyStepsAndCaloriesLeaveOutHandEnteredSteps() {
        DataPoint steps = point(DataType.TYPE_STEP_COUNT_DELTA, "phone", START + 1000, 60_000);
        steps.getValue(Field.FIELD_STEPS).setInt(1200);
        // 99,999 steps from the "user_input" stream fall on the same first day; the expected day
        // total of 1200 shows they are excluded.
        DataPoint typedIn = point(DataType.TYPE_STEP_COUNT_DELTA, "user_input", START + 5000, 60_000);
        typedIn.getValue(Field.FIELD_STEPS).setInt(99_999);
        // 300 steps one day later fall into the second daily bucket.
        DataPoint nextDay = point(DataType.TYPE_STEP_COUNT_DELTA, "phone", START + DAY + 1000, 60_000);
        nextDay.getValue(Field.FIELD_STEPS).setInt(300);
        insert(DataType.TYPE_STEP_COUNT_DELTA, steps, typedIn, nextDay);
        DataPoint calories = point(DataType.TYPE_CALORIES_EXPENDED, "phone", START + 2000, 60_000);
        // 250.9 calories come back as 250, so the fraction is dropped, not rounded (rounding would
        // give 251).
        calories.getValue(Field.FIELD_CALORIES).setFloat(250.9f);
        insert(DataType.TYPE_CALORIES_EXPENDED, calories);

        // Two days of range with one-day buckets yields two buckets, [START, START+DAY) and
        // [START+DAY, START+2*DAY), one summary each.
        DataReadRequest request = new DataReadRequest.Builder()
                .aggregate(DataType.TYPE_STEP_COUNT_DELTA).aggregate(DataType.TYPE_CALORIES_EXPENDED)
                .setTimeRange(START, START + 2 * DAY, TimeUnit.MILLISECONDS).bucketByTime(1, TimeUnit.DAYS).build();
        List<?> days = read(request, buckets -> new DailySummaryMapper(context).apply(buckets));

        assertEquals(2, days.size());
        HealthDataBody.DailySummary first = (HealthDataBody.DailySummary) days.get(0);
        assertEquals(1200, first.getStepCount());
        assertEquals(250, first.getDistanceCovered());
        assertEquals(300, ((HealthDataBody.DailySummary) days.get(1)).getStepCount());
    }

    @Test
    public void activitySegmentsBecomeWorkoutsOfTheirType() {
        // A 30-minute segment (1,800,000 ms) ten days after START, with activity value 8, expected
        // below as Running.
        DataPoint running = point(DataType.TYPE_ACTIVITY_SEGMENT, "watch", START + 10 * DAY, 1_800_000);
        running.getValue(Field.FIELD_ACTIVITY).setInt(8);
        running.getValue(Field.FIELD_CALORIES).setFloat(320f);
        insert(DataType.TYPE_ACTIVITY_SEGMENT, running);

        // The 9-to-11-day range encloses the segment, and a 1 ms minimum duration keeps any
        // segment from being dropped as too short.
        DataReadRequest request = new DataReadRequest.Builder().read(DataType.TYPE_ACTIVITY_SEGMENT)
                .setTimeRange(START + 9 * DAY, START + 11 * DAY, TimeUnit.MILLISECONDS).bucketByActivitySegment(1, TimeUnit.MILLISECONDS).build();
        List<?> workouts = read(request, buckets -> new WorkoutMapper().apply(buckets));

        assertEquals(1, workouts.size());
        Workout workout = (Workout) workouts.get(0);
        assertEquals(Workout.Type.Running, workout.getType());
        assertEquals(320f, workout.getCaloriesBurned(), 0f);
        // End date = start + 1,800,000 ms, ten days after START plus thirty minutes.
        assertEquals(START + 10 * DAY + 1_800_000, workout.getEndDate().getTime());
    }
}
