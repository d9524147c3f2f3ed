/*
 * Converts java.sql.Date to and from JSON strings in the pattern "MMM d, yyyy". FACTORY creates a
 * new adapter only when the type token is exactly java.sql.Date and returns null otherwise, which
 * lets other types be handled elsewhere. read and write both lock on the instance because the
 * shared SimpleDateFormat is not thread-safe.
 */
package app.datetime;

import json.a0_2;
import json.b0_2;
import json.i_2;
import json.w_2;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Adapter for java.sql.Date.
 */
public final class SqlDateAdapter extends a0_2 {

    public static final b0_2 FACTORY = new b0_2() {
        @Override
        public <T> a0_2<T> create(i_2 gson, nb.a_2<T> typeToken) {
            return typeToken.a == Date.class
                    ? (a0_2<T>) new SqlDateAdapter()
                    : null;
        }
    };

    /**
     * Uses the default locale, so month names follow the device language.
     */
    public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateAdapter() {
    }

    @Override
    public Date read(ob.a_2 jsonReader) {
        synchronized (this) {
            if (jsonReader.f0() == ob.b_2.NULL) {
                jsonReader.b0();
                return null;
            }
            try {
                java.util.Date date = format.parse(jsonReader.d0());
                // The pattern has no time fields, so the resulting value sits at midnight in the
                // default time zone.
                return new Date(date.getTime());
            } catch (ParseException e) {
                // Parse failures are rethrown wrapped in w_2, with the ParseException kept as the
                // cause.
                throw new w_2(e);
            }
        }
    }

    @Override
    public void write(ob.c_2 jsonWriter, Object value) {
        Date date = (Date) value;
        synchronized (this) {
            // format is called only for non-null dates.
            jsonWriter.a0(date == null ? null : format.format(date));
        }
    }

}
