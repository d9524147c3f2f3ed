/*
 * View model for saved searches: it loads booking types and centers when created, saves a new
 * search and deletes a saved one, each through its own repository component. Each request sets
 * loadingSubject to true on subscribe and false when it ends, through LoadingOnConsumer and
 * LoadingOffRunnable, and its Disposable is added to the base class's subscriptions. Success is
 * reported through LiveData (bookingTypes, centers, searchCompleted); failure posts a runnable, in
 * a SingleUseValue, to navigationEvents for the view.
 */
package app.booking.search;

import androidx.lifecycle.MutableLiveData;

import app.activity.callbacks.SingleUseValue;
import analytics.Analytics;
import app.consumers.BookingInteractor;
import app.consumers.BookingRepositoryHolder2;
import app.consumers.BookingRepositoryProvider;
import app.consumers.SearchParametersSource;
import app.dialog.BaseViewModel;

import com.nordaza.domain.api.model.booking.BookingType;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.booking.SearchOptions;
import com.nordaza.domain.apirx.models.booking.SearchParametersWrapModel;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import io.reactivex.Single;

public final class SavedSearchViewModel extends BaseViewModel {
    public final SearchParametersSource searchComponent;
    /**
     * Posted true after a save succeeds and false after a delete succeeds; failures never touch
     * it.
     */
    public final MutableLiveData<Boolean> searchCompleted = new MutableLiveData<>();
    public final MutableLiveData<List<BookingType>> bookingTypes = new MutableLiveData<>();
    public final MutableLiveData<List<Center>> centers = new MutableLiveData<>();
    /**
     * Starts at false, and a BehaviorSubject replays its latest value, so an observer that
     * subscribes late still sees the current loading state.
     */
    public final io.reactivex.subjects.BehaviorSubject<SingleUseValue<Boolean>> loadingSubject = io.reactivex.subjects.BehaviorSubject.createDefault(new SingleUseValue<>(Boolean.FALSE));
    public final MutableLiveData<SingleUseValue<Runnable>> navigationEvents = new MutableLiveData<>();
    public final BookingRepositoryHolder2 deleteSavedSearchComponent;
    public final BookingRepositoryProvider saveSearchComponent;

    public SavedSearchViewModel(BookingRepositoryProvider bookingRepositoryProvider, BookingRepositoryHolder2 bookingRepositoryHolder2, SearchParametersSource searchParametersSource) {
        this.saveSearchComponent = bookingRepositoryProvider;
        this.deleteSavedSearchComponent = bookingRepositoryHolder2;
        this.searchComponent = searchParametersSource;
        // Loading starts in the constructor, so search parameters are requested as soon as the
        // view model exists, possibly before any view observes it.
        loadSearchParameters();
    }

    /* Hands a runnable to the view through the navigation events. */
    public static final void postNavigation(SavedSearchViewModel viewModel, Runnable runnable) {
        // postValue hands the value to the main thread, so any thread may call this; if several
        // runnables are posted before it runs, observers get only the last one.
        viewModel.navigationEvents.postValue(new SingleUseValue<>(runnable));
    }

    public final void deleteSavedSearch(Integer savedSearchId) {
        // A null id is ignored: no request is made and the loading flag does not change.
        if (savedSearchId == null) {
            return;
        }
        BookingRepositoryHolder2 component = this.deleteSavedSearchComponent;
        int intValue = savedSearchId;
        // No subscribeOn is applied here, unlike in loadSearchParameters; only the callbacks are
        // moved to the main thread.
        Single single = component.bookingRepository.removeSearch(intValue).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        LoadingOnConsumer onSubscribe = new LoadingOnConsumer(this, 2);
        io.reactivex.internal.operators.single.SingleDoOnSubscribe withLoading = new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(single, onSubscribe);
        // The operators are built by hand: doOnSubscribe wraps the main-thread Single and
        // doFinally wraps that, so the flag goes true on subscribe and false after success, error
        // or disposal.
        LoadingOffRunnable onFinally = new LoadingOffRunnable(this, 2);
        final class DeleteErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object throwable) {
                SavedSearchViewModel viewModel = SavedSearchViewModel.this;
                // The runnable carries this view model and the same saved search id.
                postNavigation(viewModel, new app.dispatch4.DispatchRunnable(viewModel, savedSearchId));
                return kotlin.Unit.INSTANCE;
            }

            public DeleteErrorHandler() {
                super(1);
            }
        }
        final class DeleteSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object response) {
                searchCompleted.postValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }

            public DeleteSuccessHandler() {
                super(1);
            }
        }
        // subscribeBy takes the error handler before the success handler, which is why
        // DeleteErrorHandler comes first.
        io.reactivex.disposables.Disposable subscription = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(new io.reactivex.internal.operators.single.SingleDoFinally<>(withLoading, onFinally), new DeleteErrorHandler(), new DeleteSuccessHandler());
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        // Disposing the composite cancels the request, which also runs doFinally and clears the
        // loading flag.
        subscriptions.add(subscription);
    }

    public final void loadSearchParameters() {
        final class LoadErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object throwable) {
                SavedSearchViewModel viewModel = SavedSearchViewModel.this;
                postNavigation(viewModel, new app.dispatch2.DispatchRunnable(viewModel));
                return kotlin.Unit.INSTANCE;
            }

            public LoadErrorHandler() {
                super(1);
            }
        }
        final class LoadSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object result) {
                SearchParametersWrapModel model = (SearchParametersWrapModel) result;
                // setValue must be called on the main thread, and the observeOn in the chain below
                // provides that.
                bookingTypes.setValue(model.getBookingTypes());
                centers.setValue(model.getTorreRexCenters());
                return kotlin.Unit.INSTANCE;
            }

            public LoadSuccessHandler() {
                super(1);
            }
        }
        // doOnSubscribe and doFinally sit upstream of subscribeOn, so the loading flags are pushed
        // from an io thread while the handlers run on the main thread.
        io.reactivex.disposables.Disposable subscription = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(searchComponent.fetchSearchParameters().doOnSubscribe(new LoadingOnConsumer(this, 0)).doFinally(new LoadingOffRunnable(this, 0)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), new LoadErrorHandler(), new LoadSuccessHandler());
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        subscriptions.add(subscription);
    }

    public final void saveSearch(BookingInteractor.SearchParams searchParams) {
        io.reactivex.subjects.BehaviorSubject<SingleUseValue<Boolean>> loading = this.loadingSubject;
        Boolean bool = Boolean.TRUE;
        // true is pushed at once, before the request is built, and doOnSubscribe pushes it again
        // when the chain is subscribed.
        loading.onNext(new SingleUseValue<>(bool));
        BookingRepositoryProvider bookingRepositoryProvider = this.saveSearchComponent;
        // Hours become two-digit strings on the hour: a startHour of 7 gives "07:00" and an
        // endHour of 18 gives "18:00"; Locale.US keeps ASCII digits.
        String format = String.format(Locale.US, "%02d:00", Arrays.copyOf(new Object[]{searchParams.startHour}, 1));
        String format2 = String.format(Locale.US, "%02d:00", Arrays.copyOf(new Object[]{searchParams.endHour}, 1));
        SearchOptions searchOptions = new SearchOptions(0, "", format, format2, searchParams.activityIds, searchParams.centerIds, searchParams.days, searchParams.instructorNames);
        searchOptions.setTitle("Dummy title");
        final class SaveErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object throwable) {
                SavedSearchViewModel viewModel = SavedSearchViewModel.this;
                BookingInteractor.SearchParams searchParamsCopy = searchParams;
                postNavigation(viewModel, new app.dispatch4.DispatchRunnable(viewModel, searchParamsCopy));
                return kotlin.Unit.INSTANCE;
            }

            public SaveErrorHandler() {
                super(1);
            }
        }
        final class SaveSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object response) {
                Analytics.sharedInstance.enabled = true;
                Analytics.sharedInstance.logEvent("booking", "saved_search", null);
                searchCompleted.postValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }

            public SaveSuccessHandler() {
                super(1);
            }
        }
        // Here observeOn comes before doOnSubscribe and doFinally, and there is no subscribeOn, so
        // the loading-on push runs on the calling thread and, after a result, doFinally runs on
        // the main thread.
        io.reactivex.disposables.Disposable subscription = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(bookingRepositoryProvider.bookingRepository.createSavedSearch(searchOptions).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new LoadingOnConsumer(this, 1)).doFinally(new LoadingOffRunnable(this, 1)), new SaveErrorHandler(), new SaveSuccessHandler());
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        subscriptions.add(subscription);
    }
}
