package membership;

import analytics.Analytics;
import app.activity.callbacks.SingleUseValue;

/**
 * Ignores its argument, fires the unfreeze-success and unfreeze events, then records an
 * unfreeze_membership analytics event.
 */
public final class UnfreezeResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ConsentViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        this.viewModel.unfreezeSuccessEvent.setValue(new SingleUseValue<>(unit));
        this.viewModel.unfreezeEvent.setValue(new SingleUseValue<>(unit));
        // Forced on before trackEvent, overriding any earlier setting, and left on afterwards.
        Analytics.sharedInstance.enabled = true;
        Analytics.sharedInstance.logEvent("unfreeze_membership", "unfreeze", null);
        return unit;
    }

    public UnfreezeResponseHandler(ConsentViewModel consentViewModel) {
        super(1);
        this.viewModel = consentViewModel;
    }
}
