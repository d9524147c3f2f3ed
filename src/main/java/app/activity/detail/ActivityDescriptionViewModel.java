/*
 * Collects the activity description screen's list of items and turns user actions from those items
 * into one-shot LiveData events. The shared listener is handed to row items, and each callback
 * wraps its argument in a SingleUseValue and posts it, so observers of closeEvents, activityClicks
 * and activityInfoEvents handle each tap once. Items sit in an observable list that bound views
 * track, with a DispatchAdapter built from this view model as the binding.
 */
package app.activity.detail;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.nordaza.domain.apirx.models.booking.Activity;

import app.activity.callbacks.SingleUseValue;
import app.dialog.BaseViewModel;
import app.dialog.Diffable;
import app.dispatch3.DispatchAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import kotlin.Unit;

public final class ActivityDescriptionViewModel extends BaseViewModel {

    public final MutableLiveData<SingleUseValue<Unit>> closeEvents = new MutableLiveData<>();
    public final MutableLiveData<SingleUseValue<Activity>> activityClicks = new MutableLiveData<>();
    public final MutableLiveData<SingleUseValue<Activity>> activityInfoEvents = new MutableLiveData<SingleUseValue<Activity>>();

    public Activity currentActivity;

    /**
     * LiveData.setValue must run on the main thread, so these callbacks must be invoked from it; a
     * null activity throws before any event is posted.
     */
    public final ActivityListener listener = new ActivityListener() {
        @Override
        public void onDismissed() {
            closeEvents.setValue(new SingleUseValue<>(Unit.INSTANCE));
        }

        @Override
        public void onActivityClicked(Activity activity) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
            activityClicks.setValue(new SingleUseValue<>(activity));
        }

        @Override
        public void onActivityInfoClicked(Activity activity) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
            activityInfoEvents.setValue(new SingleUseValue<>(activity));
        }
    };

    public final OnItemBind<Diffable> itemBinding = new DispatchAdapter(this);

    public final ObservableArrayList<Diffable> items = new ObservableArrayList<>();

    public ActivityDescriptionViewModel(Context context) {
        // A null context fails fast here; the context itself is not kept.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    }

    public interface ActivityListener {

        void onDismissed();

        void onActivityClicked(Activity activity);

        void onActivityInfoClicked(Activity activity);
    }
}
