/*
 * Gson adapter for java.util.Date built on four static SimpleDateFormat instances, all in the
 * Europe/Copenhagen zone, which every adapter instance and thread shares. Serializing always
 * writes "yyyy-MM-dd HH:mm", so seconds are lost; deserializing tries the formats in list order
 * and throws JsonParseException when none fits. Because the formatters are shared, each use locks
 * the one formatter it touches.
 */
package app.serialization;

import kotlin.collections.CollectionsKt;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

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
public final class DateTypeAdapter implements JsonDeserializer, JsonSerializer {
    /**
     * Also the third entry of formats: a written "2021-03-05 14:07" fails the first entry, which
     * needs seconds, and the second, which needs a T, then parses here.
     */
    public static final DateFormat defaultFormat;
    public static final List<DateFormat> formats;

    static {
        TimeZone timeZone = SimpleTimeZone.getTimeZone("Europe/Copenhagen");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        simpleDateFormat.setTimeZone(timeZone);
        defaultFormat = simpleDateFormat;
        // Order matters because deserialize keeps the first format that parses, so the format with
        // seconds is tried before the default format, which would otherwise accept its prefix.
        DateFormat[] simpleDateFormatArr = new SimpleDateFormat[4];
        simpleDateFormatArr[2] = simpleDateFormat;
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        simpleDateFormat2.setTimeZone(timeZone);
        simpleDateFormatArr[1] = simpleDateFormat2;
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        simpleDateFormat3.setTimeZone(timeZone);
        simpleDateFormatArr[0] = simpleDateFormat3;
        // The date-only format goes last because it would accept the date prefix of every longer
        // form; "2021-03-05" fails the first three, which all need a time, and parses here as
        // midnight in that zone.
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        simpleDateFormat4.setTimeZone(timeZone);
        simpleDateFormatArr[3] = simpleDateFormat4;
        // listOf keeps array order, so index 0 is tried first.
        formats = CollectionsKt.listOf(simpleDateFormatArr);
    }

    @Override
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        String format;
        Date date2 = (Date) obj;
        DateFormat dateFormat = defaultFormat;
        // DateFormat is not thread-safe
        synchronized (dateFormat) {
            format = dateFormat.format(date2);
        }
        return new JsonPrimitive(format);
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // The lock is held around one parse only, so a failed attempt releases that formatter
        // before the next one is tried.
        for (DateFormat dateFormat : formats) {
            try {
                synchronized (dateFormat) {
                    // parse(String) needs to match only a prefix of the text, so characters after
                    // a matching pattern are ignored.
                    return (Date) dateFormat.parse(jsonElement.getAsString());
                }
            } catch (ParseException ignored) {
            }
        }
        String format = String.format("Failed to parse date: %s", Arrays.copyOf(new Object[]{jsonElement.getAsString()}, 1));
        throw new JsonParseException(format);
    }
}
