/*
 * Function reference bound to an ActivityPickerViewModel. Invoking it with a non-null
 * ActivitiesGroupsListMapperResult casts the argument and passes it, with the bound receiver, to
 * the static ActivityPickerViewModel.onMapperResults. It returns Unit so it fits the Kotlin
 * Function1 contract.
 */
package app.booking.picker;

import com.nordaza.fitnessworld.booking.activitypicker.ActivityPickerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityPickerMapperResultsFunction2 extends FunctionReferenceImpl implements Function1 {
    public ActivityPickerMapperResultsFunction2(Object obj) {
        super(1, obj, ActivityPickerViewModel.class, "onMapperResults", "onMapperResults(Lcom/nordaza/fitnessworld/booking/activitypicker/ActivitiesGroupsListMapperResult;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        ActivitiesGroupsListMapperResult p0 = (ActivitiesGroupsListMapperResult) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        ActivityPickerViewModel.onMapperResults((ActivityPickerViewModel) this.receiver, p0);
        return Unit.INSTANCE;
    }
}
