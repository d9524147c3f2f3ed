/*
 * Holds a buddy's name, rank and status; ordering compares names only, with a null name before any
 * other.
 */
package app.buddies;

import com.nordaza.domain.api.model.StatusAction;

import kotlin.comparisons.ComparisonsKt;

public class BuddyStatusItem implements Comparable {
    public String name;
    public int rank;
    public StatusAction status;

    @Override
    public int compareTo(Object o) {
        BuddyStatusItem another = (BuddyStatusItem) o;
        return ComparisonsKt.compareValues(this.name, another.name);
    }
}
