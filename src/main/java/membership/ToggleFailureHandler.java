package membership;

import ui.common.ShowErrorAction;

/**
 * Runs onSuccess and then shows an error. The error's retry calls loadAddon again with the same
 * onSuccess.
 */
public final class ToggleFailureHandler extends yi.j_2 implements xi.l_2 {
    public final xi.a_2<ni.m_2> onSuccess;
    public final ConsentViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        // Runs before the error is posted, on every failed attempt.
        this.onSuccess.invoke();
        this.viewModel.getEventBus_2().j(new ShowErrorAction(null, new AddonLoadAction(this.viewModel, this.onSuccess)));
        return ni.m_2.a;
    }

    public ToggleFailureHandler(xi.a_2<ni.m_2> onSuccess, ConsentViewModel consentViewModel) {
        super(1);
        this.onSuccess = onSuccess;
        this.viewModel = consentViewModel;
    }
}
