/*
 * Backs the package details screen. Observable fields and lists hold the title, description,
 * labels, footer and loading state for data binding, and buyWithInstallment runs the purchase. A
 * purchase needs ptPackage and orderId assigned first and sends one buy request, whose results
 * arrive on the main thread. On success, PurchaseSuccessHandler turns loading on and registers
 * this object with the session manager, which later calls onResult to end loading and post a
 * status event or an error with a login retry. A failed purchase posts an error whose retry runs
 * the same purchase again.
 */
package app.packagedetails;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.consumers.SwitchingConsumer;
import app.dialog.BaseViewModel;
import app.dispatch2.LoadingUtils;
import app.error.ApiException;
import app.util.AppUtilsKt;
import app.util.DisplayUtilsKt;

import com.nordaza.domain.api.model.user.User;
import com.nordaza.domain.apirx.models.packages.BuyPackages;
import com.nordaza.domain.apirx.models.packages.PtPackage;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.packages.details.PackageInstallmentOption;

import event.StatusEvent;

import component.BuyPackagesComponent;

import login2.AuthView;

import kotlin.Unit;

import ui.common.Event;
import ui.common.ShowErrorAction;
import ui.common.SingleLiveEvent;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import decoration.SpacingItemDecoration;

import kotlin.jvm.functions.Function1;

public final class PackageDetailsViewModel
        extends BaseViewModel
        implements AuthView.LoginCallback {

    public final AppContext mapper;
    public final BuyPackagesComponent buyPackagesComponent;
    public final AuthView sessionManager;

    public final ObservableField<String> titleText;
    public final ObservableField<CharSequence> descriptionText;
    public final ObservableArrayList<LabelItem> labels;
    public final SpacingItemDecoration layoutConfig;
    public final me.tatarka.bindingcollectionadapter2.ItemBinding<LabelItem> labelBinding;
    public final ObservableField<CharSequence> footerText;
    /**
     * Filled by InstallmentPricesHandler, which clears and refills it; it is a plain ArrayList, so
     * bound views get no change notifications from it.
     */
    public final List<PackageInstallmentOption> installmentPrices;
    public final ObservableField<Boolean> loading;
    /** Set by the details screen once the package is known; the layout shows no view for it. */
    public final ObservableField<String> image = new ObservableField<>();

    /**
     * Must be assigned before getPtPackage or buyWithInstallment is used; until then getPtPackage
     * throws an uninitialized-property exception.
     */
    public PtPackage ptPackage;
    /**
     * Must be assigned before buyWithInstallment, which throws before sending any request while
     * this is null.
     */
    public String orderId;

    public final PtPackage getPtPackage() {
        PtPackage pp = this.ptPackage;
        if (pp != null) {
            return pp;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ptPackage");
            throw null;
        }
    }

    /**
     * The price sent is the package's discount price when present, else its regular price:
     * discount 80 and price 100 gives 80, no discount gives 100. The installment option reaches
     * only the success and retry handlers, not the request itself.
     */
    public final void buyWithInstallment(final PackageInstallmentOption installmentPackage) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(installmentPackage, "installmentPrice");
        io.reactivex.disposables.Disposable installmentsHandle;

        /*
         * use discount price if any
         */
        int totalPrice = getPtPackage().getDiscountPrice() == null ? getPtPackage().getPrice() :
                getPtPackage().getDiscountPrice();
        BuyPackagesComponent buyPackagesComponent = this.buyPackagesComponent;

        Integer id = getPtPackage().getId();
        String guid = getPtPackage().getGuid();

        // The request always holds exactly one PackageToBuy, built from the current package's id
        // and guid.
        List packageToBuyList = kotlin.collections.CollectionsKt.listOf(new BuyPackages.PackageToBuy(id, guid, true, null));
        String orderId = this.orderId;
        if (orderId == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("orderId");
            throw null;
        }

        BuyPackages buyPackages = new BuyPackages(packageToBuyList, orderId,
                totalPrice, null);
        Objects.requireNonNull(buyPackagesComponent);
        // Results are observed on the Android main thread, where both handlers post to the event
        // bus.
        io.reactivex.Single request = buyPackagesComponent.api.buyPackages(buyPackages).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Runs when the request is subscribed, through doOnSubscribe below.
        SwitchingConsumer subscribeConsumer = new SwitchingConsumer(this);

        class PurchaseErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
                // Stops loading, then posts the error with a RetryPurchase that calls this method
                // again with the same option and the package and order id current at retry time.
                LoadingUtils.setLoading(false, PackageDetailsViewModel.this.getEventBus());
                PackageDetailsViewModel.this.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(throwable), new RetryPurchase(PackageDetailsViewModel.this, installmentPackage)));
                return kotlin.Unit.INSTANCE;
            }

            public PurchaseErrorHandler() {
                super(1);
            }
        }
        // subscribeBy takes the error handler first and the success handler second.
        installmentsHandle = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(request.doOnSubscribe(subscribeConsumer), new PurchaseErrorHandler(), new PurchaseSuccessHandler(installmentPackage, this));
        io.reactivex.disposables.CompositeDisposable subscriptions = this.getSubscriptions();
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(subscriptions, "compositeDisposable");
        // The handle joins the view model's CompositeDisposable together with its other
        // subscriptions.
        subscriptions.add(installmentsHandle);

    }

    /**
     * Called by the session manager after PurchaseSuccessHandler or RetryLogin registers this
     * object; user must be non-null even when success is false.
     */
    @Override
    public void onResult(boolean success, User user) {
        Event event;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
        // Loading is cleared on both outcomes, ending the loading that was switched on when this
        // callback was registered.
        LoadingUtils.setLoading(false, getEventBus());
        SingleLiveEvent<Event> eventBus;
        if (success) {
            eventBus = this.getEventBus();
            event = new StatusEvent<>(-1, null, 2);
        } else {
            eventBus = this.getEventBus();
            // Turns loading on again and re-registers with the session manager, so the retry waits
            // for another onResult call.
            class RetryLogin extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    PackageDetailsViewModel viewModel = PackageDetailsViewModel.this;
                    LoadingUtils.setLoading(true, viewModel.getEventBus());
                    viewModel.sessionManager.addCallback(PackageDetailsViewModel.this);
                    return kotlin.Unit.INSTANCE;
                }

                public RetryLogin() {
                    super(0);
                }
            }
            event = new ShowErrorAction(ApiException.fromThrowable(new RuntimeException("Could not update user.")), new RetryLogin());
        }
        eventBus.post(event);

    }

    /**
     * Each dependency is checked for null. The bound fields start empty, and labels are bound to
     * the item_pt_package_label layout with 7 dp vertical spacing.
     */
    public PackageDetailsViewModel(AppContext mapper, BuyPackagesComponent buyPackagesComponent, AuthView sessionManager) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "mapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buyPackagesComponent, "buyPackagesComponent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.mapper = mapper;
        this.buyPackagesComponent = buyPackagesComponent;
        this.sessionManager = sessionManager;
        titleText = new ObservableField<>();
        descriptionText = new ObservableField<>();
        labels = new ObservableArrayList<>();
        layoutConfig = new SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL_LIST, 0, DisplayUtilsKt.dpToPx(7), 2);
        labelBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(17, R.layout.item_pt_package_label);
        footerText = new ObservableField<>();
        installmentPrices = new ArrayList<>();
        loading = new ObservableField<>();
    }
}
