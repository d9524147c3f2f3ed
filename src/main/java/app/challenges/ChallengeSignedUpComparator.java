/*
 * Orders challenges by getSignedUp, ascending, through Kotlin's compareValues. That puts a null
 * value before any non-null one, otherwise uses compareTo, and returns 0 for ties.
 */
package app.challenges;

import com.nordaza.domain.apirx.models.challenges.Challenge;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ChallengeSignedUpComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Throws ClassCastException if either argument is not a Challenge.
        return ComparisonsKt.compareValues(((Challenge) first).getSignedUp(), ((Challenge) second).getSignedUp());
    }
}
