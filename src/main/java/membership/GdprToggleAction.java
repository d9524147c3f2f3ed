/*
 * Retry action built by GdprToggleErrorHandler: invoking it calls toggleGdpr again with the same
 * enabled flag, so the retry repeats the original approve or revoke request.
 */
package membership;

public final class GdprToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ConsentViewModel viewModel;
    public final boolean enabled;

    @Override
    public Object invoke() {
        this.viewModel.toggleGdpr(this.enabled);
        return kotlin.Unit.INSTANCE;
    }

    public GdprToggleAction(ConsentViewModel consentViewModel, boolean z) {
        super(0);
        this.viewModel = consentViewModel;
        this.enabled = z;
    }
}
