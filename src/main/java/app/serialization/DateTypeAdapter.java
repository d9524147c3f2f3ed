package app.serialization;

import app.util.e_2;

import json.m_2;
import json.n_2;
import json.o_2;
import json.s_2;
import json.t_2;
import json.u_2;
import json.v_2;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/* Writes dates in the default format and reads them with the first format that matches. */
public final class DateTypeAdapter implements n_2, v_2 {
    /**
     * Shared by every thread, so each use locks on the format instance itself.
     */
    public static final DateFormat defaultFormat;
    public static final List<DateFormat> formats;

    static {
        // All four formats read and write wall-clock time in this zone, whatever zone the device
        // uses.
        TimeZone timeZone = SimpleTimeZone.getTimeZone("Europe/Copenhagen");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        simpleDateFormat.setTimeZone(timeZone);
        defaultFormat = simpleDateFormat;
        // Order matters because deserialize keeps the first format that parses, so the default
        // format is always tried first.
        DateFormat[] simpleDateFormatArr = new SimpleDateFormat[4];
        simpleDateFormatArr[0] = simpleDateFormat;
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        simpleDateFormat2.setTimeZone(timeZone);
        simpleDateFormatArr[1] = simpleDateFormat2;
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        simpleDateFormat3.setTimeZone(timeZone);
        simpleDateFormatArr[2] = simpleDateFormat3;
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        simpleDateFormat4.setTimeZone(timeZone);
        simpleDateFormatArr[3] = simpleDateFormat4;
        formats = e_2.x(simpleDateFormatArr);
    }

    @Override
    public o_2 a(Object obj, Type type, u_2 jsonSerializationContext) {
        String format;
        Date date2 = (Date) obj;
        DateFormat dateFormat = defaultFormat;
        // DateFormat is not thread-safe
        synchronized (dateFormat) {
            format = dateFormat.format(date2);
        }
        return new t_2(format);
    }

    @Override
    public Object deserialize(o_2 jsonElement, Type type, m_2 jsonDeserializationContext) {
        for (DateFormat dateFormat : formats) {
            try {
                // The lock is per format, because parsing changes the format's internal calendar.
                synchronized (dateFormat) {
                    return (Date) dateFormat.parse(jsonElement.j());
                }
            } catch (ParseException ignored) {
            }
        }
        String format = String.format("Failed to parse date: %s", Arrays.copyOf(new Object[]{jsonElement.j()}, 1));
        throw new s_2(format);
    }
}
