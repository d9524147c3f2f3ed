package activitypicker;

import core.Unit;
import functions.BuddyClickListener;
import reflection.MethodReference;

/**
 * Calls onMapperResults on the receiver with each result and returns Unit.INSTANCE; a non-result
 * argument fails the cast.
 */
public final class MapperResultsHandler2 extends MethodReference implements BuddyClickListener {
    public MapperResultsHandler2(Object obj) {
        super(1, obj, ActivitiesGroupViewModel.class, "onMapperResults", "onMapperResults(Lcom/nordaza/fitnessworld/booking/activitypicker/activitiesgroup/ActivitiesGroupMapperResult;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        ActivitiesGroupMapperResult activitiesGroupMapperResult = (ActivitiesGroupMapperResult) obj;
        ActivitiesGroupViewModel.onMapperResults((ActivitiesGroupViewModel) this.receiver, activitiesGroupMapperResult);
        return Unit.INSTANCE;
    }
}
