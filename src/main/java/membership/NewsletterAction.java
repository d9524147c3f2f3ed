package membership;

/**
 * Reruns updateNewsletter with the stored state, so each run sends a fresh copy of the current
 * user.
 */
public final class NewsletterAction extends yi.j_2 implements xi.a_2 {
    public final ConsentViewModel viewModel;
    public final boolean enabled;

    @Override
    public Object invoke() {
        this.viewModel.updateNewsletter(this.enabled);
        return ni.m_2.a;
    }

    public NewsletterAction(ConsentViewModel consentViewModel, boolean z) {
        super(0);
        this.viewModel = consentViewModel;
        this.enabled = z;
    }
}
