/*
 * Turns Google Fit buckets into Workout records for use as an RxJava mapping step. Each bucket
 * gets one workout type by matching its activity type. Every data point that remains after
 * dropping excluded sources becomes one Workout, carrying the bucket's start, its end capped at
 * the current time, and the point's calorie value.
 */
package app.fit;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.common.internal.Preconditions;
import com.nordaza.domain.apirx.models.google.Workout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import provider.RepositoryProvider;

public final class WorkoutMapper implements io.reactivex.functions.Function {
    @Override
    public final Object apply(Object object) {
        List<Bucket> bucketList = (List<Bucket>) object;
        List<Workout> workouts = new ArrayList<>();
        for (Bucket bucket : bucketList) {
            Workout.Type type = null;

            // Map activity type
            Workout.Type[] types = Workout.Type.values();
            int index = 0;
            int length = types.length;
            while (true) {
                if (index >= length) {
                    break;
                }
                Workout.Type candidate = types[index];
                if (candidate.getActivityType().contains(bucket.getActivityType())) {
                    type = candidate;
                    break;
                }
                index = index + 1;
            }
            if (type == null) {
                // A bucket whose activity type matches no entry is kept as Unknown, not skipped.
                type = Workout.Type.Unknown;
            }

            List<DataPoint> dataPoints = new ArrayList<>();
            for (DataSet dataSet : bucket.getDataSets()) {
                List<DataPoint> dataSetDataPoints = dataSet.getDataPoints();
                kotlin.collections.CollectionsKt.addAll(dataPoints, dataSetDataPoints);
            }

            // Drop data points whose original data source is excluded
            dataPoints = (List<DataPoint>) dataPoints
                    .stream()
                    .filter(dataPoint -> !RepositoryProvider.isExcludedSource(dataPoint.getOriginalDataSource()))
                    .collect(Collectors.toList());

            List<Workout> workoutList = new ArrayList<>();
            // One workout is made per data point, not per bucket, so a bucket with three points
            // gives three workouts with the same times.
            for (DataPoint dataPoint : dataPoints) {
                // The workout ends at the bucket end, or now if the bucket is not over yet
                Date end = new Date();
                Date start = new Date((long) bucket.getStartTime(TimeUnit.MILLISECONDS));
                // The bucket end is converted from milliseconds to milliseconds, so it must already be
                // an epoch-millisecond end time.
                Date finish = new Date(TimeUnit.MILLISECONDS.convert(bucket.getEndTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS));
                // For example, with a bucket end of 10:00 and a current time of 09:30, the workout
                // ends at 09:30.
                if (finish.before(end)) {
                    end = finish;
                }
                Value value = dataPoint.getValue(Field.FIELD_CALORIES);
                // Every remaining point must hold its calorie value as a float; otherwise
                // checkState throws IllegalStateException and the whole mapping fails.
                Preconditions.checkState(value.getFormat() == Field.FORMAT_FLOAT, "Value is not in float format");
                // The calorie value stays a float here, unlike DailySummaryMapper, which truncates
                // it to int.
                workoutList.add(new Workout(type, start, end, value.asFloat()));
            }
            // Workouts are appended in bucket order, then point order within each bucket.
            kotlin.collections.CollectionsKt.addAll(workouts, workoutList);
        }
        return workouts;
    }
}
