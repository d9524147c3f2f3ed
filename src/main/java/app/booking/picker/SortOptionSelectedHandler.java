/*
 * Success callback for the loaded sort option. It applies the option to the picker, builds the
 * list items from the groups and preselected activities captured at construction, and delivers the
 * result to the picker on the Android main thread. Build errors go to onLoadError. The
 * subscription is added to the picker's subscriptions so it is disposed along with them.
 */
package app.booking.picker;

import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;
import com.nordaza.fitnessworld.booking.activitypicker.ActivityPickerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SortOptionSelectedHandler extends Lambda implements Function1 {
    public final ActivityPickerViewModel picker;
    public final List<ActivityGroup> activityGroups;
    public final List<Activity> preselectedActivities;

    public SortOptionSelectedHandler(ActivityPickerViewModel activityPickerViewModel, List<ActivityGroup> list, List<Activity> list2) {
        super(1);
        this.picker = activityPickerViewModel;
        this.activityGroups = list;
        this.preselectedActivities = list2;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // The incoming value is used as an index into SortMode.values(), so it must be a valid
        // ordinal; a value outside that range throws ArrayIndexOutOfBoundsException.
        this.picker.setSortMode(ActivityPickerViewModel.SortMode.values()[intValue]);
        // observeOn moves only the delivery of the result to the main thread. The thread that
        // buildItems works on is set by the Single it returns.
        io.reactivex.Single observeOn = this.picker.mapper.buildItems(this.activityGroups, this.preselectedActivities, this.picker.onItemChecked, this.picker.onActivityClick, this.picker.onActivityGroupClick, this.picker.onClearAllClick)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ActivityPickerMapperResultsFunction activityPickerMapperResultsFunction = new ActivityPickerMapperResultsFunction(this.picker);

        io.reactivex.disposables.Disposable subscribe = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
                observeOn,
                new ActivityPickerInitializeErrorFunction(this.picker),
                activityPickerMapperResultsFunction);

        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.picker.getSubscriptions();
        Intrinsics.checkParameterIsNotNull(subscribe, "$this$addTo");
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(subscribe);
        return Unit.INSTANCE;
    }
}
