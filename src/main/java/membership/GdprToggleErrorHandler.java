/*
 * Error handler for toggleGdpr's consent-then-fetch chain: it asks the view to restore the switch
 * and shows an error with a retry.
 */
package membership;

import app.activity.callbacks.SingleUseValue;
import ui.common.ShowErrorAction;

public final class GdprToggleErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ConsentViewModel viewModel;
    public final boolean enabled;

    @Override
    public Object invoke(Object obj) {
        // Revert the switch and offer a retry
        this.viewModel.toggleResultEvent.setValue(new SingleUseValue<>(new kotlin.Pair<>(Boolean.valueOf(!this.enabled), Boolean.FALSE)));
        this.viewModel.getEventBus().setValue(new ShowErrorAction(null, new GdprToggleAction(this.viewModel, this.enabled)));
        return kotlin.Unit.INSTANCE;
    }

    public GdprToggleErrorHandler(ConsentViewModel consentViewModel, boolean z) {
        super(1);
        this.viewModel = consentViewModel;
        this.enabled = z;
    }
}
