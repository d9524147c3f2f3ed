/*
 * Starts the asynchronous row building for one activity group and holds the Android context that
 * every built row is given. The returned Single does nothing until subscribed; each subscription
 * runs ActivitiesGroupMapper anew on the computation scheduler and delivers its result or error to
 * the subscriber.
 */
package activitypicker;

import android.content.Context;
import androidx.recyclerview.widget.DiffUtil;
import app.booking.picker.ActivityItem;
import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import io.reactivex.Single;
import schedulers.ServiceProviders;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleJust;

public final class ActivityPicker {

    public final Context context;

    /**
     * Pairs a list of rows with the DiffUtil result computed for it; the constructor keeps the
     * given list rather than copying it.
     */
    public static final class Section<S> {
        public final List<S> items;
        public final DiffUtil.DiffResult diffResult;

        public Section(List<? extends S> items, DiffUtil.DiffResult diffResult) {
            this.items = (List<S>) items;
            this.diffResult = diffResult;
        }
    }

    public ActivityPicker(Context context) {
        this.context = context;
    }

    public final Single<ActivitiesGroupMapperResult> activitiesGroupObservable(
            ActivityGroup group,
            List<Activity> preselectedActivities,
            Function2<? super Boolean, ? super ActivityItem, Unit> onCheckedChange,
            Function1<? super Activity, Unit> onInfoClicked) {
        ActivitiesGroupMapper activitiesGroupMapper = new ActivitiesGroupMapper(preselectedActivities, this, group, onCheckedChange, onInfoClicked);
        // defer calls the mapper at subscribe time, so the group and the preselection are read
        // then, not when this method runs.
        Single<ActivitiesGroupMapperResult> dataWrapper = Single.defer((java.util.concurrent.Callable) activitiesGroupMapper);
        Single<ActivitiesGroupMapperResult> observable = dataWrapper.subscribeOn(ServiceProviders.computationScheduler);
        return observable;
    }
}
