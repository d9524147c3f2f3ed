/*
 * Orders challenges by getSignedUp, ascending, the same way as ChallengeSignedUpComparator: null
 * values come first, the rest compare with compareTo, and ties return 0.
 */
package app.challenges;

import com.nordaza.domain.apirx.models.challenges.Challenge;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ChallengeSignedUpOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Throws ClassCastException if either argument is not a Challenge.
        return ComparisonsKt.compareValues(((Challenge) first).getSignedUp(), ((Challenge) second).getSignedUp());
    }
}
