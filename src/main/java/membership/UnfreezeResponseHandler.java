/*
 * Success handler for an unfreeze request: posts single-use success events on the view model, then
 * switches on the shared Analytics instance and logs an unfreeze event. It works both as a Kotlin
 * function and as an Rx Consumer.
 */
package membership;

import analytics.Analytics;
import app.activity.callbacks.SingleUseValue;

public final class UnfreezeResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1, io.reactivex.functions.Consumer<Object> {
    public final ConsentViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // unfreezeSuccessEvent is also exposed as finishWithResult56, so observers of either name
        // see this event.
        this.viewModel.unfreezeSuccessEvent.setValue(new SingleUseValue<>(unit));
        this.viewModel.unfreezeEvent.setValue(new SingleUseValue<>(unit));
        Analytics.sharedInstance.enabled = true;
        Analytics.sharedInstance.logEvent("unfreeze_membership", "unfreeze", null);
        return unit;
    }

    /** The same handler as an Rx success consumer (the news item's slider subscribes with it). */
    @Override
    public void accept(Object obj) {
        invoke(obj);
    }

    public UnfreezeResponseHandler(ConsentViewModel consentViewModel) {
        super(1);
        this.viewModel = consentViewModel;
    }
}
