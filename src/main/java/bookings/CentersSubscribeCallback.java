package bookings;

import app.booking.ui.PersonalTrainerDetailViewModel;
import ui.common.FlagAction;

/**
 * Shows the trainer detail screen's loading state when the trainer's centers start loading (its
 * end twin is app.booking.ui.CentersLoadEndAction).
 */
public final class CentersSubscribeCallback implements io.reactivex.functions.Consumer {
    public final PersonalTrainerDetailViewModel viewModel;

    public CentersSubscribeCallback(PersonalTrainerDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object disposable) {
        viewModel.getEventBus().post(new FlagAction(true));
    }
}
