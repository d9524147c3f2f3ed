/*
 * Turns a list of Google Fit buckets into one daily summary per bucket, for use as an RxJava
 * mapping step. For each bucket it gathers the data points from all its data sets and drops those
 * from excluded sources. It then totals step counts and calories by data type and stamps the
 * result with the bucket's start time, formatted in UTC. The formatter is built once in the
 * constructor and shared by every apply call.
 */
package app.fit;

import android.content.Context;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.common.internal.Preconditions;
import com.nordaza.domain.apirx.models.HealthDataBody;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import provider.RepositoryProvider;

public final class DailySummaryMapper implements io.reactivex.functions.Function {

    public DailySummaryMapper(Context context) {
        // The locale is the first one in the device configuration at construction time; later
        // locale changes do not reach this formatter.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", androidx.core.os.ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0));
        // In UTC, a bucket starting at epoch 0 ms formats as "1970-01-01T00:00:00". The pattern
        // writes no zone, so readers must assume UTC.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public Object apply(Object object) {
        // The input must be a List of Bucket, or this cast fails with ClassCastException.
        List<Bucket> bucketList = (List<Bucket>) object;

        // Map buckets to daily summaries
        List<HealthDataBody.DailySummary> dailySummary = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(bucketList, 10));
        // Each bucket yields exactly one summary, even an empty one, which gives steps 0 and
        // calories 0.
        for (Bucket bucket : bucketList) {

            // Collect the data points of all data sets in the bucket
            List<DataPoint> dataPoints = new ArrayList<>();
            for (DataSet dataSet : bucket.getDataSets()) {
                List<DataPoint> dataSetDataPoints = dataSet.getDataPoints();
                kotlin.collections.CollectionsKt.addAll(dataPoints, dataSetDataPoints);
            }

            // Drop data points whose original data source is excluded
            dataPoints = (List<DataPoint>) dataPoints.stream()
                    .filter(dataPoint -> !RepositoryProvider.isExcludedSource(dataPoint.getOriginalDataSource()))
                    .collect(Collectors.toList());

            // Group data points by data type name
            Map<String, List<DataPoint>> dataPointsByDataType = new LinkedHashMap<>();
            // The map is keyed by data type name; only the step and calorie entries are read
            // below.
            for (DataPoint dataPoint : dataPoints) {
                String id = dataPoint.getDataType().getName();
                List<DataPoint> dataPointList = dataPointsByDataType.get(id);
                if (dataPointList == null) {
                    dataPointList = new ArrayList<>();
                    dataPointsByDataType.put(id, dataPointList);
                }
                dataPointList.add(dataPoint);
            }

            // Sum steps and calories for the bucket
            String date = dateFormat.format(new Date(bucket.getStartTime(TimeUnit.MILLISECONDS)));
            List<DataPoint> stepDataPoints = dataPointsByDataType.get(DataType.TYPE_STEP_COUNT_DELTA.getName());
            // A missing type gives 0. Otherwise the step values are summed as int, for example
            // 1200 + 800 = 2000; an int sum wraps on overflow.
            int steps = stepDataPoints == null ? 0 : stepDataPoints.stream()
                    .mapToInt(dataPoint -> {
                        return dataPoint.getValue(Field.FIELD_STEPS).asInt();
                    })
                    .sum();
            List<DataPoint> caloriesDataPoints = dataPointsByDataType.get(DataType.TYPE_CALORIES_EXPENDED.getName());
            int calories = caloriesDataPoints == null ? 0 : caloriesDataPoints.stream()
                    .mapToInt(dataPoint -> {
                        Value value = dataPoint.getValue(Field.FIELD_CALORIES);
                        // A calorie value not in float format throws IllegalStateException, which
                        // fails the whole mapping and not just this bucket.
                        Preconditions.checkState(value.getFormat() == Field.FORMAT_FLOAT, "Value is not in float format");
                        // Each value is truncated before summing, so 10.7 + 10.7 gives 20, not 21.
                        return (int) value.asFloat();
                    })
                    .sum();

            dailySummary.add(new HealthDataBody.DailySummary(date, steps, calories));
        }
        return dailySummary;
    }

    public final SimpleDateFormat dateFormat;
}
