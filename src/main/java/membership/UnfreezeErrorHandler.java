package membership;

import events.EventBusUtils;
import ui.common.ShowErrorAction;

/**
 * A failed membership unfreeze from the news item's slider: the failure is logged, onFailure puts
 * the slider back so the member can slide again, and the error is shown.
 */
public final class UnfreezeErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
    public final kotlin.jvm.functions.Function0 onFailure;
    public final ConsentViewModel viewModel;

    public UnfreezeErrorHandler(kotlin.jvm.functions.Function0 onFailure, ConsentViewModel consentViewModel) {
        this.onFailure = onFailure;
        this.viewModel = consentViewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        EventBusUtils.logError(this.viewModel, throwable, null, 2);
        this.onFailure.invoke();
        this.viewModel.getEventBus().setValue(new ShowErrorAction(null, null));
    }
}
