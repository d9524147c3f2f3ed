package app.activity.detail;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.q_2;

import com.nordaza.domain.apirx.models.booking.Activity;

import app.activity.callbacks.SingleUseValue;
import app.dialog.BaseViewModel;
import app.dialog.Diffable;
import app.dispatch3.DispatchAdapter;
import lj.h_2;
import ni.m_2;

/**
 * Holds the rows of the activity description screen and turns row callbacks into one-shot events.
 */
public final class ActivityDescriptionViewModel extends BaseViewModel {

    public final q_2<SingleUseValue<m_2>> closeEvents = new q_2<>();
    public final q_2<SingleUseValue<Activity>> activityClicks = new q_2<>();
    public final q_2<SingleUseValue<Activity>> activityInfoEvents = new q_2<SingleUseValue<Activity>>();

    public Activity currentActivity;

    /**
     * Each callback wraps its value in a SingleUseValue, so an event is handled once even if it is
     * observed again.
     */
    public final ActivityListener listener = new ActivityListener() {
        @Override
        public void onDismissed() {
            closeEvents.j(new SingleUseValue<>(m_2.a));
        }

        @Override
        public void onActivityClicked(Activity activity) {
            a2.b_2.g(activity, "activity");
            activityClicks.j(new SingleUseValue<>(activity));
        }

        @Override
        public void onActivityInfoClicked(Activity activity) {
            a2.b_2.g(activity, "activity");
            activityInfoEvents.j(new SingleUseValue<>(activity));
        }
    };

    /**
     * The adapter is given this view model so that it can reach the view model's state.
     */
    public final h_2<Diffable> itemBinding = new DispatchAdapter(this);

    /**
     * Rows are shown through an observable list, so adding or removing rows notifies the bound
     * views.
     */
    public final ObservableArrayList<Diffable> items = new ObservableArrayList<>();

    public ActivityDescriptionViewModel(Context context) {
        a2.b_2.g(context, "context");
    }

    public interface ActivityListener {

        void onDismissed();

        void onActivityClicked(Activity activity);

        void onActivityInfoClicked(Activity activity);
    }
}
