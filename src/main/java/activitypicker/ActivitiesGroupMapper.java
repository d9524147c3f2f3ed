/*
 * Builds the rows for one activity group: a header named after the group, then one checkable row
 * per activity in the group, checked when it is preselected. ActivityPicker wraps an instance in
 * Single.defer, so call runs once per subscription. It returns a Single holding the rows and the
 * preselected activities sorted by name.
 */
package activitypicker;

import app.booking.picker.ActivityGroupItem;
import app.booking.picker.ActivityItem;
import app.booking.picker.HeaderItemViewModel;
import kotlin.collections.CollectionsKt;
import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.operators.single.SingleJust;

public final class ActivitiesGroupMapper implements Callable {

    public final List preselectedActivities;
    public final ActivityPicker picker;
    public final ActivityGroup activitiesGroup;
    public final Function2 onCheckedChange;
    public final Function1 onInfoClicked;

    public ActivitiesGroupMapper(List preselectedActivities, ActivityPicker picker, ActivityGroup activitiesGroup, Function2 onCheckedChange, Function1 onInfoClicked) {
        this.preselectedActivities = preselectedActivities;
        this.picker = picker;
        this.activitiesGroup = activitiesGroup;
        this.onCheckedChange = onCheckedChange;
        this.onInfoClicked = onInfoClicked;
    }

    @Override
    public final Object call() {
        List preselectedActivities = this.preselectedActivities;
        ActivityPicker activityPicker = this.picker;
        ActivityGroup activitiesGroup = this.activitiesGroup;
        Function2 function2 = this.onCheckedChange;
        Function1 buddyClickListener = this.onInfoClicked;
        // Sorting first means the selection handed back is ordered, e.g. preselected [Yoga,
        // Boxing] becomes [Boxing, Yoga].
        List sortedPreselected = CollectionsKt.sortedWith(preselectedActivities, new ActivityNameComparatorC<>());  // selected but sorted
        List selectedActivities = CollectionsKt.toList(sortedPreselected);
        Set selectedSet = CollectionsKt.toSet(sortedPreselected);  // unique selected activities
        List arrayList = new ArrayList();
        // Collects the checked activities in the group's own order, not name order.
        Set linkedHashSet = new LinkedHashSet();
        // Created before the loop because each ActivityItem is given this group row as its owner;
        // its selection is filled in after the loop.
        ActivityGroupItem activityGroupItem = new ActivityGroupItem(activityPicker.context, activitiesGroup, null);
        for (Activity activity : activitiesGroup.getActivities()) {
            // Membership relies on Activity equality; preselected activities outside this group
            // stay in the returned selection but get no row.
            boolean contains = selectedSet.contains(activity);
            ActivityItem activityItem = new ActivityItem(activityPicker.context, activity, function2, activityGroupItem, buddyClickListener, contains, false);
            if (contains) {
                linkedHashSet.add(activity);
            }
            arrayList.add(activityItem);
        }
        activityGroupItem.updateSelectedActivities(linkedHashSet);
        // Sorting is skipped for zero or one row, where the order cannot change.
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new app.booking.picker.ActivityNameComparator<>());
        }
        List arrayList2 = new ArrayList();
        // The header is added after sorting so it stays first, ahead of every activity row.
        arrayList2.add(new HeaderItemViewModel(activitiesGroup.getName(), false, null, 4));
        arrayList2.addAll(arrayList);

        ActivitiesGroupMapperResult result = new ActivitiesGroupMapperResult(arrayList2, selectedActivities);
        return RxJavaPlugins.onAssembly(new SingleJust<>(result));
    }
}
