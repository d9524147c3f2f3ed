/*
 * Adapts ActivitiesGroupViewModel.onMapperResults as a one-argument Kotlin function: invoke casts
 * its argument to ActivitiesGroupMapperResult, passes it with the bound receiver and returns Unit.
 */
package activitypicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MapperResultsHandler3 extends FunctionReferenceImpl implements Function1 {
    /**
     * The object given here becomes the receiver and must be an ActivitiesGroupViewModel, or
     * invoke fails its cast.
     */
    public MapperResultsHandler3(Object obj) {
        super(1, obj, ActivitiesGroupViewModel.class, "onMapperResults", "onMapperResults(Lcom/nordaza/fitnessworld/booking/activitypicker/activitiesgroup/ActivitiesGroupMapperResult;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        ActivitiesGroupMapperResult activitiesGroupMapperResult = (ActivitiesGroupMapperResult) obj;
        ActivitiesGroupViewModel.onMapperResults((ActivitiesGroupViewModel) this.receiver, activitiesGroupMapperResult);
        return Unit.INSTANCE;
    }
}
