/*
 * Shows one personal-training package and lets the user choose how to pay for it. onCreate reads
 * the order id and the package from the intent, copies the title, image and description into the
 * view model, and starts two deferred loads, one for labels and one for installment prices, whose
 * disposables are kept in the view model's subscriptions. onPackagePickClick turns the loaded
 * installment prices into a bottom sheet whose choice goes to CallbackDispatcher. A StatusEvent
 * sends the user on to LoanEmailActivity and ends this screen with the event's code, and a result
 * of -1 from request 106 is passed back to the caller.
 */
package com.nordaza.fitnessworld.packages.details;

import analytics.Analytics;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.ViewModelActivity;

import app.booking.actions.CallbackDispatcher;

import com.nordaza.domain.apirx.models.packages.TorreRexLabel;
import com.nordaza.domain.apirx.models.packages.PtPackage;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.packages.loanemail.LoanEmailActivity;
import com.nordaza.fitnessworld.widgets.OptionSelectorBottomSheet;

import app.databinding.PackageDetailsBaseBinding;
import app.databinding.PackageDetailsBinding;

import ui.common.Event;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.packagedetails.LoadErrorHandler;
import app.packagedetails.InstallmentPricesHandler;
import app.packagedetails.LabelsAddedHandler;
import app.packagedetails.UpdateErrorHandler;
import app.packagedetails.AppContext;
import app.packagedetails.PackageDetailsViewModel;

import app.booking.picker.PickerStateCallable;

import event.StatusEvent;

import app.booking.ui.TrainerFilterTask;

import app.util.DisplayUtilsKt;

import kotlin.LazyKt;

public final class PackageDetailsActivity extends ViewModelActivity {
    /**
     * Always 0, assigned in the static initializer.
     */
    public static final int resultNone;
    public PackageDetailsBinding binding;
    /**
     * Built on first access through PackageDetailsViewModelInitializer and reused after that.
     */
    public final Lazy viewModelDelegate = LazyKt.lazy(new PackageDetailsViewModelInitializer(this));

    @Override
    public PackageDetailsViewModel getViewModel() {
        Lazy viewModelDelegate = this.viewModelDelegate;
        return (PackageDetailsViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitle(R.string.general_details);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_package_details);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.l\u2026activity_package_details)");
        this.binding = (PackageDetailsBinding) viewDataBinding;
        PackageDetailsBinding detailsBinding = this.binding;
        if (detailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        detailsBinding.setViewModel(this.getViewModel());
        detailsBinding = this.binding;
        if (detailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        detailsBinding.setActivity(this);
        // Both extras are required: a missing order id or package makes the checkNotNull calls
        // throw before the view model is touched.
        String orderId = this.getIntent().getStringExtra("order_id");
        Intrinsics.checkNotNull(orderId);
        Parcelable parcelable = this.getIntent().getParcelableExtra("pt_package");
        Intrinsics.checkNotNull(parcelable);
        PtPackage ptPackage = (PtPackage) parcelable;
        PackageDetailsViewModel viewModel = this.getViewModel();
        viewModel.orderId = orderId;
        viewModel.ptPackage = ptPackage;
        // Loading is flagged before either background load is started.
        viewModel.loading.set(Boolean.TRUE);
        viewModel.image.set(ptPackage.getImage());
        // The title is flattened to plain text with toString, while the description below keeps
        // the Spanned result of fromHtml.
        viewModel.titleText.set(DisplayUtilsKt.fromHtml(ptPackage.getTitle()).toString());
        // Emptied before the labels load is subscribed, so the list starts empty for this package.
        viewModel.labels.clear();
        String subtitle = ptPackage.getSubtitle();
        List<TorreRexLabel> labels = ptPackage.getLabels();
        // Both loaders run on the computation scheduler and report back on the main thread.
        Scheduler computation = Schedulers.computation();
        // defer waits until subscription to build the work from the package subtitle and labels;
        // errors go to UpdateErrorHandler and results to LabelsAddedHandler.
        Single labelsSingle = Single.defer(new TrainerFilterTask(subtitle, labels)).subscribeOn(computation);
        Disposable labelsDisposable = SubscribersKt.subscribeBy(labelsSingle.observeOn(AndroidSchedulers.mainThread()),
                new UpdateErrorHandler(viewModel), new LabelsAddedHandler(viewModel));
        // Stored with the view model's other subscriptions, which hold this load from here on.
        DisposableKt.addTo(labelsDisposable, viewModel.getSubscriptions());
        viewModel.descriptionText.set(DisplayUtilsKt.fromHtml(ptPackage.getDescription()));
        AppContext mapper = viewModel.mapper;
        // The price work uses the view model's mapper together with the package; failures go to
        // LoadErrorHandler and results to InstallmentPricesHandler.
        Single pricesSingle = Single.defer(new PickerStateCallable(ptPackage, mapper)).subscribeOn(computation);
        Disposable pricesDisposable = SubscribersKt.subscribeBy(pricesSingle.observeOn(AndroidSchedulers.mainThread()),
                new LoadErrorHandler(viewModel), new InstallmentPricesHandler(viewModel));
        DisposableKt.addTo(pricesDisposable, viewModel.getSubscriptions());
    }

    public final void onPackagePickClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Iterable installmentPrices = this.getViewModel().installmentPrices;
        // collectionSizeOrDefault gives the real size when installmentPrices is a Collection and
        // 10 otherwise, used only as starting capacity; an empty price list yields an empty sheet.
        Collection options = new ArrayList(CollectionsKt.collectionSizeOrDefault(
                installmentPrices,
                10
        ));

        OptionSelectorBottomSheet.OptionItem option;
        // The update clause adds each built option after its body runs, so every price gets
        // exactly one option, in iteration order.
        for (Iterator iterator = installmentPrices.iterator(); iterator.hasNext(); options.add(option)) {
            Object item = iterator.next();
            PackageInstallmentOption installmentPrice = (PackageInstallmentOption) item;
            // Each row is inflated without a parent and bound to its own installment option before
            // it is wrapped.
            PackageDetailsBaseBinding binding = (PackageDetailsBaseBinding) DataBindingUtil.inflate(
                    this.getLayoutInflater(),
                    R.layout.item_pt_package_installment_price,
                    null,
                    false
            );
            binding.setPackageDetailsViewModel(installmentPrice);
            View root = binding.getRoot();
            if (root != null) {
                option = new OptionSelectorBottomSheet.OptionItem(installmentPrice, root, R.color.background_for_primary,
                        R.drawable.shape_bottom_selector_background_options, null);
            } else {
                // Without an inflated view the option is shown with the primary colour only.
                option = new OptionSelectorBottomSheet.OptionItem(installmentPrice, R.color.primary_color, null,
                        R.color.background_for_primary, R.drawable.shape_bottom_selector_background_options, null);
            }
        }

        List optionList = (List) options;
        // Selections are handed to a CallbackDispatcher built on this activity.
        OptionSelectorBottomSheet bottomSheet = new OptionSelectorBottomSheet(this, OptionSelectorBottomSheet.MarginMode.NO_MARGIN, optionList, new CallbackDispatcher(this));
        boolean cancelable = true;
        bottomSheet.setCanceledOnTouchOutside(cancelable);
        bottomSheet.show();
    }

    @Override
    public void onChanged(Event event) {
        super.onChanged(event);
        if (event instanceof StatusEvent) {
            // The loan email screen is started first, then the event's code becomes this
            // activity's result and the activity finishes, so the caller receives that code.
            this.launchActivity(new Intent(this, LoanEmailActivity.class), 2);
            this.setResult(((StatusEvent) event).code);
            this.finish();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 106 with result -1 is forwarded to the caller before finishing; other
        // results leave this screen open.
        if (requestCode == 106 && resultCode == -1) {
            this.setResult(resultCode);
            this.finish();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        boolean enabled = true;
        boolean allowed = true;
        Analytics analytics = Analytics.sharedInstance;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
        }

        // Turns analytics back on at every start, then records this screen; an uninitialised
        // shared instance throws.
        analytics.enabled = enabled & allowed;
        analytics = Analytics.sharedInstance;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
        }

        analytics.trackScreen(this, "pt_package_details");
    }

    static {
        resultNone = 0;
    }
}
