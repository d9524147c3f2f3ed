package app.booking.ui;

import ui.common.FlagAction;

/**
 * Hides the loading state of the trainer list when a request ends (kind tells the request: 0
 * load, 1 search).
 */
public final class RequestEndHandler implements io.reactivex.functions.Action {
    public final PersonalTrainersViewModel viewModel;
    public final int kind;

    public RequestEndHandler(PersonalTrainersViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.getEventBus().post(new FlagAction(false));
    }
}
