/*
 * Zero-argument action that calls loadBrandDetails on the captured view model for the captured
 * brand. onBrandDetailsError attaches one to each error it posts, as the retry step.
 */
package app.brands;

import com.nordaza.domain.api.model.partners.Brand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BrandDetailRetryAction extends Lambda implements Function0 {
    public final Brand brand;
    public final BrandDetailViewModel viewModel;

    public BrandDetailRetryAction(BrandDetailViewModel brandDetailViewModel, Brand brand2) {
        super(0);
        this.viewModel = brandDetailViewModel;
        this.brand = brand2;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.viewModel.loadBrandDetails(this.brand);
        return Unit.INSTANCE;
    }
}
