// Stand-in for play-services-fitness (Google Fit), which Maven Central does not serve: only the members the app calls.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Reads the fitness history. The stand-in holds the data points inserted into it (in this process)
 * and answers reads from them: time buckets of the requested types, or one bucket per activity
 * segment.
 */
public final class HistoryClient {
    private static final List<DataPoint> STORE = new ArrayList<>();

    /**
     * The context and account are ignored, so every client shares one list in this process, unlike
     * Google Fit, which keeps each signed-in account's history apart.
     */
    HistoryClient(Context context, GoogleSignInAccount account) {}

    public Task<Void> insertData(DataSet dataSet) {
        synchronized (STORE) {
            STORE.addAll(dataSet.getDataPoints());
        }
        return Tasks.forResult(null);
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        List<DataPoint> points;
        synchronized (STORE) {
            points = new ArrayList<>(STORE);
        }
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        List<Bucket> buckets = new ArrayList<>();
        if (request.getBucketType() == Bucket.TYPE_TIME) {
            long width = request.getBucketDuration(TimeUnit.MILLISECONDS);
            for (long from = start; from < end; from += width) {
                buckets.add(bucket(points, request.getDataTypes(), from, Math.min(from + width, end), 0));
            }
        } else if (request.getBucketType() == Bucket.TYPE_ACTIVITY_SEGMENT) {
            long minimum = request.getBucketDuration(TimeUnit.MILLISECONDS);
            for (DataPoint segment : points) {
                long from = segment.getStartTime(TimeUnit.MILLISECONDS);
                long to = segment.getEndTime(TimeUnit.MILLISECONDS);
                if (segment.getDataType().equals(DataType.TYPE_ACTIVITY_SEGMENT) && from >= start && to <= end && to - from >= minimum) {
                    buckets.add(bucket(points, request.getDataTypes(), from, to, segment.getValue(com.google.android.gms.fitness.data.Field.FIELD_ACTIVITY).asInt()));
                }
            }
        }
        return Tasks.forResult(new DataReadResponse(buckets));
    }

    /**
     * Google Fit sums an aggregated type into one value per bucket, but this stub puts every raw
     * point that starts inside the window into the bucket's data set.
     */
    private static Bucket bucket(List<DataPoint> points, List<DataType> types, long from, long to, int activity) {
        List<DataSet> dataSets = new ArrayList<>();
        for (DataType type : types) {
            DataSet dataSet = new DataSet(type);
            for (DataPoint point : points) {
                long time = point.getStartTime(TimeUnit.MILLISECONDS);
                if (point.getDataType().equals(type) && time >= from && time < to) {
                    dataSet.add(point);
                }
            }
            dataSets.add(dataSet);
        }
        return new Bucket(from, to, activity, dataSets);
    }
}
