/*
 * Success callback for a row toggle: on the main thread it replaces the view model's
 * selectedActivities with the list the SelectionUpdater produced. A null list fails the not-null
 * check and throws instead of clearing the selection.
 */
package activitypicker;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedActivitiesUpdater extends Lambda implements Function1 {
    public final ActivitiesGroupViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        ActivitiesGroupViewModel activitiesGroupViewModel = this.viewModel;
        Intrinsics.checkNotNullExpressionValue(list, "newCurrentSelectedActivities");
        Objects.requireNonNull(activitiesGroupViewModel);
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        // The reference is swapped rather than filled in, so the next toggle starts from exactly
        // this list.
        activitiesGroupViewModel.selectedActivities = list;
        return Unit.INSTANCE;
    }

    public SelectedActivitiesUpdater(ActivitiesGroupViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
