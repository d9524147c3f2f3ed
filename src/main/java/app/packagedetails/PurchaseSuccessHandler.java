/*
 * Handles a successful buy response without reading its body. It logs a purchase analytics event
 * whose value is the chosen option's discount percent. It then turns loading on and registers the
 * view model with its session manager, so the view model's onResult ends the flow.
 */
package app.packagedetails;

import android.util.Pair;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.fitnessworld.packages.details.PackageInstallmentOption;

import app.dispatch2.LoadingUtils;

import kotlin.Unit;

import analytics.Analytics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PurchaseSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PackageInstallmentOption packageItem;
    public final PackageDetailsViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        ApiResponse response = (ApiResponse) o;

        Analytics analytics = Analytics.sharedInstance;
        if (analytics == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
            throw null;
        }

        // Analytics is switched on before logging; a missing shared instance throws instead of
        // skipping the event.
        analytics.enabled = true;
        analytics = Analytics.sharedInstance;
        if (analytics != null) {
            analytics.logEvent(
                    "purchase",
                    "selected_pay_installment",
                    (long) packageItem.discountPercent,
                    new Pair<>("label", "installment_price"),
                    new Pair<>("Installment Price", "installment_price"));

            // Loading stays on until the session manager calls the view model's onResult.
            LoadingUtils.setLoading(true, viewModel.getEventBus());
            viewModel.sessionManager.addCallback(viewModel);

            return kotlin.Unit.INSTANCE;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
            throw null;
        }
    }

    public PurchaseSuccessHandler(PackageInstallmentOption pi, PackageDetailsViewModel vm) {
        super(1);
        packageItem = pi;
        viewModel = vm;
    }
}
