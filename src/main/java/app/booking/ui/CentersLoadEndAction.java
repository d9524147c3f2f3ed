package app.booking.ui;

import io.reactivex.functions.Action;
import ui.common.FlagAction;

/** Ends the loading of a trainer's centers: hides the loading overlay of the detail screen. */
public final class CentersLoadEndAction implements Action {
    public final PersonalTrainerDetailViewModel viewModel;

    public CentersLoadEndAction(PersonalTrainerDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.getEventBus().post(new FlagAction(false));
    }
}
