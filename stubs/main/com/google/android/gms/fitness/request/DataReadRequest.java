// Stand-in for play-services-fitness (Google Fit), which Maven Central does not serve: only the members the app calls.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** What to read: data types, a time range and how to bucket the result. */
public final class DataReadRequest {
    private final List<DataType> dataTypes;
    private final long startMillis;
    private final long endMillis;
    private final int bucketType;
    private final long bucketMillis;

    private DataReadRequest(Builder builder) {
        this.dataTypes = builder.dataTypes;
        this.startMillis = builder.startMillis;
        this.endMillis = builder.endMillis;
        this.bucketType = builder.bucketType;
        this.bucketMillis = builder.bucketMillis;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public int getBucketType() {
        return bucketType;
    }

    public long getBucketDuration(TimeUnit unit) {
        return unit.convert(bucketMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private long startMillis;
        private long endMillis;
        private int bucketType;
        private long bucketMillis;

        /**
         * Google Fit treats aggregate as a request for summed values per bucket and read as a
         * request for raw points; this stub adds both to the same list, so they behave alike.
         */
        public Builder aggregate(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        public Builder read(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            return bucket(Bucket.TYPE_TIME, duration, unit);
        }

        public Builder bucketByActivitySegment(int minDuration, TimeUnit unit) {
            return bucket(Bucket.TYPE_ACTIVITY_SEGMENT, minDuration, unit);
        }

        private Builder bucket(int type, int duration, TimeUnit unit) {
            if (bucketType != 0) {
                throw new IllegalStateException("Bucketing strategy already set to " + bucketType);
            }
            if (duration <= 0) {
                throw new IllegalArgumentException("Must specify a valid minimum duration: " + duration);
            }
            bucketType = type;
            bucketMillis = unit.toMillis(duration);
            return this;
        }

        /**
         * This stub checks only the time range, while Google Fit also rejects a request that names
         * no data type.
         */
        public DataReadRequest build() {
            if (startMillis <= 0 || endMillis < startMillis) {
                throw new IllegalStateException("Invalid start time: " + startMillis);
            }
            return new DataReadRequest(this);
        }
    }
}
