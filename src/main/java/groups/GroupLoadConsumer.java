package groups;

import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;

import app.booking.ui.ActivityListViewModel;
import app.booking.items.ActivityItemViewModel;
import app.booking.ui.ActivityViewModel;
import kotlin.jvm.functions.Function1;

/**
 * Puts a loaded activity group on its screen: one row per activity of the group, then hands the
 * group to the screen's callback (which binds the toolbar header).
 */
public final class GroupLoadConsumer extends kotlin.jvm.internal.Lambda implements Function1 {
    public final ActivityListViewModel viewModel;
    public final Function1 onGroupLoaded;

    public GroupLoadConsumer(ActivityListViewModel viewModel, Function1 onGroupLoaded) {
        super(1);
        this.viewModel = viewModel;
        this.onGroupLoaded = onGroupLoaded;
    }

    @Override
    public Object invoke(Object value) {
        ActivityGroup group = (ActivityGroup) value;
        viewModel.emptyState.clear();
        if (group.getActivities() != null) {
            for (Activity activity : group.getActivities()) {
                viewModel.emptyState.add(activity.isSignature() ? new ActivityViewModel(activity) : new ActivityItemViewModel(activity));
            }
        }
        return onGroupLoaded.invoke(group);
    }
}
