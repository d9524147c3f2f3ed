/*
 * Retry action for ToggleFailureHandler's error message: invoking it calls
 * ConsentViewModel.loadAddon again with the same callback, which repeats the
 * activate-or-deactivate choice from the current selectedAddon.
 */
package membership;

public final class AddonLoadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ConsentViewModel viewModel;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess;

    @Override
    public Object invoke() {
        this.viewModel.loadAddon(this.onSuccess);
        return kotlin.Unit.INSTANCE;
    }

    public AddonLoadAction(ConsentViewModel consentViewModel, kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess) {
        super(0);
        this.viewModel = consentViewModel;
        this.onSuccess = onSuccess;
    }
}
