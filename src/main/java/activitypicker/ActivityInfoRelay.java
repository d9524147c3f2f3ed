/*
 * Posts a FlagAction built with true to the owner view model's event bus whenever a value arrives,
 * ignoring the value; mode 0 and every other mode take this same path.
 */
package activitypicker;

import app.dialog.BaseViewModel;
import io.reactivex.functions.Consumer;
import ui.common.FlagAction;

public final class ActivityInfoRelay implements Consumer {

    public final int mode;
    /**
     * Must not be null, since accept reads its event bus.
     */
    public final ActivitiesGroupViewModel owner;

    public ActivityInfoRelay(ActivitiesGroupViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0: {
                BaseViewModel owner = this.owner;
                owner.getEventBus().post(new FlagAction(true));
                return;
            }
            default: {
                BaseViewModel owner = this.owner;
                owner.getEventBus().post(new FlagAction(true));
                return;
            }
        }
    }
}
