/*
 * Error handler that runs the onFailure callback, then posts a ShowErrorAction on the view model's
 * event bus whose retry reloads the add-on with that same callback.
 */
package membership;

import ui.common.ShowErrorAction;

public final class AddonErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFailure;
    public final ConsentViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        this.onFailure.invoke();
        // A retry passes onFailure back into loadAddon, so a second failure runs it again.
        this.viewModel.getEventBus().setValue(new ShowErrorAction(null, new AddonRetryAction(this.viewModel, this.onFailure)));
        return kotlin.Unit.INSTANCE;
    }

    public AddonErrorHandler(kotlin.jvm.functions.Function0<kotlin.Unit> onFailure, ConsentViewModel consentViewModel) {
        super(1);
        this.onFailure = onFailure;
        this.viewModel = consentViewModel;
    }
}
