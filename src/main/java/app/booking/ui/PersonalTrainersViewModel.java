/*
 * Holds the personal trainer screen state in four LiveData lists. trainers and centers come from
 * the booking repository; filteredTrainers and filteredCenters are derived from them by text
 * queries. Each load or filter builds an RxJava Single that works off the main thread, delivers on
 * the main thread, posts its result with postValue and adds its subscription to the shared
 * CompositeDisposable. A failure becomes a ShowErrorAction on the event bus, carrying a retry that
 * calls the same method again. Filters read the list present at call time, so they need the
 * matching load to have delivered first.
 */
package app.booking.ui;

import app.api.repository.CenterResponseMapper;
import app.api.repository.ResponseMapper;
import app.consumers.BookingRepositoryUser;
import app.dialog.BaseViewModel;
import app.error.ApiException;
import com.nordaza.domain.api.model.booking.PersonalTrainer;
import com.nordaza.domain.api.model.booking.PersonalTrainerCenter;
import com.nordaza.domain.api.model.booking.PersonalTrainerSearch;
import com.nordaza.domain.apirx.models.ApiResponse;
import ui.common.ShowErrorAction;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class PersonalTrainersViewModel extends BaseViewModel {
    /**
     * Gives access to bookingRepository for both network requests. It must be non-null at
     * construction.
     */
    public final BookingRepositoryUser personalTrainersComponent;
    /**
     * Search criteria for searchTrainers. When it is null, searchTrainers uses a default
     * PersonalTrainerSearch and hasCenterFilter returns false.
     */
    public PersonalTrainerSearch search;
    /**
     * Full trainer list from loadPersonalTrainers. It is null until the first success.
     */
    public androidx.lifecycle.MutableLiveData<List<PersonalTrainer>> trainers = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Result of filterTrainers over the trainers value present when it was called.
     */
    public androidx.lifecycle.MutableLiveData<List<PersonalTrainer>> filteredTrainers = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Result of searchTrainers. It is null until the first successful search.
     */
    public androidx.lifecycle.MutableLiveData<List<PersonalTrainerCenter>> centers = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Result of filterCenters over the centers value present when it was called.
     */
    public androidx.lifecycle.MutableLiveData<List<PersonalTrainerCenter>> filteredCenters = new androidx.lifecycle.MutableLiveData<>();

    /**
     * True only when a search is set and its centersIds collection is non-null and non-empty. For
     * example, an empty set of ids gives false.
     */
    public final boolean hasCenterFilter() {
        PersonalTrainerSearch personalTrainerSearch = this.search;
        Collection<?> centersIds = personalTrainerSearch == null ? null : personalTrainerSearch.getCentersIds();
        return !(centersIds == null || centersIds.isEmpty());
    }

    public PersonalTrainersViewModel(BookingRepositoryUser bookingRepositoryUser) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingRepositoryUser, "getPersonalTrainersComponent");
        this.personalTrainersComponent = bookingRepositoryUser;
    }

    public final void loadPersonalTrainers() {
        BookingRepositoryUser bookingRepositoryUser = this.personalTrainersComponent;
        // The raw response is mapped with ResponseMapper.SORTED_LIST before any thread switching
        // is applied.
        io.reactivex.Single single = bookingRepositoryUser.bookingRepository.getPersonalTrainers().map(ResponseMapper.SORTED_LIST);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "bookingRepository.getPer\u2026)\n            }\n        }");
        // Work subscribes on the io scheduler and delivers on the main thread. RequestStartHandler
        // runs when the request is subscribed, and RequestEndHandler runs once the request ends by
        // success, error or disposal.
        io.reactivex.internal.operators.single.SingleDoFinally request = new io.reactivex.internal.operators.single.SingleDoFinally<>(new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(single.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), new RequestStartHandler(this, 0)), new RequestEndHandler(this, 0));
        final class OnError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public OnError() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
                // The error is wrapped as an ApiException and shown with a retry that calls
                // loadPersonalTrainers again through LoadPersonalTrainersAction.
                PersonalTrainersViewModel.this.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), new LoadPersonalTrainersAction(PersonalTrainersViewModel.this)));
                return kotlin.Unit.INSTANCE;
            }
        }
        final class OnSuccess extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public OnSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                ApiResponse apiResponse = (ApiResponse) obj;
                // Only the response's data list is stored. postValue hands it to observers on a
                // later main-thread pass.
                PersonalTrainersViewModel.this.trainers.postValue((List) apiResponse.getData());
                return kotlin.Unit.INSTANCE;
            }
        }
        io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(request, new OnError(), new OnSuccess());
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptions, "compositeDisposable");
        // Adding the disposable ties the request to the view model's subscriptions, so disposing
        // them cancels it.
        subscriptions.add(disposable);
    }

    public final void searchTrainers() {
        BookingRepositoryUser bookingRepositoryUser = this.personalTrainersComponent;
        PersonalTrainerSearch personalTrainerSearch = this.search;
        // A null search is replaced with a fresh PersonalTrainerSearch for this call only; the
        // field stays null.
        if (personalTrainerSearch == null) {
            personalTrainerSearch = new PersonalTrainerSearch();
        }
        Objects.requireNonNull(bookingRepositoryUser);
        // Results are mapped with CenterResponseMapper.SORT_TRAINERS. The same start and end
        // handler types as in loadPersonalTrainers are used, with 1 instead of 0 as the second
        // argument.
        io.reactivex.Single single = bookingRepositoryUser.bookingRepository.searchTrainerCenters(personalTrainerSearch).map(CenterResponseMapper.SORT_TRAINERS);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "bookingRepository.getTra\u2026}\n            }\n        }");
        io.reactivex.internal.operators.single.SingleDoFinally request = new io.reactivex.internal.operators.single.SingleDoFinally<>(new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(single.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), new RequestStartHandler(this, 1)), new RequestEndHandler(this, 1));
        final class OnError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public OnError() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
                // The retry is SearchTrainersAction, which calls searchTrainers again and reads
                // this.search anew at that time.
                PersonalTrainersViewModel.this.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), new SearchTrainersAction(PersonalTrainersViewModel.this)));
                return kotlin.Unit.INSTANCE;
            }
        }
        final class OnSuccess extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public OnSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                ApiResponse apiResponse = (ApiResponse) obj;
                // The mapped data list replaces centers. filteredCenters is not touched until
                // filterCenters is called.
                PersonalTrainersViewModel.this.centers.postValue((List) apiResponse.getData());
                return kotlin.Unit.INSTANCE;
            }
        }
        io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(request, new OnError(), new OnSuccess());
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptions, "compositeDisposable");
        subscriptions.add(disposable);
    }

    public final void filterTrainers(String query) {
        String text;
        // An empty or null query first posts the full trainers list. The filter below still runs
        // with the empty text and posts its own result afterwards.
        if (query == null || query.length() == 0) {
            this.filteredTrainers.postValue(this.trainers.getValue());
        }
        // Null becomes empty text, so TrainerFilterTask receives a non-null string from this
        // method.
        if (query == null) {
            text = "";
        } else {
            text = query;
        }
        // The list is read once here, and a missing list is treated as empty. Trainers that arrive
        // later are not filtered until filterTrainers is called again.
        List list = this.trainers.getValue();
        if (list == null) {
            list = kotlin.collections.EmptyList.INSTANCE;
        }
        // TrainerFilterTask receives the list, the text and 1. filterCenters passes the centers
        // list with 0.
        io.reactivex.Single single = io.reactivex.Single.fromCallable(new TrainerFilterTask(list, text, 1)).subscribeOn(io.reactivex.schedulers.Schedulers.computation());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n         \u2026Schedulers.computation())");
        final class OnError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public OnError() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
                // The retry captures the original query, including null, so it reruns the same
                // filter.
                PersonalTrainersViewModel.this.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), new FilterTrainersAction(PersonalTrainersViewModel.this, query)));
                return kotlin.Unit.INSTANCE;
            }
        }
        final class OnSuccess extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public OnSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                List result = (List) obj;
                // The task's resulting list becomes the new filteredTrainers value.
                PersonalTrainersViewModel.this.filteredTrainers.postValue(result);
                return kotlin.Unit.INSTANCE;
            }
        }
        // The computation scheduler set on the Single above takes effect, because in RxJava the
        // subscribeOn nearest the source wins. observeOn brings the result back to the main
        // thread.
        io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(single.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), new OnError(), new OnSuccess());
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "$this$addTo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptions, "compositeDisposable");
        subscriptions.add(disposable);
    }

    public final void filterCenters(String query) {
        String text;
        if (query == null || query.length() == 0) {
            // As in filterTrainers, an empty or null query posts the full centers list, and the
            // filter still runs afterwards.
            this.filteredCenters.postValue(this.centers.getValue());
        }
        if (query == null) {
            text = "";
        } else {
            text = query;
        }
        // The centers value is read once; null is filtered as an empty list.
        List list = this.centers.getValue();
        if (list == null) {
            list = kotlin.collections.EmptyList.INSTANCE;
        }
        io.reactivex.Single single = io.reactivex.Single.fromCallable(new TrainerFilterTask(list, text, 0)).subscribeOn(io.reactivex.schedulers.Schedulers.computation());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n         \u2026Schedulers.computation())");
        final class OnError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public OnError() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
                // The retry goes through FilterCentersAction with the same query.
                PersonalTrainersViewModel.this.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), new FilterCentersAction(PersonalTrainersViewModel.this, query)));
                return kotlin.Unit.INSTANCE;
            }
        }
        final class OnSuccess extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public OnSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                List result = (List) obj;
                PersonalTrainersViewModel.this.filteredCenters.postValue(result);
                return kotlin.Unit.INSTANCE;
            }
        }
        // As in filterTrainers, the filter runs on the computation scheduler and the result
        // returns on the main thread.
        io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(single.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), new OnError(), new OnSuccess());
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "$this$addTo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptions, "compositeDisposable");
        subscriptions.add(disposable);
    }
}
