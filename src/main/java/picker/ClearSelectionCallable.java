/*
 * When called, unchecks the checked flag of each ActivityItem in the alphabetical list, changing
 * those items in place. It then builds a mapper result with an empty top section, the same full
 * list, and a changed flag that picker.hasChanged works out against the selection the picker
 * opened with.
 */
package picker;

import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.booking.picker.ActivitiesGroupsListMapperResult;
import app.booking.picker.ActivityItem;
import app.booking.picker.ActivityPicker;
import app.dialog.Diffable;
import kotlin.collections.EmptyList;

/**
 * Clears the whole selection: every activity row is unchecked, the top (chosen) section is
 * empty, and the result tells whether that differs from the selection the picker opened with.
 */
public final class ClearSelectionCallable implements Callable<ActivitiesGroupsListMapperResult> {
    public final List<ActivityGroup> activityGroups;
    public final List<Diffable> alphabeticallySortedActivities;
    public final ActivityPicker picker;
    public final List<Activity> originalSelectedActivities;

    public ClearSelectionCallable(List activityGroups, List alphabeticallySortedActivities, ActivityPicker picker, List<Activity> originalSelectedActivities) {
        this.activityGroups = activityGroups;
        this.alphabeticallySortedActivities = alphabeticallySortedActivities;
        this.picker = picker;
        this.originalSelectedActivities = originalSelectedActivities;
    }

    @Override
    public ActivitiesGroupsListMapperResult call() {
        // Any other kind of Diffable row is left as it is.
        for (Diffable item : alphabeticallySortedActivities) {
            if (item instanceof ActivityItem) {
                ((ActivityItem) item).getChecked().set(false);
            }
        }
        // The one empty list is both compared and returned. For example, if the picker opened with
        // two activities chosen, hasChanged compares [] with those two.
        List<Activity> none = new ArrayList<>();
        // The group list is passed through unchanged, and the three trailing slots are null.
        return new ActivitiesGroupsListMapperResult(EmptyList.INSTANCE, alphabeticallySortedActivities,
                picker.hasChanged(none, originalSelectedActivities), none, null, null, null, activityGroups);
    }
}
