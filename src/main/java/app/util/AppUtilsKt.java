/*
 * Stateless helpers for the app: system property parsing with range checks, list builders, request
 * counters for reactive streams, resource lookups through the shared MainApplication, and display
 * text for workout programs, distances and dates. getSystemProperty supplies the raw property
 * text, and getLongSystemPropertyInRange parses and checks it; the $default variants only fill in
 * bounds before delegating. addRequested, subtractRequested and addSaturated keep an
 * outstanding-request count in an AtomicLong, where Long.MAX_VALUE means unbounded and is never
 * changed.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.text.format.DateUtils;

import app.dialog.Diffable;

import org.joda.time.DurationFieldType;
import org.joda.time.Hours;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.Seconds;
import org.joda.time.format.PeriodFormatter;

import com.nordaza.domain.api.model.booking.PersonalTrainer;
import com.nordaza.domain.api.model.workouts.WorkoutProgramCategory;
import com.nordaza.domain.api.model.workouts.WorkoutTrainingProgram;
import com.nordaza.fitnessworld.MainApplication;
import com.nordaza.fitnessworld.R;

import org.joda.time.format.PeriodFormatterBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;

public class AppUtilsKt {
    /**
     * Returns the default n when the property str is absent or unreadable; otherwise it requires a
     * base-10 long within n2..n3 inclusive. A non-numeric value or an out-of-range value throws
     * IllegalStateException naming the property, so a bad setting fails instead of falling back to
     * the default. Example with bounds 1..10: "7" gives 7, "0" throws the range error and "x"
     * throws the unrecognized-value error.
     */
    public static final long getLongSystemPropertyInRange(final String str, final long n, final long n2, final long n3) {
        final String systemProperty = getSystemProperty(str);
        if (systemProperty == null) {
            return n;
        }
        Intrinsics.checkNotNullParameter((Object) systemProperty, "$this$toLongOrNull");
        Intrinsics.checkNotNullParameter((Object) systemProperty, "$this$toLongOrNull");
        checkRadix(10);
        final int length = systemProperty.length();
        Long long1 = null;
        // Parses the value as a base-10 long; leaves long1 null when it is not a valid number
        parse:
        if (length != 0) {
            final char char1 = systemProperty.charAt(0);
            long limit = -9223372036854775807L;
            boolean negative;
            int i;
            // A first character ordered below '0' must be a sign followed by at least one more
            // character, so a lone "-" or any other leading symbol leaves long1 null. The limit is
            // Long.MIN_VALUE for negatives and -Long.MAX_VALUE otherwise, so
            // "-9223372036854775808" parses but the same digits without the minus do not.
            if (Intrinsics.compare(char1, 48) < 0) {
                if (length == 1) {
                    break parse;
                }
                if (char1 == '-') {
                    limit = Long.MIN_VALUE;
                    negative = true;
                }
                else if (char1 == '+') {
                    negative = false;
                }
                else {
                    break parse;
                }
                i = 1;
            }
            else {
                negative = false;
                i = 0;
            }
            // The value is built as a negative number because the negative range reaches one
            // further than the positive. n9 starts as a coarse bound; the first time the running
            // value drops below it, the bound is narrowed to limit / 10 and checked again, and
            // once it is narrowed any value below it stops the parse.
            long n8 = 0L;
            long n9 = -256204778801521550L;
            for (; i < length; ++i) {
                // A space, a second sign or any other non-digit aborts with long1 null.
                final int digit = Character.digit(systemProperty.charAt(i), 10);
                if (digit < 0) {
                    break parse;
                }
                if (n8 < n9) {
                    if (n9 != -256204778801521550L) {
                        break parse;
                    }
                    n9 = limit / 10;
                    if (n8 < n9) {
                        break parse;
                    }
                }
                final long n10 = n8 * 10;
                if (n10 < limit + digit) {
                    break parse;
                }
                n8 = n10 - digit;
            }
            // Trace for "-42": 0*10-4 = -4, then -40-2 = -42, which is kept because negative is
            // true; "+42" gives 42 after the sign flip.
            long1 = negative ? n8 : -n8;
        }
        if (long1 == null) {
            final StringBuilder sb = new StringBuilder();
            sb.append("System property '");
            sb.append(str);
            sb.append("' has unrecognized value '");
            sb.append(systemProperty);
            sb.append('\'');
            throw new IllegalStateException(sb.toString().toString());
        }
        final long longValue = long1;
        if (!(n2 <= longValue && longValue <= n3)) {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("System property '");
            sb2.append(str);
            sb2.append("' should be in range ");
            sb2.append(n2);
            sb2.append("..");
            sb2.append(n3);
            sb2.append(", but is '");
            sb2.append(longValue);
            sb2.append('\'');
            throw new IllegalStateException(sb2.toString().toString());
        }
        return longValue;
    }

    /**
     * Yields null both when the property is unset and when reading it throws SecurityException, so
     * callers treat the two cases alike.
     */
    public static final String getSystemProperty(final String s) {
        String property = null;
        String s2;
        try {
            s2 = System.getProperty(s);
        }
        catch (SecurityException ex) {
            s2 = property;
        }
        final String s3 = s2;
        return s3;
    }

    /**
     * Bit 0x4 of n4 sets the minimum to 1 and bit 0x8 sets the maximum to Integer.MAX_VALUE. The
     * int cast loses nothing, because the result is either the int default or lies between two int
     * bounds. Example: mask 0xC, n = 64 and property "128" return 128.
     */
    public static int getIntSystemProperty$default(String s, final int n, int n2, int n3, final int n4, final Object o) {
        if ((n4 & 0x4) != 0x0) {
            n2 = 1;
        }
        if ((n4 & 0x8) != 0x0) {
            n3 = 2147483647;
        }
        return (int)getLongSystemPropertyInRange(s, n, (long)n2, (long)n3);
    }

    public static long getLongSystemProperty$default(String s, final long n, long n2, long n3, final int n4, final Object o) {
        if ((n4 & 0x4) != 0x0) {
            n2 = 1L;
        }
        if ((n4 & 0x8) != 0x0) {
            n3 = Long.MAX_VALUE;
        }
        return getLongSystemPropertyInRange(s, n, n2, n3);
    }

    public static final int getColor(final Diffable diffable, final int n) {
        return androidx.core.content.ContextCompat.getColor(MainApplication.getSharedApplication(), n);
    }

    /**
     * Plain programs get a format string filled with sessions per week and length in weeks, each 0
     * when null. Video programs get their running time instead, with localized hour, minute and
     * second abbreviations.
     */
    public static final String formatProgramSubtitle(final WorkoutTrainingProgram workoutTrainingProgram) {
        if (!isVideoProgram(workoutTrainingProgram)) {
            final Application sharedApplication = MainApplication.getSharedApplication();
            final Object[] array = new Object[2];
            final Integer timesPerWeek = workoutTrainingProgram.getTimesPerWeek();
            int intValue = 0;
            array[0] = ((timesPerWeek != null) ? timesPerWeek : 0);
            final Integer durationInWeeks = workoutTrainingProgram.getDurationInWeeks();

            if (durationInWeeks != null)
                intValue = durationInWeeks;

            array[1] = intValue;
            final String string = sharedApplication.getString(R.string.workout_programs_list_subtitle_format, array);
            Intrinsics.checkNotNullExpressionValue((Object) string, "{\n        MainApplicatio\u2026rationInWeeks ?: 0)\n    }");
            return string;
        }
        // Each field is followed by its localized abbreviation and a space.
        final PeriodFormatterBuilder formatterBuilder = new PeriodFormatterBuilder();
        formatterBuilder.appendHours();
        final StringBuilder sb = new StringBuilder();
        sb.append(MainApplication.getSharedApplication().getString(R.string.time_in_words_hour_abbreviated));
        sb.append(" ");
        formatterBuilder.appendSuffix(sb.toString());
        formatterBuilder.appendMinutes();
        final StringBuilder sb2 = new StringBuilder();
        sb2.append(MainApplication.getSharedApplication().getString(R.string.time_in_words_minute_abbreviated));
        sb2.append(" ");
        formatterBuilder.appendSuffix(sb2.toString());
        formatterBuilder.appendSeconds();
        final StringBuilder sb3 = new StringBuilder();
        sb3.append(MainApplication.getSharedApplication().getString(R.string.time_in_words_second_abbreviated));
        sb3.append(" ");
        formatterBuilder.appendSuffix(sb3.toString());
        final PeriodFormatter e = formatterBuilder.toFormatter();
        // The cast holds because isVideoProgram returns true only for a WorkoutProgramCategory. A
        // null video length counts as 0 seconds.
        final WorkoutProgramCategory programCategory = (WorkoutProgramCategory)workoutTrainingProgram;
        final Integer videoLength = programCategory.getVideoLength();
        final Seconds f = Seconds.seconds((videoLength != null) ? videoLength : 0);
        // Lengths from 3600 seconds up are shown as hours and minutes, and shorter ones as minutes
        // and seconds: 3725 s takes the first path, and 125 s becomes 2 minutes 5 seconds.
        if (Hours.hours(f.getSeconds() / 3600).getHours() > 0L) {
            final String h = e.print(new Period(f).normalizedStandard(PeriodType.forFields(new DurationFieldType[] { DurationFieldType.hours(), DurationFieldType.minutes() })));
            Intrinsics.checkNotNullExpressionValue((Object) h, "{\n            periodForm\u2026e.minutes()))))\n        }");
            return h;
        }
        final String h2 = e.print(new Period(f).normalizedStandard(PeriodType.forFields(new DurationFieldType[] { DurationFieldType.minutes(), DurationFieldType.seconds() })));
        Intrinsics.checkNotNullExpressionValue((Object) h2, "{\n            periodForm\u2026e.seconds()))))\n        }");
        return h2;
    }

    /**
     * Needs both a non-null cause and a message containing "getsockname failed", matched
     * case-sensitively; a matching message without a cause gives false.
     */
    public static final boolean isSocketNameFailure(final AssertionError assertionError) {
        final boolean b = assertionError.getCause() != null;
        final boolean b2 = false;
        boolean result = false;
        check:
        {
            if (b) {
                final String message = assertionError.getMessage();
                if (message != null && kotlin.text.StringsKt.contains(message, "getsockname failed", false)) {
                    result = true;
                    break check;
                }
            }
            result = b2;
        }
        return result;
    }

    /**
     * Keeps argument order; empty or all-null input gives an empty mutable list.
     */
    public static final <T> List<T> listOfNonNull(final T... array) {
        final ArrayList<T> list = new ArrayList<>();
        for (final T element : array) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    /**
     * Copies into a fresh ArrayList, so changes to the list never reach the caller's array; no
     * arguments give an empty list that can still grow.
     */
    public static final <T> List<T> asMutableList(final T... a) {
        Intrinsics.checkNotNullParameter((Object) a, "elements");
        List<T> list;
        if (a.length == 0) {
            list = new ArrayList<>();
        }
        else {
            list = new ArrayList<>(Arrays.asList(a));
        }
        return list;
    }

    /**
     * Sizes 0 and 1 become immutable Collections lists, and larger lists come back as the same
     * instance, so the result may be neither mutable nor a copy.
     */
    public static final <T> List<T> normalizeList(final List<? extends T> list) {
        final int size = list.size();
        List p3 = null;
        switch (size) {
        default: {
            p3 = list;
            break;
        }
        case 1: {
            p3 = singletonListOf(list.get(0));
            break;
        }
        case 0: {
            p3 = Collections.emptyList();
            break;
        }
        }
        return p3;
    }

    /**
     * Deducts n produced items in a compare-and-set loop, retrying when another thread changed the
     * count in between. Long.MAX_VALUE is never reduced. Overproduction is reported through
     * RxJavaPlugins.onError, and the count is clamped to 0. Returns the new count: 5 minus 3
     * leaves 2, while 5 minus 7 reports the error and leaves 0.
     */
    public static long subtractRequested(final AtomicLong atomicLong, final long n) {
        long value;
        long value2;
        do {
            value = atomicLong.get();
            if (value == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            value2 = value - n;
            if (value2 < 0L) {
                io.reactivex.plugins.RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + value2));
                value2 = 0L;
            }
        } while (!atomicLong.compareAndSet(value, value2));
        return value2;
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Unlike subtractRequested, this returns the count before the addition: from 0, adding 10
     * stores 10 and returns 0. A count already at Long.MAX_VALUE stays there and is returned.
     */
    public static long addRequested(final AtomicLong atomicLong, final long n) {
        long value;
        do {
            value = atomicLong.get();
            if (value == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while (!atomicLong.compareAndSet(value, addSaturated(value, n)));

        return value;
    }

    /**
     * For non-negative inputs, a sum that wraps to a negative value is clamped, so Long.MAX_VALUE
     * + 1 stays Long.MAX_VALUE.
     */
    public static long addSaturated(final long a, final long b) {
        final long n = a + b;
        long n2 = n;
        if (n < 0L) {
            n2 = Long.MAX_VALUE;
        }
        return n2;
    }

    public static final <T> ArrayList<T> arrayListOf(final T... array) {
        ArrayList<T> list;
        if (array.length == 0) {
            list = new ArrayList<>();
        }
        else {
            list = new ArrayList<>(Arrays.asList(array));
        }
        return list;
    }

    /**
     * A non-null t is returned without checking the template. For null t, s must contain exactly
     * one "%s", which is replaced by the canonical name of o (so o must be a Class) and thrown as
     * NullPointerException; "%s is required" with String.class gives "java.lang.String is
     * required". No "%s", or more than one, throws IllegalArgumentException instead.
     */
    public static <T> T checkNotNullMessage(final T t, final String s, final Object o) {
        if (t == null) {
            if (s.contains("%s")) {
                if (s.indexOf("%s") == s.lastIndexOf("%s")) {
                    throw new NullPointerException(s.replace("%s", ((Class) o).getCanonicalName()));
                }
                throw new IllegalArgumentException("errorMessageTemplate has more than one format specifier");
            }
            else {
                throw new IllegalArgumentException("errorMessageTemplate has no format specifiers");
            }
        }
        return t;
    }

    /**
     * For null t, the message reads like "java.lang.String must be set".
     */
    public static <T> void checkNotNullClass(final T t, final Class<T> clazz) {
        if (t == null) {
            final StringBuilder sb = new StringBuilder();
            sb.append(clazz.getCanonicalName());
            sb.append(" must be set");
            throw new IllegalStateException(sb.toString());
        }
    }

    /**
     * Returns i unchanged within 2..36; otherwise the message prints the range as 2..36.
     */
    public static final int checkRadix(final int i) {
        if (2 <= i && 36 >= i) {
            return i;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("radix ");
        sb.append(i);
        sb.append(" was not in valid range ");
        sb.append((Object) new kotlin.ranges.IntRange(2, 36));
        throw new IllegalArgumentException(sb.toString().toString());
    }

    /**
     * When ignoring case, comparing upper-case forms covers most pairs, and the extra lower-case
     * comparison catches letters whose upper-case forms differ but share a lower-case form.
     */
    public static final boolean charEquals(final char c, final char c2, final boolean b) {
        if (c == c2) {
            return true;
        }
        if (!b) {
            return false;
        }
        final char upperCase = Character.toUpperCase(c);
        final char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    /**
     * Meters below 1000 and whole kilometers from 1000 up, both truncated and grouped by the
     * default-locale NumberFormat: 999.9 gives "999 m" and 12345 gives "12 km".
     */
    public static final String formatDistance(final Diffable diffable, final float n) {
        CharSequence formatNumber;
        String str;
        if (n < 1000.0f) {
            formatNumber = DisplayUtilsKt.formatNumber((int)n);
            str = " m";
        }
        else {
            formatNumber = DisplayUtilsKt.formatNumber((int)(n / 1000.0f));
            str = " km";
        }
        final StringBuilder sb = new StringBuilder();
        sb.append((Object)formatNumber);
        sb.append(str);
        return sb.toString();
    }

    /**
     * An empty list gives -1.
     */
    public static final <T> int lastIndex(final List<? extends T> list) {
        Intrinsics.checkNotNullParameter((Object) list, "$this$lastIndex");
        return list.size() - 1;
    }

    /**
     * Joins the full name of this month, the resource text and the name of next month, in the
     * default locale. Field 2 is Calendar.MONTH, and adding a month rolls the year, so December is
     * followed by January.
     */
    public static String buildMonthPurchaseMessage(final Context context) {
        final Calendar instance = Calendar.getInstance();
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
        final String format = simpleDateFormat.format(instance.getTime());
        instance.add(2, 1);
        final String format2 = simpleDateFormat.format(instance.getTime());
        final StringBuilder sb = new StringBuilder(format);
        sb.append(context.getString(R.string.add_ons_alert_confirm_purchase_and_injection_text));
        sb.append(format2);
        return sb.toString();
    }

    public static final String getString(final Diffable diffable, final int n) {
        Intrinsics.checkNotNullParameter(diffable, "<this>");
        final String string = MainApplication.getSharedApplication().getString(n);
        Intrinsics.checkNotNullExpressionValue((Object)string, "MainApplication.sharedApplication.getString(resId)");
        return string;
    }

    public static final String getStringWithArgs(final Diffable diffable, final int n, final Object... args) {
        Intrinsics.checkNotNullParameter(diffable, "<this>");
        final String string = MainApplication.getSharedApplication().getString(n, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue((Object)string, "MainApplication.sharedAp\u2026tring(resId, *formatArgs)");
        return string;
    }

    /**
     * Future dates are clamped to zero elapsed time. Under 48 hours (172800000 ms), the text is
     * relative with day resolution and a 2-day transition; older dates get an absolute date and
     * time with flags 19.
     */
    public static CharSequence formatRelativeDate(final Context context, final Date date) {
        final long max = Math.max(new Date().getTime() - date.getTime(), 0L);
        CharSequence relativeDateTimeString;
        if (max < 172800000L) {
            relativeDateTimeString = DateUtils.getRelativeDateTimeString(context, date.getTime(), 86400000L, 172800000L, 0);
        }
        else {
            relativeDateTimeString = DateUtils.formatDateTime(context, date.getTime(), 19);
        }
        return relativeDateTimeString;
    }

    /**
     * Gives "" for programs other than WorkoutProgramCategory and for a null URL, so callers never
     * get null.
     */
    public static final String getVideoUrlOrEmpty(final WorkoutTrainingProgram workoutTrainingProgram) {
        Intrinsics.checkNotNullParameter(workoutTrainingProgram, "<this>");
        String videoUrl = "";
        if (workoutTrainingProgram instanceof WorkoutProgramCategory) {
            final String videoUrl2 = ((WorkoutProgramCategory) workoutTrainingProgram).getVideoUrl();
            if (videoUrl2 != null) {
                videoUrl = videoUrl2;
            }
        }
        return videoUrl;
    }

    /**
     * Character.isSpaceChar adds Unicode space separators such as the no-break space U+00A0, which
     * Character.isWhitespace rejects.
     */
    public static final boolean isWhitespace(final char ch) {
        final boolean whitespace = Character.isWhitespace(ch);
        boolean b = true;
        if (!whitespace) {
            if (!Character.isSpaceChar(ch)) {
                b = false;
            }
        }
        return b;
    }

    /**
     * formatProgramSubtitle relies on this check before its cast to WorkoutProgramCategory.
     */
    public static final boolean isVideoProgram(final WorkoutTrainingProgram workoutTrainingProgram) {
        return workoutTrainingProgram instanceof WorkoutProgramCategory && ((WorkoutProgramCategory)workoutTrainingProgram).isVideo();
    }

    /**
     * The list is immutable; add, remove and set throw UnsupportedOperationException.
     */
    public static final <T> List<T> singletonListOf(final T t) {
        return Collections.singletonList(t);
    }

    /**
     * Arrays.asList wraps the array without copying and has a fixed size, so set writes through to
     * the array; no arguments give the shared empty list.
     */
    public static final <T> List<T> listOfArray(final T... array) {
        Intrinsics.checkNotNullParameter((Object)array, "elements");
        List<T> list;
        if (array.length > 0) {
            list = Arrays.asList(array);
        }
        else {
            list = Collections.emptyList();
        }
        return list;
    }

    /**
     * Order is premium sessions, free session, then free consultation. Each flag is compared with
     * true, so a null flag counts as not offered.
     */
    public static final List<String> getOfferedServices(final PersonalTrainer personalTrainer, final Context context) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        final ArrayList<String> list = new ArrayList<String>();
        if (Intrinsics.areEqual((Object)personalTrainer.getAllowPremiumSessions(), (Object)true)) {
            final String string = context.getString(R.string.personal_trainer_offered_services_premium);
            Intrinsics.checkNotNullExpressionValue((Object)string, "context.getString(R.stri\u2026offered_services_premium)");
            list.add(string);
        }
        if (Intrinsics.areEqual((Object)personalTrainer.getAllowFreeSession(), (Object)true)) {
            final String string2 = context.getString(R.string.personal_trainer_offered_services_free_session);
            Intrinsics.checkNotNullExpressionValue((Object)string2, "context.getString(R.stri\u2026ed_services_free_session)");
            list.add(string2);
        }
        if (Intrinsics.areEqual((Object)personalTrainer.getAllowFreeConsultations(), (Object)true)) {
            final String string3 = context.getString(R.string.personal_trainer_offered_services_free_consultation);
            Intrinsics.checkNotNullExpressionValue((Object)string3, "context.getString(R.stri\u2026rvices_free_consultation)");
            list.add(string3);
        }
        return list;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
