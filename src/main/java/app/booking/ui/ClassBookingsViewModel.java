/*
 * Holds the state of the class bookings screen. It fetches bookings and a rating prompt together,
 * turns the bookings into date headers and booking rows, and cancels bookings on request. The
 * screen reads the results from LiveData fields, where errors, the raw response and the rating
 * prompt arrive wrapped in SingleUseValue, and from the DiffObservableList bound to the
 * RecyclerView. The constructor starts the first load. A successful cancel reloads through
 * BookingCancelledCallback, and each error carries a retry object that calls loadClassBookings or
 * cancelBooking again.
 */
package app.booking.ui;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import ui.common.ShowErrorAction;
import app.adapter2.ButtonClickableAdapter;
import app.dialog.BaseViewModel;
import app.dialog.Diffable;
import binders.BookingItemBinder;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import app.consumers.CancelBookingUseCase;
import bookings.ErrorResultMapper;
import classbookings.BaseComponent;
import classbookings.BookingsResultMapper;
import classbookings.BookingsZipper;
import classbookings.ClassBookingsComponent;
import com.nordaza.domain.api.model.booking.Bookable;
import com.nordaza.domain.api.model.booking.BookingData;
import com.nordaza.domain.api.model.booking.BookingModel;
import com.nordaza.domain.apirx.models.ClassBookingsResponse;
import com.nordaza.domain.apirx.models.booking.ClassBookingsModel;
import com.nordaza.domain.apirx.models.rating.Rating;
import com.nordaza.fitnessworld.views.listeners.OnViewClickListener;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import app.error.ApiException;
import app.activity.callbacks.SingleUseValue;
import kotlin.jvm.functions.Function1;
import app.booking.items.BookableItemViewModel;
import app.booking.items.DateHeaderItemViewModel;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Single;
import app.result.Result;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ClassBookingsViewModel extends BaseViewModel {
    public final ClassBookingsComponent classBookingsComponent;
    public final CancelBookingUseCase cancelComponent;

    /**
     * Set by BookingCancelledCallback, on the main thread, to the booking that was just cancelled.
     */
    public MutableLiveData<Bookable> cancelledBookable;

    /**
     * Receives the class bookings part of each successful load, wrapped in a SingleUseValue.
     */
    public MutableLiveData<SingleUseValue<ClassBookingsResponse>> classBookings;

    /**
     * Posted from itemClickListener with the bookable of the row that was tapped.
     */
    public MutableLiveData<Bookable> selectedBookable;

    /**
     * Set only when a load returns rating data whose shouldShowPrompt is true.
     */
    public final MutableLiveData<SingleUseValue<Rating>> ratingPrompt;

    /**
     * Receives a ShowErrorAction for each failed load or cancel, and each action carries a retry
     * that repeats the failed call.
     */
    public MutableLiveData<SingleUseValue<ShowErrorAction>> errorEvent;

    /**
     * Posted true when a load or cancel starts, and false when a load ends or a cancel errors;
     * postValue lets any thread update it.
     */
    public MutableLiveData<Boolean> loading;

    /**
     * The rows shown in the list: a DateHeaderItemViewModel before each new day, then a
     * BookableItemViewModel for each booking, diffed with DiffableItemCallback on update.
     */
    public DiffObservableList<Diffable> items;

    public final OnViewClickListener itemClickListener;

    public final OnItemBind<Diffable> itemBinding;

    public final ButtonClickableAdapter<Diffable> itemEvents;

    public final BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory;

    /**
     * Set true when the last successful load returned at least one booking, and false when it
     * returned none or null data.
     */
    public final ObservableBoolean emptyState;

    /**
     * Cancels the booking's participation on the server. Results are observed on the main thread,
     * so the callbacks can use setValue.
     */
    public final void cancelBooking(BookingModel booking) {
        loading.postValue(true);
        CancelBookingUseCase cancelUseCase = this.cancelComponent;
        String participationId = booking.getParticipationId();
        // A null participation id throws here, after loading has already been posted true but
        // before any request is built.
        Intrinsics.checkNotNullExpressionValue(participationId, "booking.participationId");

        // Hook order: doOnSubscribe posts loading true and doOnError posts it false. The error
        // handler then publishes a ShowErrorAction with CancelBookingRetry, and on success
        // BookingCancelledCallback runs.
        Disposable disposable = SubscribersKt.subscribeBy(
            new SingleDoOnError<>(
                new SingleDoOnSubscribe<>(cancelUseCase.cancelBooking(participationId).observeOn(AndroidSchedulers
                    .mainThread()), new LoadingStateCallback(this, 0)), new LoadingStateCallback(this, 1)),
            new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable error) {
                    Intrinsics.checkNotNullParameter(error, "it");
                    errorEvent.setValue(new SingleUseValue<>(new ShowErrorAction(ApiException.fromThrowable(error), 0, true,
                        new CancelBookingRetry(ClassBookingsViewModel.this, booking), 2)));
                    return Unit.INSTANCE;
                }
            },
            new BookingCancelledCallback(booking, this));

        // This subscription joins the base view model's subscriptions, while loadClassBookings
        // tracks its observer in the component's disposables.
        CompositeDisposable subscriptions = this.getSubscriptions();
        Intrinsics.checkParameterIsNotNull(subscriptions, "compositeDisposable");
        subscriptions.add(disposable);
    }

    /**
     * Fetches bookings and the rating prompt in parallel, maps them into a Result, and rebuilds
     * the list on success; both callbacks post loading false.
     */
    public final void loadClassBookings() {
        loading.postValue(true);
        ClassBookingsComponent component = this.classBookingsComponent;
        // The callbacks run on the component's provided scheduler, and their setValue calls need
        // that scheduler to be the main thread.
        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onError(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "e");
                loading.postValue(false);
                errorEvent.setValue(new SingleUseValue<>(new ShowErrorAction(ApiException.fromThrowable(error),
                    new ClassBookingsErrorRetry(ClassBookingsViewModel.this))));
            }

            @Override
            public void onSuccess(Object value) {
                Result result = (Result) value;
                Intrinsics.checkNotNullParameter(result, "result");
                loading.postValue(false);
                if (result instanceof Result.Success) {
                    ArrayList<Diffable> list = new ArrayList<>();
                    // Two reused calendars compare each booking's start day with the day of the
                    // booking before it.
                    Calendar previous = Calendar.getInstance();
                    Calendar next = Calendar.getInstance();
                    Result.Success success = (Result.Success) result;

                    Iterable bookings = (List) ((ClassBookingsModel) success.data).getClassBookings().getData();
                    if (bookings != null) {
                        // Starting from the epoch gives the first booking a header unless it falls
                        // on the same local day as the epoch.
                        Date lastDate = new Date(0L);
                        Iterator iterator = bookings.iterator();
                        while (iterator.hasNext()) {
                            // Each element is cast to BookingData, so any other element type
                            // throws ClassCastException.
                            BookingModel bookable = (BookingData) iterator.next();
                            previous.setTime(lastDate);
                            next.setTime(bookable.getStartDate());
                            // Calendar fields: 1 = YEAR, 2 = MONTH, 5 = DAY_OF_MONTH;
                            // a date header is added whenever the day changes
                            int checkUnit;
                            // Picks the coarsest field that differs. Example: previous 30 May and
                            // next 2 June of the same year pick the month field, 4 against 5, so a
                            // header is added; two bookings on 2 June compare day 2 with day 2 and
                            // add none.
                            if (previous.get(1) != next.get(1)) {
                                checkUnit = 1;
                            } else {
                                checkUnit = 2;
                                if (previous.get(2) == next.get(2)) {
                                    checkUnit = 5;
                                }
                            }

                            // Headers rely on the bookings arriving sorted by start date;
                            // otherwise a day can get more than one header.
                            if (previous.get(checkUnit) - next.get(checkUnit) != 0) {
                                Date startDate = bookable.getStartDate();
                                Intrinsics.checkNotNullExpressionValue(startDate, "bookable.getStartDate()");
                                list.add(new DateHeaderItemViewModel(startDate, false));
                            }

                            list.add(new BookableItemViewModel(bookable));
                            // Becomes the baseline for the next booking's comparison.
                            lastDate = bookable.getStartDate();
                            Intrinsics.checkNotNullExpressionValue(lastDate, "bookable.getStartDate()");
                        }
                    }

                    // update diffs the new rows against the current ones with DiffableItemCallback
                    // and applies only the changes.
                    items.update(list);
                    // The data is read again here to decide emptyState.
                    Collection bookingData = (List) ((ClassBookingsModel) success.data).getClassBookings().getData();
                    emptyState.set(bookingData != null && !bookingData.isEmpty());
                    classBookings.setValue(new SingleUseValue<>(((ClassBookingsModel) success.data).getClassBookings()));
                    Rating ratingPromptData = ((ClassBookingsModel) success.data).getRatingPromptData();
                    if (ratingPromptData != null && ratingPromptData.getShouldShowPrompt()) {
                        Rating promptData = ((ClassBookingsModel) success.data).getRatingPromptData();
                        ratingPrompt.setValue(new SingleUseValue<>(promptData));
                    }
                } else if (result instanceof Result.Failure) {
                    // The Failure's contents are not used; the error is built from a new plain
                    // Exception and offers ClassBookingsFailureRetry.
                    errorEvent.setValue(new SingleUseValue<>(new ShowErrorAction(ApiException.fromThrowable(new Exception()),
                        new ClassBookingsFailureRetry(ClassBookingsViewModel.this))));
                }

            }
        };
        // Throws if the component is null, before any request starts.
        Objects.requireNonNull(component);
        Intrinsics.checkNotNullParameter(observer, "observer");
        // zip waits for both requests and combines their results with BookingsZipper; if either
        // request fails, the whole zip fails.
        Single bookingsRequest = Single.zip(component.bookingsRepository.getBookings(),
            component.ratingRepository.fetchRatingPrompt(), BookingsZipper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(bookingsRequest, "zip(\n                boo\u2026.data)\n                })");
        // Both requests subscribe on the IO scheduler, and BookingsResultMapper turns the zipped
        // value into a Result.
        bookingsRequest = bookingsRequest.subscribeOn(Schedulers.io()).map(BookingsResultMapper.INSTANCE);
        ErrorResultMapper errorMapper = ErrorResultMapper.INSTANCE;
        // ErrorResultMapper supplies a value in place of a stream error, and onSuccess then
        // receives that value.
        new SingleOnErrorReturn<>(bookingsRequest, errorMapper, null)
            .observeOn(component.schedulerProvider.provide()).subscribe(observer);
        // The observer is itself a Disposable and is tracked in the component's disposables, which
        // onCleared disposes.
        component.disposables.add(observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        BaseComponent component = this.classBookingsComponent;
        // Disposing stops any load still pending; the isDisposed check skips a second dispose.
        if (!component.disposables.isDisposed()) {
            component.disposables.dispose();
        }

    }


    public ClassBookingsViewModel(ClassBookingsComponent classBookingsComponent,
                                  CancelBookingUseCase cancelBookingComponent) {
        super();
        Intrinsics.checkNotNullParameter(classBookingsComponent, "classBookingsComponent");
        Intrinsics.checkNotNullParameter(cancelBookingComponent, "cancelBookingComponent");
        this.classBookingsComponent = classBookingsComponent;
        this.cancelComponent = cancelBookingComponent;
        this.cancelledBookable = new MutableLiveData<>();
        this.classBookings = new MutableLiveData<>();
        this.selectedBookable = new MutableLiveData<>();
        this.ratingPrompt = new MutableLiveData<>();
        this.errorEvent = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
        this.items = new DiffObservableList<>(new DiffableItemCallback());
        this.itemClickListener = new OnViewClickListener() {
            @Override
            public void onViewClicked(Object t) {
                // The cast throws if the clicked item is not a BookableItemViewModel.
                BookableItemViewModel item = (BookableItemViewModel) t;
                Intrinsics.checkNotNullParameter(item, "t");
                selectedBookable.postValue(item.bookable);
            }
        };
        this.itemBinding = new BookingItemBinder(this);
        this.itemEvents = new ButtonClickableAdapter<>();
        this.viewHolderFactory = CenterItemViewHolderFactory.instance;
        this.emptyState = new ObservableBoolean();
        // Called last, so every field the load and its callbacks touch already exists.
        this.loadClassBookings();
    }
}
