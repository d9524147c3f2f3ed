package packages.ui;

import ni.m_2;

import yi.j_2;

/**
 * Retry callback: reloading clears the current items before the new request starts.
 */
public final class LoadPackagesAction extends j_2 implements xi.a_2 {

    public final PackagesViewModel viewModel;

    @Override
    public Object invoke() {
        viewModel.loadPackages();
        return m_2.a;
    }

    public LoadPackagesAction(PackagesViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

}
