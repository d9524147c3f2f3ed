/*
 * Pairs the rows to show with the name-sorted selected activities; the constructor casts the
 * wildcard list and keeps it rather than copying it.
 */
package activitypicker;

import app.dialog.Diffable;
import com.nordaza.domain.apirx.models.booking.Activity;
import java.util.List;

public final class ActivitiesGroupMapperResult {

    public final List<Diffable> items;
    public final List<Activity> selectedActivities;

    public ActivitiesGroupMapperResult(List<? extends Diffable> items, List<Activity> selectedActivities) {
        this.items = (List<Diffable>) items;
        this.selectedActivities = selectedActivities;
    }
}
