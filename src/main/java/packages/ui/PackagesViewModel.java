/*
 * Holds the package list screen's state and loads its content. loadPackages clears the list,
 * subscribes to the API packages call mapped through BookingFunction, and delivers results on the
 * Android main thread, with hooks on subscribe and in doFinally. Success yields an order id and
 * item list pair, which replaces orderId and items. Failure posts a ShowErrorAction whose retry
 * runs loadPackages again. Each subscription goes into the base class's CompositeDisposable.
 */
package packages.ui;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.nordaza.fitnessworld.R;

import java.util.Collection;

import app.booking.search.BookingFunction;
import app.booking.ui.DismissRunnable;
import app.consumers.SwitchingConsumer;
import app.dialog.BaseViewModel;
import app.error.ApiException;
import app.util.DisplayUtilsKt;

import ld.PackagesComponent;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import kotlin.Unit;

import decoration.SpacingItemDecoration;

import ui.common.ShowErrorAction;

public final class PackagesViewModel extends BaseViewModel {
    public final PackagesComponent packagesComponent;
    /**
     * Null until a load succeeds; OpenDetailsAction ignores taps while it is null.
     */
    public String orderId;

    @NonNull
    public final LinearSnapHelper packagesAdapter = new LinearSnapHelper();
    @NonNull
    public final SpacingItemDecoration itemDecoration = new SpacingItemDecoration(SpacingItemDecoration.Orientation.HORIZONTAL_LIST, DisplayUtilsKt.dpToPx(6), 0, 4);
    @NonNull
    public final ObservableArrayList<PackageItemViewModel> items = new ObservableArrayList<>();
    /**
     * Binds each PackageItemViewModel to the item_pt_package layout through binding variable id
     * 17.
     */
    @NonNull
    public final ItemBinding<PackageItemViewModel> itemBinding = ItemBinding.of(17, R.layout.item_pt_package);

    public void loadPackages() {
        // Clears the list before the request, so old cards disappear while loading.
        items.clear();
        // observeOn comes before doFinally and the subscriber, so the result handlers that change
        // the observable items and orderId run on the main thread.
        io.reactivex.disposables.Disposable subscription = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
                packagesComponent.api
                        .getPackages()
                        .map(new BookingFunction(this))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(new SwitchingConsumer(this))
                        .doFinally(new DismissRunnable(this)),
                new LoadErrorAction(),
                new LoadedPackagesAction()
        );
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(subscription, "$this$addTo");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(subscriptions, "compositeDisposable");
        // Each call adds a new entry, so a retry adds a second subscription instead of replacing
        // the first.
        subscriptions.add(subscription);
    }

    public PackagesViewModel(@NonNull PackagesComponent packagesComponent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packagesComponent, "packagesComponent");
        this.packagesComponent = packagesComponent;
    }

    final class LoadErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public final Object invoke(Object object) {
            Throwable throwable = (Throwable) object;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
            // The retry is a new LoadPackagesAction bound to this view model, so retrying reruns
            // the whole load, including clearing items.
            getEventBus().setValue(new ShowErrorAction(ApiException.fromThrowable(throwable), new LoadPackagesAction(PackagesViewModel.this)));
            return kotlin.Unit.INSTANCE;
        }

        LoadErrorAction() {
            super(1);
        }
    }

    final class LoadedPackagesAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public final Object invoke(Object object) {
            kotlin.Pair pair = (kotlin.Pair) object;
            // The pair's first element becomes orderId and its second replaces items; clearing
            // again before addAll keeps a repeated load from duplicating cards.
            orderId = (String) pair.getFirst();
            items.clear();
            items.addAll((Collection) pair.getSecond());
            return kotlin.Unit.INSTANCE;
        }

        LoadedPackagesAction() {
            super(1);
        }
    }

}
