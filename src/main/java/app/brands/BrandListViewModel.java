/*
 * Loads all brands and shows them as rows under a leading divider. loadBrands fetches the brands
 * on the io scheduler, then on the main thread wraps each one in a BrandColorItem built with the
 * stored Context. It pushes the resulting rows into listItems, which diffs them with
 * BrandListDiffCallback. Failures are reported to Crashlytics and posted as a ShowErrorAction
 * whose retry calls loadBrands again. The subscription is held in the composite from
 * getSubscriptions.
 */
package app.brands;

import android.content.Context;

import com.nordaza.domain.api.model.partners.Brand;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.fitnessworld.views.listeners.OnViewClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.booking.actions.CallbackDispatcher;
import app.booking.ui.DismissRunnable;
import app.consumers.SwitchingConsumer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dialog.BaseViewModel;
import app.dialog.Diffable;
import app.error.ApiException;
import app.navigation.OpenBrandEvent;
import app.partner.PartnerRepositoryGuard;
import brand.BrandColorItem;
import brand.BrandItem;
import brand.DividerItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.AsyncDiffObservableList;
import schedulers.ServiceProviders;
import ui.common.ShowErrorAction;

public final class BrandListViewModel extends BaseViewModel {
    public final PartnerRepositoryGuard brandListComponent;
    /**
     * Passed to every BrandColorItem a load creates, and held for the view model's lifetime.
     */
    public final Context context;
    public final AsyncDiffObservableList<Diffable> listItems = new AsyncDiffObservableList<>(new BrandListDiffCallback());
    public final OnItemBind<Diffable> itemStore = new CallbackDispatcher(this);
    /**
     * A BrandColorItem is a BrandItem, as the assignment inside shows. A click posts an
     * OpenBrandEvent carrying that item's brand.
     */
    public final OnViewClickListener<BrandColorItem> clickListener = new OnViewClickListener<BrandColorItem>() {
        @Override // com.nordaza.fitnessworld.views.listeners.OnViewClickListener
        public void onViewClicked(BrandColorItem brandColorItem) {
            BrandItem brandItem = brandColorItem;
            Intrinsics.checkNotNullParameter(brandItem, "t");
            BrandListViewModel.this.getEventBus().post(new OpenBrandEvent(brandItem.brand));
        }
    };

    public BrandListViewModel(Context context2, PartnerRepositoryGuard partnerRepositoryGuard) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(partnerRepositoryGuard, "getBrandListComponent");
        this.context = context2;
        this.brandListComponent = partnerRepositoryGuard;
    }

    /**
     * Each call issues a new request without disposing a previous one.
     */
    public final void loadBrands() {
        PartnerRepositoryGuard partnerRepositoryGuard = this.brandListComponent;
        // subscribeOn moves the fetch to the io scheduler, and observeOn delivers both callbacks
        // on the main thread. doFinally runs after success, error or disposal.
        Disposable subscribeBy = SubscribersKt.subscribeBy(partnerRepositoryGuard.partnerRepository.getBrands().subscribeOn(ServiceProviders.ioScheduler).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new SwitchingConsumer(this)).doFinally(new DismissRunnable(this)), new Function1<Throwable, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Throwable th) {
                Throwable th2 = th;
                Intrinsics.checkNotNullParameter(th2, "error");
                // Every error is recorded, then shown with a retry that reruns loadBrands.
                FirebaseCrashlytics.getInstance().recordException(th2);
                BrandListViewModel.this.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(th2), new BrandListRetryAction(BrandListViewModel.this)));
                return Unit.INSTANCE;
            }
        }, new Function1<ApiResponse<List<Brand>>, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(ApiResponse<List<Brand>> apiResponse) {
                BrandListViewModel viewModel = BrandListViewModel.this;
                Iterable data = apiResponse.getData();
                // Null data counts as an empty result, not an error, so the list shows only the
                // divider.
                if (data == null) {
                    data = EmptyList.INSTANCE;
                }
                // The divider comes first, followed by the brands in response order; for example,
                // 4 brands give 5 rows.
                ArrayList arrayList = new ArrayList();
                arrayList.add(new DividerItem());
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
                Iterator it = data.iterator();
                while (it.hasNext()) {
                    arrayList2.add(new BrandColorItem(viewModel.context, (Brand) it.next()));
                }
                arrayList.addAll(arrayList2);
                viewModel.listItems.update(arrayList);
                return Unit.INSTANCE;
            }
        });
        // Registers the request with the view model's composite, so disposing that composite
        // cancels the load.
        CompositeDisposable subscriptions = getSubscriptions();
        Intrinsics.checkParameterIsNotNull(subscribeBy, "$this$addTo");
        Intrinsics.checkParameterIsNotNull(subscriptions, "compositeDisposable");
        subscriptions.add(subscribeBy);
    }
}
