package app.dispatch2;

import ui.common.FlagAction;
import ui.common.SingleLiveEvent;

/** Shows or hides a screen's loading overlay through its view model's event bus (the screen bases turn a FlagAction into DialogUtils.showLoading). */
public final class LoadingUtils {

    private LoadingUtils() {
    }

    public static void setLoading(boolean loading, SingleLiveEvent<? super FlagAction> eventBus) {
        eventBus.post(new FlagAction(loading));
    }
}
