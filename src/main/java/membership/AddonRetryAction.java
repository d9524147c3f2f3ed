package membership;

/**
 * Retry action for AddonErrorHandler. It reruns loadAddon, which reads selectedAddon at call time,
 * with the original callback.
 */
public final class AddonRetryAction extends yi.j_2 implements xi.a_2 {
    public final ConsentViewModel viewModel;
    public final xi.a_2<ni.m_2> onSuccess;

    @Override
    public Object invoke() {
        this.viewModel.loadAddon(this.onSuccess);
        return ni.m_2.a;
    }

    public AddonRetryAction(ConsentViewModel consentViewModel, xi.a_2<ni.m_2> onSuccess) {
        super(0);
        this.viewModel = consentViewModel;
        this.onSuccess = onSuccess;
    }
}
