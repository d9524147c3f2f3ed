/*
 * Opens the package details screen for one package once it is invoked with a Context. It reads the
 * view model's orderId at invoke time rather than at construction. It does nothing unless an
 * orderId has been loaded and the Context is a BaseActivity. The order id and the package travel
 * as Intent extras, and the launch goes through BaseActivity.launchActivityForResult.
 */
package packages.ui;

import android.content.Context;
import android.content.Intent;

import com.nordaza.domain.apirx.models.packages.PtPackage;
import com.nordaza.fitnessworld.packages.details.PackageDetailsActivity;

import app.ui.base.BaseActivity;

import kotlin.Pair;
import kotlin.Unit;

import intents.BundleUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OpenDetailsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PackagesViewModel viewModel;
    public final PtPackage ptPackage;

    @Override
    public Object invoke(Object value) {
        Context context = (Context) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // orderId is set by a successful packages load; until then it is null and the tap is
        // ignored.
        String orderId = viewModel.orderId;
        if(orderId != null) {
            PtPackage ptPackage = this.ptPackage;
            // Any Context that is not a BaseActivity, such as an application context, also turns
            // the tap into a no-op.
            BaseActivity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
            if(activity != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderId, "orderId");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ptPackage, "ptPackage");
                Intent intent = new Intent(context, PackageDetailsActivity.class);
                activity.launchActivityForResult(BundleUtilsKt.withExtras(intent,
                        new kotlin.Pair<>("order_id", orderId),
                        new kotlin.Pair<>("pt_package", ptPackage)
                ), 106, 2);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public OpenDetailsAction(PackagesViewModel viewModel, PtPackage ptPackage) {
        super(1);
        this.viewModel = viewModel;
        this.ptPackage = ptPackage;
    }
}
