// Stand-in for play-services-fitness (Google Fit), which Maven Central does not serve: only the members the app calls.
package com.google.android.gms.fitness.data;

/** The value of one field of a data point; unset until a setter gives it a format. */
public final class Value {
    private int format;
    private int intValue;
    private float floatValue;

    Value() {}

    public int getFormat() {
        return format;
    }

    public boolean isSet() {
        return format != 0;
    }

    public int asInt() {
        if (format != Field.FORMAT_INT32) {
            throw new IllegalStateException("Value is not in int format");
        }
        return intValue;
    }

    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) {
            throw new IllegalStateException("Value is not in float format");
        }
        return floatValue;
    }

    public void setInt(int value) {
        format = Field.FORMAT_INT32;
        intValue = value;
    }

    public void setFloat(float value) {
        format = Field.FORMAT_FLOAT;
        floatValue = value;
    }
}
