/*
 * Success callback for the diff in onMapperResults: on the main thread it pushes the Section's
 * rows and DiffResult into the view model's DiffObservableList, which notifies the bound list.
 */
package activitypicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemsResultApplier extends Lambda implements Function1 {
    public final ActivitiesGroupViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        ActivityPicker.Section update = (ActivityPicker.Section) o;
        viewModel.adapter.update(update.items, update.diffResult);
        return Unit.INSTANCE;
    }

    public ItemsResultApplier(ActivitiesGroupViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
