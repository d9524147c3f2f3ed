/*
 * Loads the details of one brand and turns them into the rows of a detail list. loadBrandDetails
 * fetches the brand by id on the io scheduler, then works on the main thread. On success it builds
 * the rows and pushes them into listItems, which diffs them against the current rows with
 * BrandDetailDiffCallback. On failure it calls onBrandDetailsError, which reports to Crashlytics
 * and posts a ShowErrorAction whose retry reloads the same brand. Each subscription goes into the
 * composite from getSubscriptions.
 */
package app.brands;

import com.nordaza.domain.api.model.partners.Brand;
import com.nordaza.domain.api.model.partners.BrandDetails;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.fitnessworld.views.listeners.OnViewClickListener;

import java.util.ArrayList;
import java.util.Collection;

import app.booking.actions.CallbackDispatcher;
import app.booking.ui.DismissRunnable;
import app.consumers.SwitchingConsumer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dialog.BaseViewModel;
import app.dialog.Diffable;
import app.error.ApiException;
import app.navigation.OpenBrandDetailEvent;
import app.partner.PartnerRepositoryHolder;
import brand.BrandDetailsItem;
import brand.BrandFocusPointsItem;
import brand.BrandImageItem;
import brand.BrandItem;
import brand.BrandSummaryItem;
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

public final class BrandDetailViewModel extends BaseViewModel {
    public final PartnerRepositoryHolder brandDetailComponent;
    public final AsyncDiffObservableList<Diffable> listItems = new AsyncDiffObservableList<>(new BrandDetailDiffCallback());
    public final OnItemBind<Diffable> itemStore = new CallbackDispatcher(this);
    public final OnViewClickListener<BrandItem> clickListener = new OnViewClickListener<BrandItem>() {
        @Override // com.nordaza.fitnessworld.views.listeners.OnViewClickListener
        public void onViewClicked(BrandItem brandItem) {
            Intrinsics.checkNotNullParameter(brandItem, "t");
            // A click posts an OpenBrandDetailEvent carrying the clicked row's brand on the event
            // bus.
            BrandDetailViewModel.this.getEventBus().post(new OpenBrandDetailEvent(brandItem.brand));
        }
    };

    public BrandDetailViewModel(PartnerRepositoryHolder partnerRepositoryHolder) {
        Intrinsics.checkNotNullParameter(partnerRepositoryHolder, "getBrandDetailComponent");
        this.brandDetailComponent = partnerRepositoryHolder;
    }

    /**
     * Only the brand's id goes to the repository; the whole brand is kept for the retry action.
     * Each call starts another request without disposing an earlier one.
     */
    public final void loadBrandDetails(final Brand brand) {
        Intrinsics.checkNotNullParameter(brand, "brand");
        PartnerRepositoryHolder partnerRepositoryHolder = this.brandDetailComponent;
        int id = brand.getId();
        // Work runs on ServiceProviders.ioScheduler and results arrive on the main thread, so both
        // callbacks can update listItems directly. doOnSubscribe and doFinally both receive this
        // view model, and doFinally runs after success, error or disposal.
        Disposable subscribeBy = SubscribersKt.subscribeBy(partnerRepositoryHolder.partnerRepository.getBrand(id).subscribeOn(ServiceProviders.ioScheduler).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new SwitchingConsumer(this)).doFinally(new DismissRunnable(this)), new Function1<Throwable, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Throwable th) {
                Throwable th2 = th;
                Intrinsics.checkNotNullParameter(th2, "error");
                BrandDetailViewModel.onBrandDetailsError(BrandDetailViewModel.this, brand, th2);
                return Unit.INSTANCE;
            }
        }, new Function1<ApiResponse<Brand>, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(ApiResponse<Brand> apiResponse) {
                ApiResponse<Brand> apiResponse2 = apiResponse;
                // A response without data takes the same error path as a network failure: a
                // Crashlytics record and a retry prompt.
                if (apiResponse2.getData() == null) {
                    BrandDetailViewModel.onBrandDetailsError(BrandDetailViewModel.this, brand, new Exception("Object with brand details is null"));
                } else {
                    BrandDetailViewModel viewModel = BrandDetailViewModel.this;
                    Brand loadedBrand = apiResponse2.getData();
                    Intrinsics.checkNotNull(loadedBrand);
                    BrandDetails details = loadedBrand.getDetails();
                    // Missing details become BrandDetails.Companion.empty(), so the details row is
                    // always present.
                    if (details == null) {
                        details = BrandDetails.Companion.empty();
                    }
                    // Row order is fixed: summary, details, one row per image, then focus points.
                    // A brand with 3 images gives 6 rows, and one with no image list gives 3.
                    ArrayList list = new ArrayList<>();
                    list.add(new BrandSummaryItem(loadedBrand));
                    list.add(new BrandDetailsItem(details));
                    Iterable images = details.getImages();
                    Collection collection;
                    if (images == null) {
                        collection = null;
                    } else {
                        // collectionSizeOrDefault presizes with the image count, or with 10 when
                        // images is not a Collection.
                        ArrayList imageItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
                        for (String image : (Iterable<String>) images) {
                            imageItems.add(new BrandImageItem(image));
                        }
                        collection = imageItems;
                    }
                    list.addAll(collection == null ? EmptyList.INSTANCE : collection);
                    list.add(new BrandFocusPointsItem(loadedBrand));
                    viewModel.listItems.update(list);
                }
                return Unit.INSTANCE;
            }
        });
        // Adding the request to the composite ties it to the view model's subscriptions. Both
        // checks throw if either side is null.
        CompositeDisposable subscriptions = getSubscriptions();
        Intrinsics.checkParameterIsNotNull(subscribeBy, "$this$addTo");
        Intrinsics.checkParameterIsNotNull(subscriptions, "compositeDisposable");
        subscriptions.add(subscribeBy);
    }

    /**
     * Called by both the error callback and the null-data branch. It records the throwable, then
     * posts an ApiException built from it together with a BrandDetailRetryAction for the same
     * brand.
     */
    public static final void onBrandDetailsError(BrandDetailViewModel viewModel, Brand brand, Throwable th) {
        FirebaseCrashlytics.getInstance().recordException(th);
        viewModel.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(th), new BrandDetailRetryAction(viewModel, brand)));
    }
}
