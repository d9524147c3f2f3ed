/*
 * Holds four unrelated helpers. One writes a FINE log line with a padded label. One
 * binary-searches an int directory for a position. One builds a period formatter once and caches
 * it in a static field. Two wrap or unwrap a completion state object. None calls another, and the
 * cached formatter is the only shared state.
 */
package app.util2;

// Renamed copies of library internals that R8 had merged into AppUtilsKt: okhttp's TaskLogger (log, formatNanos is
// kept in AppUtilsKt), okio's SegmentedByteString segment search, Joda-Time's ISOPeriodFormat.standard() and two
// kotlinx.coroutines completion-state helpers. Nothing in the app calls them; they need the libraries' private
// internals, so this file stays out of the build (see README).

import ak.x_2;

import hk.m_2;
import hk.n_2;
import hk.o_2;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import t.c_2;

public final class LibraryInternalsKt {

    public static c_2 periodFormatter;

    public static final void log(qj.a_2 entry, qj.c_2 owner, String label) {
        qj.d_2.b_2 logging = qj.d_2.j;
        Logger fineness = qj.d_2.i;
        String simpleName = owner.f;
        Object[] tag = {label};
        // Left-aligns the label in 22 columns, so "run" becomes "run" plus 19 spaces and the text
        // after the colon lines up across calls.
        String descr = String.format("%-22s", Arrays.copyOf(tag, 1));
        a2.b_2.f(descr, "java.lang.String.format(format, *args)");
        fineness.fine(simpleName + ' ' + descr + ": " + entry.c);
    }

    public static final int lowerBoundIndex(x_2 segmented, int pos) {
        int[] directory = segmented.v;
        int key = pos + 1;
        int low = 0;
        int length = segmented.u.length;
        a2.b_2.g(directory, "<this>");
        // Only the first u.length entries of v are searched, and they must be ascending there for
        // the search to hold.
        int high = length - 1;
        while (true) {
            if (low > high) {
                // On a miss the insertion point is encoded as a negative number, and the return
                // turns it back with ~. The result is therefore the index of the first entry
                // greater than pos. With v = [3, 7, 10]: pos 5 gives 1, pos 6 finds 7 and gives 1,
                // pos 7 gives 2.
                low = -low - 1;
                break;
            }
            int mid = (low + high) >>> 1;
            int value = directory[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value <= key) {
                low = mid;
                break;
            } else {
                high = mid - 1;
            }
        }
        return low < 0 ? ~low : low;
    }

    public static c_2 getPeriodFormatter() {
        if (periodFormatter == null) {
            // The strings handed in give the pattern P, then Y, M, W and D suffixes, a T
            // separator, then H, M and S suffixes.
            m_2 periodFormatterBuilder = new m_2();
            m_2.e_2 literal = new m_2.e_2("P");
            periodFormatterBuilder.a(literal, literal);
            periodFormatterBuilder.b(0);
            periodFormatterBuilder.c("Y");
            periodFormatterBuilder.b(1);
            periodFormatterBuilder.c("M");
            periodFormatterBuilder.b(2);
            periodFormatterBuilder.c("W");
            periodFormatterBuilder.b(3);
            periodFormatterBuilder.c("D");
            List list = periodFormatterBuilder.d;
            // When entries were already added, the ones after a separator found near the end are
            // folded into one printer and parser pair, which the new T separator takes over.
            if (list.size() != 0) {
                m_2.g_2 lastSeparator = null;
                for (int size = list.size(); -1 < --size; size--) {
                    if (list.get(size) instanceof m_2.g_2) {
                        lastSeparator = (m_2.g_2) list.get(size);
                        list = list.subList(size + 1, list.size());
                        break;
                    }
                }
                if (lastSeparator != null) {
                    if (list.size() == 0) {
                        throw new IllegalStateException("Cannot have two adjacent separators");
                    }
                }
                Object[] printerAndParser = m_2.d(list);
                // Clearing the subList view also removes those entries from the builder's list d,
                // so the two adds below put the separator in their place.
                list.clear();
                o_2 periodPrinter = (o_2) printerAndParser[0];
                n_2 periodParser = (n_2) printerAndParser[1];
                m_2.g_2 separator = new m_2.g_2("T", "T", null, periodPrinter, periodParser, false, true);
                list.add(separator);
                list.add(separator);
            } else {
                m_2.e_2 literal2 = m_2.e_2.b;
                m_2.g_2 separator2 = new m_2.g_2("T", "T", null, literal2, literal2, false, true);
                periodFormatterBuilder.a(separator2, separator2);
            }
            periodFormatterBuilder.b(4);
            periodFormatterBuilder.c("H");
            periodFormatterBuilder.b(5);
            periodFormatterBuilder.c("M");
            periodFormatterBuilder.b(9);
            periodFormatterBuilder.c("S");
            periodFormatter = periodFormatterBuilder.e();
        }
        return periodFormatter;
    }

    public static final <T> Object unwrapResult(Object state, qi.d_2<? super T> continuation) {
        // Only an hj.m_2 state is unwrapped through its a field; any other state is returned as it
        // came.
        return state instanceof hj.m_2 ? p8.b_2.a(((hj.m_2) state).a) : state;
    }

    public static final <T> Object resumeWithCatch(Object result, xi.l_2<? super Throwable, ni.m_2> handler) {
        Throwable failure = ni.g_2.a(result);
        // A success is wrapped with the handler in hj.n_2 only when a handler is given; a failure
        // becomes an hj.m_2 built with false and 2.
        if (failure == null) {
            if (handler != null) {
                result = new hj.n_2(result, handler);
            }
        } else {
            result = new hj.m_2(failure, false, 2);
        }
        return result;
    }
}
