/*
 * Reads and writes java.sql.Timestamp by delegating to a java.util.Date adapter, which the factory
 * obtains from gson.e when it creates this adapter. Reading wraps the returned Date's milliseconds
 * in a new Timestamp and keeps null as null. Writing passes the Timestamp on unchanged because it
 * is a Date subclass.
 */
package app.datetime;

import json.a0_2;
import json.b0_2;
import json.i_2;

import java.sql.Timestamp;
import java.util.Date;

public class SqlTimestampAdapter extends a0_2 {

    public static final b0_2 FACTORY = new b0_2() {
        @Override
        public <T> a0_2<T> create(i_2 gson, nb.a_2<T> type) {
            if (type.a == Timestamp.class) {
                // The Date adapter is fetched once per factory call and stored, not looked up
                // again on each read.
                a0_2<Date> dateAdapter = gson.e(Date.class);
                return (a0_2<T>) new SqlTimestampAdapter(dateAdapter);
            }
            return null;
        }
    };

    public final a0_2<Date> dateAdapter;

    private SqlTimestampAdapter(a0_2<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp read(ob.a_2 reader) {
        java.util.Date date = dateAdapter.read(reader);
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(ob.c_2 writer, Object value) {
        Timestamp timestamp = (Timestamp) value;
        dateAdapter.write(writer, timestamp);
    }

}
