// Stand-in for play-services-fitness (Google Fit), which Maven Central does not serve: only the members the app calls.
package com.google.android.gms.fitness.data;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The data sets of one time window or one activity segment of a read. */
public final class Bucket {
    public static final int TYPE_TIME = 1;
    public static final int TYPE_ACTIVITY_SEGMENT = 4;

    private final long startMillis;
    private final long endMillis;
    private final int activityType;
    private final List<DataSet> dataSets;

    public Bucket(long startMillis, long endMillis, int activityType, List<DataSet> dataSets) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.activityType = activityType;
        this.dataSets = dataSets;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /** The activity code of the segment this bucket covers (0 for a time bucket). */
    public int getActivityType() {
        return activityType;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
