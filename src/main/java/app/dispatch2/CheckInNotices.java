package app.dispatch2;

import com.nordaza.fitnessworld.R;

import app.util2.DialogUtils;
import kotlin.Unit;
import ui.common.ContextAction;
import ui.common.Event;
import ui.common.SingleLiveEvent;

/** The notices a check-in attempt ends with, posted to a screen's event bus. */
public final class CheckInNotices {

    private CheckInNotices() {
    }

    /** withinCenter false: the member is too far from the center to check in. */
    public static void post(boolean withinCenter, SingleLiveEvent<Event> eventBus) {
        int message = withinCenter ? R.string.booking_check_in_within_center : R.string.booking_check_in_not_within_center;
        eventBus.post(new ContextAction(context -> {
            DialogUtils.showInfoDialog(context, null, context.getString(message), null);
            return Unit.INSTANCE;
        }));
    }
}
