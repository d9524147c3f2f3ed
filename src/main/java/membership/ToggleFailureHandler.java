/*
 * Error handler that loadAddon subscribes with: it runs the stored callback, then posts a
 * ShowErrorAction whose retry is an AddonLoadAction reloading with that callback.
 */
package membership;

import ui.common.ShowErrorAction;

public final class ToggleFailureHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess;
    public final ConsentViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        // Since each retry reuses the callback, every failed attempt runs it once more.
        this.onSuccess.invoke();
        this.viewModel.getEventBus().setValue(new ShowErrorAction(null, new AddonLoadAction(this.viewModel, this.onSuccess)));
        return kotlin.Unit.INSTANCE;
    }

    public ToggleFailureHandler(kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, ConsentViewModel consentViewModel) {
        super(1);
        this.onSuccess = onSuccess;
        this.viewModel = consentViewModel;
    }
}
