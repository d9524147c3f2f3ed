package listeners;

import com.nordaza.fitnessworld.workouts.questionnaire.ProgramSearchAdapter;
import com.nordaza.fitnessworld.workouts.schedule.SessionDateAdapter;
import com.nordaza.fitnessworld.workouts.schedule.StartDateAdapter;

/**
 * The listener a workout list adapter reports a choice to: it carries the screen or controller
 * that owns the adapter, which the adapter reads back to hand on the chosen date or program.
 */
public final class DateSelectionCallback implements SessionDateAdapter.SessionDateListener,
        StartDateAdapter.StartDateAdapterListener, ProgramSearchAdapter.ProgramSearchListener {
    public final Object owner;

    public DateSelectionCallback(Object owner) {
        this.owner = owner;
    }
}
