/*
 * Callback that replaces the view model's installment prices with the list it receives. The old
 * entries are cleared before the new ones are added. A null list throws, but only after the old
 * entries are already gone.
 */
package app.packagedetails;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class InstallmentPricesHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final PackageDetailsViewModel viewModel;

    @Override
    public Object invoke(Object o) {

        List  installmentPrices = (List)o;
        viewModel.installmentPrices.clear();
        List prices = viewModel.installmentPrices;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(installmentPrices, "installmentPrices");
        prices.addAll(installmentPrices);

        return kotlin.Unit.INSTANCE;

    }

    public InstallmentPricesHandler(PackageDetailsViewModel vm) {
        super(1);
        viewModel = vm;
    }

}
