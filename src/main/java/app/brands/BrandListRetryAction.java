/*
 * Zero-argument action that calls loadBrands on the captured view model. The list's error handler
 * attaches it to each posted error as the retry step.
 */
package app.brands;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BrandListRetryAction extends Lambda implements Function0 {
    public final BrandListViewModel viewModel;

    public BrandListRetryAction(BrandListViewModel brandListViewModel) {
        super(0);
        this.viewModel = brandListViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.viewModel.loadBrands();
        return Unit.INSTANCE;
    }
}
