package com.nordaza.fitnessworld.statistics;

import java.io.IOException;
import java.io.Reader;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Holds one of two shapes chosen by kind: 0 means first and second are the start and end Dates; 1
 * means they are the Gson and TypeAdapter used by convert. Methods cast the fields without
 * checking kind.
 */
public class DateRange implements Converter {
    public Object first;
    public Object second;
    public final int kind;
    /**
     * Constructs a date range
     *
     * @param startDate the start date
     * @param endDate   the end date
     */
    public DateRange(Date startDate, Date endDate) {
        kind = 0;
        if (startDate == null || endDate == null) {
            throw new IllegalArgumentException("No constructor arguments may be null");
        }
        // Equal start and end dates are accepted; only a start strictly after the end is rejected.
        if (startDate.after(endDate)) {
            throw new IllegalArgumentException("Argument start Date must be before end Date.");
        }
        this.first = startDate;
        this.second = endDate;
    }

    public DateRange(Gson json, TypeAdapter<Object> adapter) {
        kind = 1;
        first =  json;
        second = adapter;
    }

    /**
     * Checks if a date is within the range
     *
     * @param date to check
     * @return true if it is within range
     */
    public boolean contains(final Date date) {
        // Both bounds are exclusive, so a date equal to the start or end gives false. Only valid
        // for kind 0; a null date throws.
        return date.after((Date) first) && date.before((Date) second);
    }

    @Override
    public String toString() {
        // Only kind 0 prints its dates; kind 1 falls back to Object.toString.
        switch (this.kind){
            case 0: return String.format("Start date is %s \n End date is %s",java.util.Date.class.cast(first).toString(),java.util.Date.class.cast(second).toString());
        }
        return super.toString();
    }

    @Override
    public Object convert(final Object value) throws IOException {
        Gson json =  Gson.class.cast(first);
        ResponseBody body = (ResponseBody) value;
        // The body's reader takes its charset from the content type, defaulting to UTF-8.
        Reader reader = body.charStream();
        // Leniency follows the Gson instance.
        JsonReader jsonReader = json.newJsonReader(reader);
        try {
            Object result = ((TypeAdapter<Object>)second).read(jsonReader);
            // Trailing tokens after the value are rejected, so a partly read document never counts
            // as success.
            if(jsonReader.peek() != JsonToken.END_DOCUMENT){
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            body.close();
        }

    }

}
