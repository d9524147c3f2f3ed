/*
 * Zero-argument action that reruns ConsentViewModel.updateNewsletter with the stored flag, sending
 * the newsletter subscription update again for the current session user.
 */
package membership;

public final class NewsletterAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ConsentViewModel viewModel;
    public final boolean enabled;

    @Override
    public Object invoke() {
        this.viewModel.updateNewsletter(this.enabled);
        return kotlin.Unit.INSTANCE;
    }

    public NewsletterAction(ConsentViewModel consentViewModel, boolean z) {
        super(0);
        this.viewModel = consentViewModel;
        this.enabled = z;
    }
}
