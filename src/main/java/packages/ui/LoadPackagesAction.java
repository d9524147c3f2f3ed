/*
 * Wraps a call to PackagesViewModel.loadPackages as a no-argument Kotlin function, which
 * PackagesViewModel hands to ShowErrorAction as the retry on load errors.
 */
package packages.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class LoadPackagesAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final PackagesViewModel viewModel;

    @Override
    public Object invoke() {
        viewModel.loadPackages();
        return kotlin.Unit.INSTANCE;
    }

    public LoadPackagesAction(PackagesViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

}
