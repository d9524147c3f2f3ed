/*
 * Converts java.sql.Time to and from JSON strings in the 12-hour pattern "hh:mm:ss a". It follows
 * the same shape as the date adapter: a factory that matches only the exact java.sql.Time class,
 * and read and write methods that lock the instance around the shared SimpleDateFormat, which is
 * not thread-safe.
 */
package app.datetime;

import json.a0_2;
import json.b0_2;
import json.i_2;
import json.w_2;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeAdapter extends a0_2 {

    public static final b0_2 FACTORY = new b0_2() {
        @Override
        public <T> a0_2<T> create(i_2 gson, nb.a_2<T> typeToken) {
            return typeToken.a == Time.class
                    ? (a0_2<T>) new SqlTimeAdapter()
                    : null;
        }
    };

    /**
     * The AM/PM marker text comes from the default locale.
     */
    public final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeAdapter() {
    }

    @Override
    public Time read(ob.a_2 jsonReader) {
        synchronized (this) {
            if (jsonReader.f0() == ob.b_2.NULL) {
                jsonReader.b0();
                return null;
            }
            try {
                Date date = format.parse(jsonReader.d0());
                // A time-only pattern parses onto the epoch day in the default time zone, and
                // those milliseconds become the Time.
                return new Time(date.getTime());
            } catch (ParseException e) {
                throw new w_2(e);
            }
        }
    }

    @Override
    public void write(ob.c_2 jsonWriter, Object value) {
        Time time = (Time) value;
        synchronized (this) {
            jsonWriter.a0(time == null ? null : format.format(time));
        }
    }

}
