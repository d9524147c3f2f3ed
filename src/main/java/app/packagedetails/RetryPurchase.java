/*
 * Retry action attached to a failed purchase error. Invoking it calls buyWithInstallment again
 * with the same installment option, so the new request reads the view model's package and order id
 * as they are at retry time.
 */
package app.packagedetails;

import com.nordaza.fitnessworld.packages.details.PackageInstallmentOption;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class RetryPurchase extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PackageDetailsViewModel presenter;
    public final PackageInstallmentOption installmentPackage;

    @Override
    public Object invoke() {
        presenter.buyWithInstallment(installmentPackage);
        return kotlin.Unit.INSTANCE;
    }

    public RetryPurchase(PackageDetailsViewModel presenter, PackageInstallmentOption installmentPackage) {
        super(0);
        this.presenter = presenter;
        this.installmentPackage = installmentPackage;
    }
}
