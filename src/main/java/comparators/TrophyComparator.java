package comparators;

import com.nordaza.domain.api.model.Trophy;

import java.util.Comparator;
import java.util.Date;

/**
 * Orders trophies by the date they were last reached; trophies never reached come first, so in
 * reverse order the most recent trophy leads and the unreached ones close the list.
 */
public final class TrophyComparator implements Comparator<Trophy> {
    public static final TrophyComparator INSTANCE = new TrophyComparator();

    private TrophyComparator() {}

    @Override
    public int compare(Trophy first, Trophy second) {
        Date a = first.getLastActiveDate();
        Date b = second.getLastActiveDate();
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return a.compareTo(b);
    }
}
