package app.booking.ui;

import ui.common.FlagAction;

/**
 * Shows the loading state of the trainer list when a request is subscribed (kind tells the
 * request: 0 load, 1 search).
 */
public final class RequestStartHandler implements io.reactivex.functions.Consumer {
    public final PersonalTrainersViewModel viewModel;
    public final int kind;

    public RequestStartHandler(PersonalTrainersViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object disposable) {
        viewModel.getEventBus().post(new FlagAction(true));
    }
}
