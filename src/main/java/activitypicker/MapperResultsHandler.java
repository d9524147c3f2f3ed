/*
 * Function-reference wrapper used as a success callback: it passes a non-null
 * ActivitiesGroupMapperResult to the static ActivitiesGroupViewModel.onMapperResults with the
 * bound view model. The name and signature strings describe that target for Kotlin reflection.
 */
package activitypicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MapperResultsHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        ActivitiesGroupMapperResult mapperResult = (ActivitiesGroupMapperResult) o;
        Intrinsics.checkNotNullParameter(mapperResult, "p0");
        ActivitiesGroupViewModel.onMapperResults((ActivitiesGroupViewModel) receiver, mapperResult);
        return Unit.INSTANCE;
    }

    public MapperResultsHandler(Object o) {
        super(1, o, ActivitiesGroupViewModel.class, "onMapperResults",
                "onMapperResults(Lcom/nordaza/fitnessworld/booking/activitypicker/activitiesgroup/ActivitiesGroupMapperResult;)V",
                0);
    }
}
