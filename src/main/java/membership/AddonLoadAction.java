package membership;

/**
 * Retry action for ToggleFailureHandler. Because loadAddon reads selectedAddon when called, a
 * retry uses the current selection.
 */
public final class AddonLoadAction extends yi.j_2 implements xi.a_2 {
    public final ConsentViewModel viewModel;
    public final xi.a_2<ni.m_2> onSuccess;

    @Override
    public Object invoke() {
        this.viewModel.loadAddon(this.onSuccess);
        return ni.m_2.a;
    }

    public AddonLoadAction(ConsentViewModel consentViewModel, xi.a_2<ni.m_2> onSuccess) {
        super(0);
        this.viewModel = consentViewModel;
        this.onSuccess = onSuccess;
    }
}
