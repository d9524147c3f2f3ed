/*
 * Immutable holder for one mapping pass of the activity picker: Diffable lists for the
 * top-selected, alphabetical and suggested sections, the selected activities, center items, and
 * optionally the raw activities and groups. Only the full constructor assigns fields. The shorter
 * ones delegate to it and pass null for activities and activityGroups.
 */
package app.booking.picker;

import app.dialog.Diffable;
import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ActivitiesGroupsListMapperResult {
    public final List<Diffable> alphabeticallySortedActivities;
    public final boolean showsAll;
    public final List<Activity> currentSelectedActivities;
    public final List<ActivityGroup> activityGroups;
    public final List<ActivityItem> centers;
    public final List<Diffable> suggestedActivities;
    public final List<Activity> activities;
    public final List<Diffable> topSelectedActivities;

    /**
     * Only the first two lists and currentSelectedActivities are checked for null. The wildcard
     * lists are stored by reference through an unchecked cast, so later changes the caller makes
     * to them show through these fields.
     */
    public ActivitiesGroupsListMapperResult(List<? extends Diffable> topSelectedActivities, List<? extends Diffable> alphabeticallySortedActivities, boolean showsAll, List<Activity> currentSelectedActivities, List<ActivityItem> centers, List<? extends Diffable> suggestedActivities, List<Activity> activities, List<ActivityGroup> activityGroups) {
        Intrinsics.checkNotNullParameter(topSelectedActivities, "topSelectedActivities");
        Intrinsics.checkNotNullParameter(alphabeticallySortedActivities, "alphabeticallySortedActivities");
        Intrinsics.checkNotNullParameter(currentSelectedActivities, "currentSelectedActivities");
        this.topSelectedActivities = (List<Diffable>) topSelectedActivities;
        this.alphabeticallySortedActivities = (List<Diffable>) alphabeticallySortedActivities;
        this.showsAll = showsAll;
        this.currentSelectedActivities = currentSelectedActivities;
        this.centers = centers;
        this.suggestedActivities = (List<Diffable>) suggestedActivities;
        this.activities = activities;
        this.activityGroups = activityGroups;
    }

    /** The picker's own copy of a state (SearchAndSortTask): no activities or groups lists. */
    public ActivitiesGroupsListMapperResult(List<? extends Diffable> topSelectedActivities, List<? extends Diffable> alphabeticallySortedActivities, boolean showsAll, List<Activity> currentSelectedActivities, List<ActivityItem> centers, List<? extends Diffable> suggestedActivities) {
        this(topSelectedActivities, alphabeticallySortedActivities, showsAll, currentSelectedActivities, centers, suggestedActivities, null, null);
    }

    /**
     * Bit 16 of the mask turns list4 (centers) into null and bit 32 turns list5
     * (suggestedActivities) into null; list6 and list7 are ignored. For example, mask 48 gives
     * null centers and suggestions, while mask 0 keeps both lists.
     */
    public ActivitiesGroupsListMapperResult(List list, List list2, boolean z, List list3, List list4, List list5, List list6, List list7, int i) {
        this(list, list2, z, list3, (i & 16) != 0 ? null : list4, (i & 32) != 0 ? null : list5, null, null);
    }
}
