/*
 * Retry action attached to loading errors. When invoked, it rebuilds the group's rows from the
 * view model's stored group and selection. It then routes the mapper's result or error back into
 * the view model through handler objects.
 */
package activitypicker;

import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadActivitiesAction extends Lambda implements Function0 {
    public final ActivitiesGroupViewModel viewModel;

    @Override
    public Object invoke() {
        ActivitiesGroupViewModel activitiesGroupViewModel = viewModel;
        ActivityGroup activityGroup = activitiesGroupViewModel.activityGroup;
        // activityGroup stays null until mapToSelection has run. In that case the retry is a no-op
        // and still returns Unit.
        if (activityGroup != null) {
            List<Activity> preselectedActivities = activitiesGroupViewModel.selectedActivities;
            Intrinsics.checkNotNullParameter(activityGroup, "activityGroup");
            Intrinsics.checkNotNullParameter(preselectedActivities, "preselectedActivities");
            // These writes store back the values just read, so the fields stay unchanged.
            activitiesGroupViewModel.activityGroup = activityGroup;
            activitiesGroupViewModel.selectedActivities = preselectedActivities;
            // The result is observed on the main thread, so the handlers touch view-model state
            // there. ActivityInfoRelay runs when the chain is subscribed, before any mapping
            // result.
            io.reactivex.Single single = activitiesGroupViewModel.mapper.activitiesGroupObservable(activityGroup, preselectedActivities, activitiesGroupViewModel.onItemToggled, activitiesGroupViewModel.onActivityClicked).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ActivityInfoRelay(activitiesGroupViewModel, 1));
            MapperResultsHandler1 onResults = new MapperResultsHandler1(activitiesGroupViewModel);
            io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(single, new InitializeErrorHandler1(activitiesGroupViewModel), onResults);
            io.reactivex.disposables.CompositeDisposable subscriptions = activitiesGroupViewModel.getSubscriptions();
            Intrinsics.checkParameterIsNotNull(disposable, "$this$addTo");
            Intrinsics.checkParameterIsNotNull(subscriptions, "compositeDisposable");
            // The disposable joins the shared subscriptions, like every other chain of the view
            // model.
            subscriptions.add(disposable);
        }
        return Unit.INSTANCE;
    }

    public LoadActivitiesAction(ActivitiesGroupViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
