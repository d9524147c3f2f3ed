/*
 * Zero-argument action that AddonErrorHandler attaches to its error message; invoking it reruns
 * ConsentViewModel.loadAddon with the stored callback, re-reading selectedAddon at that moment,
 * then returns Unit.
 */
package membership;

public final class AddonRetryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ConsentViewModel viewModel;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess;

    @Override
    public Object invoke() {
        this.viewModel.loadAddon(this.onSuccess);
        return kotlin.Unit.INSTANCE;
    }

    public AddonRetryAction(ConsentViewModel consentViewModel, kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess) {
        super(0);
        this.viewModel = consentViewModel;
        this.onSuccess = onSuccess;
    }
}
