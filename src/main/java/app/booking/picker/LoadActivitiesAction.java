/*
 * Zero-argument action that starts loading the activity picker. It resets the current selection to
 * the original one, then subscribes to the stored sort option. When that option arrives,
 * SortOptionSelectedHandler builds the list from the groups and the preselected activities.
 */
package app.booking.picker;

import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;
import com.nordaza.fitnessworld.booking.activitypicker.ActivityPickerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LoadActivitiesAction extends Lambda implements Function0 {
    public final ActivityPickerViewModel picker;

    public LoadActivitiesAction(ActivityPickerViewModel activityPickerViewModel) {
        super(0);
        this.picker = activityPickerViewModel;
    }

    @Override
    public Object invoke() {
        ActivityPickerViewModel activityPickerViewModel = this.picker;

        // Both lists are read now. The handler below keeps these references even if the view
        // model's fields change before the sort option arrives.
        List<ActivityGroup> activityGroups = activityPickerViewModel.activityGroups;
        List<Activity> preselectedActivities = activityPickerViewModel.originalSelectedActivities;
        Intrinsics.checkNotNullParameter(activityGroups, "activityGroups");
        Intrinsics.checkNotNullParameter(preselectedActivities, "preselectedActivities");
        activityPickerViewModel.activityGroups = activityGroups;
        activityPickerViewModel.originalSelectedActivities = preselectedActivities;
        // After this line, currentSelectedActivities and originalSelectedActivities point to the
        // same list object.
        activityPickerViewModel.currentSelectedActivities = preselectedActivities;
        io.reactivex.disposables.Disposable subscribe = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(activityPickerViewModel.loadSortOption(), new ActivityPickerErrorHandler(activityPickerViewModel), new SortOptionSelectedHandler(activityPickerViewModel, activityGroups, preselectedActivities));
        io.reactivex.disposables.CompositeDisposable compositeDisposable = activityPickerViewModel.getSubscriptions();
        Intrinsics.checkParameterIsNotNull(subscribe, "$this$addTo");
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        // Adding the subscription to the view model's CompositeDisposable ties it to the view
        // model, so disposing that container also cancels a pending load.
        compositeDisposable.add(subscribe);
        return Unit.INSTANCE;
    }
}
