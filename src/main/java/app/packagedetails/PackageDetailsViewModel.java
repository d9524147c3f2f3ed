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

import purchase.BuyPackagesComponent;

import login2.AuthView;

import ni.m_2;

import ui.common.Event;
import ui.common.ShowErrorAction;
import ui.common.SingleLiveEvent;

import yi.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import layouts.LiveState;

import xi.l_2;

public final class PackageDetailsViewModel
        extends BaseViewModel
        implements AuthView.LoginCallback {

    public final AppContext mapper;
    public final BuyPackagesComponent buyPackagesComponent;
    public final AuthView sessionManager;

    public final ObservableField<String> titleText;
    public final ObservableField<CharSequence> descriptionText;
    public final ObservableArrayList<LabelItem> labels;
    public final LiveState layoutConfig;
    public final lj.g_2<LabelItem> labelBinding;
    public final ObservableField<CharSequence> footerText;
    public final List<PackageInstallmentOption> installmentPrices;
    public final ObservableField<Boolean> loading;

    public PtPackage ptPackage;
    public String orderId;

    public final PtPackage getPtPackage() {
        PtPackage pp = this.ptPackage;
        if (pp != null) {
            return pp;
        } else {
            a2.b_2.o("ptPackage");
            throw null;
        }
    }

    public final void buyWithInstallment(final PackageInstallmentOption installmentPackage) {

        a2.b_2.g(installmentPackage, "installmentPrice");
        oh.b_2 installmentsHandle;

        /*
         * use discount price if any
         */
        int totalPrice = getPtPackage().getDiscountPrice() == null ? getPtPackage().getPrice() :
                getPtPackage().getDiscountPrice();
        BuyPackagesComponent buyPackagesComponent = this.buyPackagesComponent;

        Integer id = getPtPackage().getId();
        String guid = getPtPackage().getGuid();

        List packageToBuyList = AppUtilsKt.singletonListOf(new BuyPackages.PackageToBuy(id, guid, true, null, 8, null));
        String orderId = this.orderId;
        if (orderId == null) {
            a2.b_2.o("orderId");
            throw null;
        }

        BuyPackages buyPackages = new BuyPackages(packageToBuyList, orderId,
                totalPrice, null, 8, null);
        Objects.requireNonNull(buyPackagesComponent);
        mh.p_2 request = buyPackagesComponent.api.buyPackages(buyPackages).n(nh.a_2.a());
        SwitchingConsumer subscribeConsumer = new SwitchingConsumer(this);

        class PurchaseErrorHandler extends j_2 implements l_2 {
            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                a2.b_2.g(throwable, "throwable");
                LoadingUtils.setLoading(false, PackageDetailsViewModel.this.getEventBus());
                PackageDetailsViewModel.this.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(throwable), new RetryPurchase(PackageDetailsViewModel.this, installmentPackage)));
                return m_2.a;
            }

            public PurchaseErrorHandler() {
                super(1);
            }
        }
        installmentsHandle = gi.b_2.b(new zh.f_2<>(request, subscribeConsumer), new PurchaseErrorHandler(), new PurchaseSuccessHandler(installmentPackage, this));
        oh.a_2 subscriptions = this.getSubscriptions();
        a2.b_2.h(subscriptions, "compositeDisposable");
        subscriptions.c(installmentsHandle);

    }

    @Override
    public void onResult(boolean success, User user) {
        Event event;
        a2.b_2.g(user, "user");
        LoadingUtils.setLoading(false, getEventBus());
        SingleLiveEvent<Event> eventBus;
        if (success) {
            eventBus = this.getEventBus();
            event = new StatusEvent<>(-1, null, 2);
        } else {
            eventBus = this.getEventBus();
            class RetryLogin extends j_2 implements xi.a_2 {
                @Override
                public Object invoke() {
                    PackageDetailsViewModel viewModel = PackageDetailsViewModel.this;
                    LoadingUtils.setLoading(true, viewModel.getEventBus());
                    viewModel.sessionManager.addCallback(PackageDetailsViewModel.this);
                    return m_2.a;
                }

                public RetryLogin() {
                    super(0);
                }
            }
            event = new ShowErrorAction(ApiException.fromThrowable(new RuntimeException("Could not update user.")), new RetryLogin());
        }
        eventBus.post(event);

    }

    public PackageDetailsViewModel(AppContext mapper, BuyPackagesComponent buyPackagesComponent, AuthView sessionManager) {
        super();
        a2.b_2.g(mapper, "mapper");
        a2.b_2.g(buyPackagesComponent, "buyPackagesComponent");
        a2.b_2.g(sessionManager, "sessionManager");
        this.mapper = mapper;
        this.buyPackagesComponent = buyPackagesComponent;
        this.sessionManager = sessionManager;
        titleText = new ObservableField<>();
        descriptionText = new ObservableField<>();
        labels = new ObservableArrayList<>();
        layoutConfig = new LiveState(LiveState.Orientation.VERTICAL_LIST, 0, DisplayUtilsKt.dpToPx(7), 2);
        labelBinding = lj.g_2.c(17, R.layout.item_pt_package_label);
        footerText = new ObservableField<>();
        installmentPrices = new ArrayList<>();
        loading = new ObservableField<>();
    }
}
