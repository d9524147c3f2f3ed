package app.booking.ui;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.fitnessworld.R;

import app.activity.callbacks.SingleUseValue;
import app.consumers.ActivityGroupProvider;
import app.booking.items.ActivityItemViewModel;
import app.dialog.BaseViewModel;
import app.dialog.Diffable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * One activity group's screen (ActivityGroupDetailActivity): the group's activities as rows
 * (signature activities in their own row layout). A row click opens the activity's description,
 * its action books it; both are handed to the screen as one-time values.
 */
public final class ActivityListViewModel extends BaseViewModel {
    /** Clicks of an activity row (CartItemBinding and the other activity rows bind it as variable 3). */
    public interface ItemActionListener {
        void onItemClick(Activity activity);

        void onItemAction(Activity activity);
    }

    public final ActivityGroupProvider repository;
    /** The rows (ActivityListBinding shows this list under this name). */
    public final ObservableArrayList<Diffable> emptyState = new ObservableArrayList<>();
    public final MutableLiveData<SingleUseValue<Activity>> activityClicks = new MutableLiveData<>();
    public final MutableLiveData<SingleUseValue<Activity>> bookingClicks = new MutableLiveData<>();
    public final ItemActionListener itemActionListener = new ItemActionListener() {
        @Override
        public void onItemClick(Activity activity) {
            activityClicks.setValue(new SingleUseValue<>(activity));
        }

        @Override
        public void onItemAction(Activity activity) {
            bookingClicks.setValue(new SingleUseValue<>(activity));
        }
    };
    /** The same listener under the name the group list's item binder (DispatchAdapter) reads. */
    public final ItemActionListener itemListener = itemActionListener;
    public final OnItemBind<Diffable> items = (itemBinding, position, item) -> {
        if (item instanceof ActivityGroupItemViewModel) {
            itemBinding.set(17, R.layout.item_activity_group_header);
        } else if (item instanceof ActivityViewModel) {
            // A signature activity's row (CartItemBinding binds an ActivityViewModel).
            itemBinding.set(17, R.layout.item_activity_group_signature_activity).bindExtra(3, itemActionListener);
        } else if (item instanceof ActivityItemViewModel) {
            // Any other activity's row (ActionButtonBinding binds an ActivityItemViewModel).
            itemBinding.set(17, R.layout.item_activity_group_activity).bindExtra(3, itemActionListener);
        } else if (item instanceof ActivitiesViewModel) {
            itemBinding.set(17, R.layout.item_activity_group_others);
        }
    };

    public ActivityListViewModel(ActivityGroupProvider repository) {
        this.repository = repository;
    }
}
