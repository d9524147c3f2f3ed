/*
 * Static helpers with no shared state: reading a Reader into a String, formatting nanosecond
 * durations as fixed-width text, finding the next workout session in a list, starting
 * VideoPlayerActivity for a non-null URL, creating lazy values, and integer rounding.
 */
package app.util2;

import com.nordaza.domain.api.model.workouts.WorkoutSession;
import com.nordaza.fitnessworld.views.videoplayer.VideoPlayerActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AppUtilsKt {

    /**
     * Copies in 8192-char chunks until read returns a negative count. An empty reader yields an
     * empty string, and the reader is left open for the caller to close.
     */
    public static final String readAll(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] buffer = new char[8192];
        while (true) {
            int read = reader.read(buffer);
            if (read < 0) {
                break;
            }
            stringWriter.write(buffer, 0, read);
        }
        String text = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(text, "buffer.toString()");
        return text;
    }

    /**
     * Picks the unit by magnitude and rounds half away from zero by adding or subtracting half a
     * unit before integer division. The 999500 thresholds move a value that would round to 1000
     * into the next unit: 999_600 ns gives 1 ms, not 1000 µs.
     */
    public static final String formatNanos(long nanos) {
        StringBuilder sb;
        if (nanos > (-999500000)) {
            if (nanos > (-999500)) {
                if (nanos <= 0) {
                    sb = new StringBuilder();
                    sb.append((nanos - 500) / 1000);
                    sb.append(" µs");
                } else if (nanos < 999500) {
                    sb = new StringBuilder();
                    sb.append((nanos + 500) / 1000);
                    sb.append(" µs");
                } else if (nanos < 999500000) {
                    sb = new StringBuilder();
                    sb.append((nanos + 500000) / 1000000);
                    sb.append(" ms");
                } else {
                    sb = new StringBuilder();
                    sb.append((nanos + 500000000) / 1000000000);
                    sb.append(" s ");
                }
            } else {
                sb = new StringBuilder();
                sb.append((nanos - 500000) / 1000000);
                sb.append(" ms");
            }
        } else {
            sb = new StringBuilder();
            sb.append((nanos - 500000000) / 1000000000);
            sb.append(" s ");
        }
        Object[] args = new Object[1];
        String value = sb.toString();
        args[0] = value;
        // %6s left-pads to six characters, so 1_500_000 ns becomes "  2 ms". The trailing space
        // after s matches the width of the two-letter units.
        String formatted = String.format("%6s", Arrays.copyOf(args, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
        return formatted;
    }

    /**
     * Returns the first index whose session reports isNextSession, or -1 for an empty list or no
     * match.
     */
    public static final int indexOfNextSession(List<WorkoutSession> list) {
        int i = 0;
        Intrinsics.checkNotNullParameter(list, "<this>");
        for (WorkoutSession session : list) {
            if (session.isNextSession()) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public static final <T> kotlin.Lazy<T> lazyValue(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static final void startVideoPlayer(AppCompatActivity activity, String url) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        if (url == null) {
            return;
        }
        activity.startActivity(VideoPlayerActivity.Companion.createIntent(activity, url));
    }

    public static final int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * For i of 1 or more, rounds up to a power of two: 5 gives 8, and 8 gives 8.
     */
    public static int nextPowerOfTwo(int i) {
        return 1 << (32 - Integer.numberOfLeadingZeros(i - 1));
    }

}
