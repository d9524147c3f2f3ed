package membership;

import ui.common.ShowErrorAction;

/**
 * Ignores its argument, runs onFailure, then shows an error. The error's retry calls loadAddon
 * with the same onFailure.
 */
public final class AddonErrorHandler extends yi.j_2 implements xi.l_2 {
    public final xi.a_2<ni.m_2> onFailure;
    public final ConsentViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        this.onFailure.invoke();
        this.viewModel.getEventBus_2().j(new ShowErrorAction(null, new AddonRetryAction(this.viewModel, this.onFailure)));
        return ni.m_2.a;
    }

    public AddonErrorHandler(xi.a_2<ni.m_2> onFailure, ConsentViewModel consentViewModel) {
        super(1);
        this.onFailure = onFailure;
        this.viewModel = consentViewModel;
    }
}
