// Stand-in for play-services-fitness (Google Fit), which Maven Central does not serve: only the members the app calls.
package com.google.android.gms.fitness.data;

/** Where data points come from: an app's or a device's stream of one data type. */
public final class DataSource {
    private final DataType dataType;
    private final String streamName;

    private DataSource(Builder builder) {
        this.dataType = builder.dataType;
        this.streamName = builder.streamName;
    }

    public DataType getDataType() {
        return dataType;
    }

    public String getStreamName() {
        return streamName;
    }

    public static final class Builder {
        private DataType dataType;
        private String streamName = "";

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setStreamName(String streamName) {
            this.streamName = streamName;
            return this;
        }

        public DataSource build() {
            return new DataSource(this);
        }
    }
}
