/*
 * Declares a binding for an activity group list screen that holds a click target view and two
 * variables, the picker view model and the activity. The variables are set through abstract
 * setters that a subclass provides.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.booking.activitypicker.ActivitiesGroupsListActivity;
import com.nordaza.fitnessworld.booking.activitypicker.ActivityPickerViewModel;

public abstract class ActivitiesGroupsListBinding extends ViewDataBinding {
    /**
     * Public, non-final fields that the getters below return as stored, so both read null until
     * something assigns them.
     */
    public ActivityPickerViewModel mModel;
    public ActivitiesGroupsListActivity mActivity;
    public final View clickTarget;

    public ActivitiesGroupsListBinding(Object bindingComponent, View root, int localFieldCount, View includedView,
            View contentView, View clickTarget) {
        super(bindingComponent, root, localFieldCount);
        this.clickTarget = clickTarget;
    }

    /**
     * No body here, so how the activity reaches mActivity and the views depends on the subclass.
     */
    public abstract void setActivity(ActivitiesGroupsListActivity activity);

    public abstract void setModel(ActivityPickerViewModel model);

    /** Getters of the two variables, so Kotlin callers can set them as properties. */
    public ActivityPickerViewModel getModel() {
        return mModel;
    }

    public ActivitiesGroupsListActivity getActivity() {
        return mActivity;
    }
}
