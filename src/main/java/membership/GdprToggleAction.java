package membership;

/**
 * Reruns toggleGdpr with the stored state. The view model's current newsItem is read at that
 * moment, not the item from the first attempt.
 */
public final class GdprToggleAction extends yi.j_2 implements xi.a_2 {
    public final ConsentViewModel viewModel;
    public final boolean enabled;

    @Override
    public Object invoke() {
        this.viewModel.toggleGdpr(this.enabled);
        return ni.m_2.a;
    }

    public GdprToggleAction(ConsentViewModel consentViewModel, boolean z) {
        super(0);
        this.viewModel = consentViewModel;
        this.enabled = z;
    }
}
