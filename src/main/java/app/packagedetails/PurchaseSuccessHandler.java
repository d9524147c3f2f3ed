package app.packagedetails;

import android.util.Pair;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.fitnessworld.packages.details.PackageInstallmentOption;

import app.dispatch2.LoadingUtils;

import ni.m_2;

import analytics.Analytics;

import xi.l_2;

import yi.j_2;

public final class PurchaseSuccessHandler extends j_2 implements l_2 {
    public final PackageInstallmentOption packageItem;
    public final PackageDetailsViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        ApiResponse response = (ApiResponse) o;

        Analytics analytics = Analytics.sharedInstance;
        if (analytics == null) {
            a2.b_2.o("sharedInstance");
            throw null;
        }

        analytics.enabled = true;
        analytics = Analytics.sharedInstance;
        if (analytics != null) {
            analytics.logEvent(
                    "purchase",
                    "selected_pay_installment",
                    (long) packageItem.discountPercent,
                    new Pair<>("label", "installment_price"),
                    new Pair<>("Installment Price", "installment_price"));

            LoadingUtils.setLoading(true, viewModel.getEventBus());
            viewModel.sessionManager.addCallback(viewModel);

            return m_2.a;
        } else {
            a2.b_2.o("sharedInstance");
            throw null;
        }
    }

    public PurchaseSuccessHandler(PackageInstallmentOption pi, PackageDetailsViewModel vm) {
        super(1);
        packageItem = pi;
        viewModel = vm;
    }
}
