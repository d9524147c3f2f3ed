/*
 * Backs the booking detail screen for one bookable. setBookable stores the item. When its center
 * already has opening hours, it binds at once; otherwise it fetches the center first. bindBookable
 * copies the item's fields into observable values for data binding, and sets the check-in and
 * check-out controls for a booking that starts today. Work that needs a Context is posted to the
 * event bus as a ContextAction instead of being done here. The book, cancel and check-in methods
 * each run one RxJava chain observed on the main thread and post a ShowErrorAction on failure; on
 * success they update the model, log analytics and post a BookableStatus. Every subscription goes
 * into the base class's CompositeDisposable, and getBookable throws until a bookable has been set.
 */
package app.booking.actions;

import android.content.Context;
import android.location.Location;
import android.text.format.DateUtils;
import android.util.Pair;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.nordaza.domain.api.model.TimeSlot;
import com.nordaza.domain.api.model.booking.Bookable;
import com.nordaza.domain.api.model.booking.BookingModel;
import com.nordaza.domain.api.model.booking.BookingStatus;
import com.nordaza.domain.api.model.booking.Buddy;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.booking.TorreRex;
import com.nordaza.domain.apirx.models.booking.TorreRexBooking;
import com.nordaza.fitnessworld.booking.bookingdetail.buddies.BuddyItem;
import com.nordaza.fitnessworld.widgets.BgTextStatesTextView;

import config.AppConfig;
import app.dialog.BaseViewModel;
import app.error.ApiException;
import ui.common.ContextAction;
import ui.common.ShowErrorAction;
import events.EventBusUtils;
import app.dispatch.ItemBindings;
import app.api.repository.CenterResponseMapper;
import event.OrderEvent;
import app.util.AppUtilsKt;
import app.util.DisplayUtilsKt;
import app.consumers.BookingRepositoryConsumerHolder;
import app.consumers.BookingRepositoryHolder;
import app.consumers.CancelBookingUseCase;
import app.consumers.CheckInRestrictionChecker;
import app.consumers.OptionalValue;
import app.consumers.TorreRexBooker;
import navigation.BookingMappers;
import app.dispatch2.CheckInNotices;
import location.LocationProvider;
import prefs.counter.TimestampCounter;
import torrerex.TorreRexCentersComponent;
import io.reactivex.rxkotlin.DisposableKt;
import buddies.BuddySelectedEvent;
import decoration.SpacingItemDecoration;
import login2.AuthView;
import login2.LocaleProvider;
import app.dravivik.CalendarHelper;
import app.dravivik.DeepLinkHandler;
import app.recents.InstructorRecents;
import analytics.Analytics;
import preferences2.UserPreferences;
import app.activity.callbacks.ConfigHolder;
import app.activity.callbacks.SingleUseValue;
import app.activity.callbacks.ActionClickListener;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Extends BaseViewModel, which supplies getEventBus and getSubscriptions. Holds the injected
 * collaborators as public final fields, plus one observable per bound view property.
 */
public final class BookingDetailViewModel extends BaseViewModel {

    /**
     * Written by setBookable and read through getBookable, which throws while this is null. So
     * setBookable must run before bindBookable, isTorreRex or checkInIfNearby.
     */
    public Bookable bookable;
    /**
     * Fetches a center by id when setBookable finds that the bookable's center has no opening
     * hours.
     */
    public final TorreRexCentersComponent torreRexCentersComponent;
    /**
     * Its bookingRepository sends the class booking request in bookClass.
     */
    public final BookingRepositoryHolder bookComponent;
    /**
     * Supplies the cancel request in cancelBooking, keyed by the booking's participation id.
     */
    public final CancelBookingUseCase cancelComponent;
    /**
     * Its bookingRepository runs the personal-training request made in bookTorreRex.
     */
    public final BookingRepositoryConsumerHolder bookTorreRexComponent;
    /**
     * Answers whether a booking has a location restriction, and its bookingRepository runs the
     * request made by checkIn.
     */
    public final CheckInRestrictionChecker checkInBookingComponent;
    /**
     * Runs the request made by cancelTorreRex.
     */
    public final TorreRexBooker cancelTorreRexBookingComponent;
    /**
     * Receives the instructor name after a successful booking, when the bookable has one.
     */
    public final InstructorRecents recentInstructorsManager;
    /**
     * Its automatic-calendar setting travels with each successful booking's BookableStatus.
     */
    public final UserPreferences userPreferencesManager;
    /**
     * Provides the device location that checkInIfNearby compares against the center's coordinates.
     */
    public final LocationProvider locationComponent;
    public final AuthView sessionManager;
    public final LocaleProvider localeManager;

    public final ObservableField<String> imageUrl;
    public final ObservableInt placeholderImageRes;
    public final ObservableField<String> title;
    /**
     * Set by updateBookButton, then possibly overridden in bindBookable's context lambda when a
     * booking model is not bookable.
     */
    public final ObservableInt bookButtonVisibility;
    public final ObservableField<String> bookButtonText;
    /**
     * In the shown code only a TorreRexBooking sets this, to either the options drawable or 0.
     */
    public final ObservableInt buddiesBadgeRes;
    public final ObservableField<String> dateTime;
    public final ObservableField<String> timeRange;
    public final ObservableField<String> roomName;
    public final ObservableBoolean bookingInfoVisible;
    /**
     * An event wins over personal training, which wins over a class. The value stays NOT_SET until
     * a bookable is bound.
     */
    public final ObservableField<BgTextStatesTextView.BgTextState> bookingType;
    public final ObservableField<String> centerName;
    public final ObservableField<String> centerAddress;
    public final ObservableBoolean hasInstructor;
    public final ObservableField<String> instructorName;
    public final ObservableBoolean hasImage;
    public final ObservableField<String> thumbnailUrl;
    public final ObservableBoolean buddiesVisible;
    public final ObservableBoolean buddiesListVisible;
    /**
     * A formatted count followed by a pluralised word, built in bindBookable's context lambda.
     */
    public final ObservableField<String> buddiesText;
    /**
     * Filled by a background build in bindBookable. New items are appended after whatever is
     * already here.
     */
    public final ObservableArrayList<BuddyItem> buddyItems;
    public final androidx.lifecycle.MutableLiveData<SingleUseValue<CheckInReceiptItem>> navigationEvents;
    /**
     * Starts empty. bindBookable replaces it with the booking model's list, and a MORE buddy click
     * posts it as a BuddyList.
     */
    public List<Buddy> buddies;
    public final SpacingItemDecoration buddiesDecoration;
    public final me.tatarka.bindingcollectionadapter2.ItemBinding<BuddyItem> buddyItemBinder;
    public final ObservableBoolean descriptionVisible;
    public final ObservableField<String> description;
    /**
     * True only for an active booking model whose activity id is in the supported device id list.
     */
    public final ObservableBoolean checkInAvailable;
    public final View.OnClickListener clickListener;
    public final androidx.lifecycle.MutableLiveData<SingleUseValue<kotlin.Unit>> confirmationEvents;
    /**
     * Emits when checkInIfNearby gives up, either on a location error or when the user is too far
     * from the center.
     */
    public final androidx.lifecycle.MutableLiveData<SingleUseValue<kotlin.Unit>> closeEvents;
    /**
     * True when a booking model starts on today's local date and has a status that offers a check
     * control. bindBookable resets it to false for a null status or an unhandled status.
     */
    public final ObservableBoolean isSameDay;
    /**
     * These four fields and checkInLabel stay null until bindBookable binds a booking model that
     * starts today with a status it handles.
     */
    public final ObservableField<Boolean> checkInVisible;
    public final ObservableField<Boolean> checkOutVisible;
    public final ObservableField<Boolean> checkInEnabled;
    public final ObservableField<Boolean> checkOutEnabled;
    public final ObservableField<String> checkInLabel;
    /**
     * Null until the bookable has been bound together with a usable center, then TRUE.
     */
    public final ObservableField<Boolean> centersLoaded;
    public final Pools.SimplePool buddyPool;
    /** The price row shows for a bookable that has a price to pay (the binding reads it). */
    public final ObservableBoolean priceVisible = new ObservableBoolean(false);
    /** The number of buddies on the booked class, shown on the buddies badge. */
    public final androidx.databinding.ObservableInt buddiesBadge = new androidx.databinding.ObservableInt(0);

    /**
     * Called from the context lambda in bindBookable. A booked bookable gets the booked label and
     * a different visibility value from an unbooked one, which gets the general book label. For a
     * booking model, bindBookable may overwrite both afterwards.
     */
    public static final void updateBookButton(BookingDetailViewModel viewModel, Context context, Bookable bookable) {
        ObservableField<String> buttonText;
        int textRes;
        if (bookable.isBooked()) {
            viewModel.bookButtonVisibility.set(0);
            buttonText = viewModel.bookButtonText;
            textRes = com.nordaza.fitnessworld.R.string.bookings_queue_text_booked;
        } else {
            viewModel.bookButtonVisibility.set(-1);
            buttonText = viewModel.bookButtonText;
            textRes = com.nordaza.fitnessworld.R.string.general_book;
        }
        // The Context is needed here to turn the chosen string resource into text.
        buttonText.set(context.getString(textRes));
    }

    /**
     * Books a class by activity id and booking id. The start hook posts through EventPostConsumer
     * and the end hook through EventPostTask. For a Single, doFinally runs after whichever handler
     * fires.
     */
    public final void bookClass(final BookingModel bookingModel) {
        BookingRepositoryHolder bookComponent = this.bookComponent;
        // Both ids come from the nested booking. A null booking or activity throws a
        // NullPointerException here, before any request starts.
        int id = bookingModel.getBooking().getActivity().getId();
        String bookingId = bookingModel.getBooking().getBookingDetails().getBookingId();
        io.reactivex.Single request = bookComponent.bookingRepository.bookClass(id, bookingId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        EventPostConsumer onSubscribe = new EventPostConsumer(this, 6);
        // The subscribe hook is wrapped first and the finally hook is wrapped around it, so each
        // fires once per subscription.
        io.reactivex.internal.operators.single.SingleDoOnSubscribe withSubscribe = new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(request, onSubscribe);
        EventPostTask onFinally = new EventPostTask(this, 4);

        final class OnBookClassError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object value) {
                Throwable error = (Throwable) value;
                // The error is converted to an ApiException and posted with an action built from
                // the same booking model.
                BookingDetailViewModel.this.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), 0, true,
                        new BookingModelClickAction(BookingDetailViewModel.this, bookingModel), 2));
                return kotlin.Unit.INSTANCE;
            }

            public OnBookClassError() {
                super(1);
            }
        }

        final class OnBookClassSuccess extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object value) {
                // The status changes before any event is posted, so listeners already see BOOKED.
                // The old participation id is cleared.
                bookingModel.setStatus(BookingStatus.BOOKED);
                bookingModel.setParticipationId(null);
                Analytics analytics = Analytics.sharedInstance;
                // sharedInstance is read twice. A null value throws an
                // UninitializedPropertyAccessException, which stops the rest of this handler,
                // including the status events.
                if (analytics == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
                    throw null;
                }
                analytics.enabled = true;
                Analytics tracker = Analytics.sharedInstance;
                if (tracker == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
                    throw null;
                }
                tracker.logEvent("booking", "booked_class_or_event", null,
                        new Pair<>("class_name", bookingModel.getActivity().getName()),
                        new Pair<>("label", bookingModel.getActivity().getName()));
                // Counted under the same key as personal-training bookings in bookTorreRex.
                TimestampCounter.recordEvent("booked_class_pt");
                BookingDetailViewModel viewModel = BookingDetailViewModel.this;
                // Further Context work for the booked model runs through a ContextAction on the
                // event bus.
                viewModel.getEventBus().post(new ContextAction(new BookingModelContextAction(viewModel, bookingModel)));
                String instructorName = bookingModel.getInstructorName();
                if (instructorName != null) {
                    viewModel.recentInstructorsManager.addRecent(instructorName);
                }
                // The POSTED status carries the user's automatic-calendar setting, unlike the
                // cancellations, which always pass true.
                viewModel.getEventBus().post(new BookableStatus(OrderEvent.Status.POSTED, bookingModel,
                        viewModel.userPreferencesManager.isAutomaticCalendarEvent()));
                return kotlin.Unit.INSTANCE;
            }

            public OnBookClassSuccess() {
                super(1);
            }
        }

        // The subscription is kept in the base class's CompositeDisposable so it can be disposed
        // together with the others.
        io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(new io.reactivex.internal.operators.single.SingleDoFinally<>(withSubscribe, onFinally), new OnBookClassError(),
                new OnBookClassSuccess());
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        subscriptions.add(disposable);
    }

    /**
     * Same chain shape as bookClass, but for a TorreRex and with different codes for the start and
     * end hooks.
     */
    public final void bookTorreRex(final TorreRex torreRex) {
        BookingRepositoryConsumerHolder bookComponent = bookTorreRexComponent;
        // The whole TorreRex goes through bookTorreRexComponent's repository, not just an id.
        io.reactivex.Single request = bookComponent.bookingRepository.checkAvailability(torreRex).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        EventPostConsumer onSubscribe = new EventPostConsumer(this, 5);
        io.reactivex.internal.operators.single.SingleDoOnSubscribe withSubscribe = new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(request, onSubscribe);
        EventPostTask onFinally = new EventPostTask(this, 3);

        final class OnBookTorreRexError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object value) {
                Throwable error = (Throwable) value;
                BookingDetailViewModel.this.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), 0, true,
                        new TorreRexClickAction(BookingDetailViewModel.this, torreRex), 2));
                return kotlin.Unit.INSTANCE;
            }

            public OnBookTorreRexError() {
                super(1);
            }
        }

        final class OnBookTorreRexSuccess extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object value) {
                // Premium sessions and package sessions log different purchase events before the
                // common booking event.
                if (torreRex.isPremium()) {
                    Analytics analytics = Analytics.sharedInstance;
                    if (analytics == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
                        throw null;
                    }
                    analytics.enabled = true;
                    Analytics tracker = Analytics.sharedInstance;
                    if (tracker == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
                        throw null;
                    }
                    tracker.logEvent("purchase", "booked_using_premium", null);
                } else {
                    Analytics analytics = Analytics.sharedInstance;
                    if (analytics == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
                        throw null;
                    }
                    analytics.enabled = true;
                    Analytics tracker = Analytics.sharedInstance;
                    if (tracker == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
                        throw null;
                    }
                    tracker.logEvent("purchase", "booked_using_package", null);
                }
                // Locale.US keeps the label format independent of the device locale. For example,
                // a trainer first name Alex gives "PT-session with Alex".
                Locale locale = Locale.US;
                String label = String.format(locale, "PT-session with %s",
                        torreRex.getPersonalTrainer().getFirstName());
                Analytics analytics = Analytics.sharedInstance;
                if (analytics == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
                    throw null;
                }
                analytics.enabled = true;
                Analytics tracker = Analytics.sharedInstance;
                if (tracker == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
                    throw null;
                }
                // The same label fills both the label parameter and the trainer_name parameter.
                tracker.logEvent("booking", "booked_personal_trainer", null, new Pair<>("label", label),
                        new Pair<>("trainer_name", label));
                TimestampCounter.recordEvent("booked_class_pt");
                BookingDetailViewModel viewModel = BookingDetailViewModel.this;
                // Unlike bookClass, the instructor is recorded before the ContextAction is posted.
                String instructorName = torreRex.getInstructorName();
                if (instructorName != null) {
                    viewModel.recentInstructorsManager.addRecent(instructorName);
                }
                viewModel.getEventBus().post(new ContextAction(new TorreRexContextAction(viewModel, torreRex)));
                viewModel.getEventBus().post(new BookableStatus(OrderEvent.Status.POSTED, torreRex,
                        viewModel.userPreferencesManager.isAutomaticCalendarEvent()));
                return kotlin.Unit.INSTANCE;
            }

            public OnBookTorreRexSuccess() {
                super(1);
            }
        }

        io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(new io.reactivex.internal.operators.single.SingleDoFinally<>(withSubscribe, onFinally), new OnBookTorreRexError(),
                new OnBookTorreRexSuccess());
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        subscriptions.add(disposable);
    }

    /**
     * Cancels by the model's participation id, passing whatever getParticipationId returns,
     * including null.
     */
    public final void cancelBooking(final BookingModel bookingModel) {
        CancelBookingUseCase cancelComponent = this.cancelComponent;
        String participationId = bookingModel.getParticipationId();

        final class OnCancelBookingError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object value) {
                Throwable error = (Throwable) value;
                BookingDetailViewModel.this.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), 0, true,
                        new BookingModelRemoveAction(BookingDetailViewModel.this, bookingModel), 2));
                return kotlin.Unit.INSTANCE;
            }

            public OnCancelBookingError() {
                super(1);
            }
        }

        final class OnCancelBookingSuccess extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object value) {
                Analytics analytics = Analytics.sharedInstance;
                if (analytics == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
                    throw null;
                }
                analytics.enabled = true;
                Analytics tracker = Analytics.sharedInstance;
                if (tracker == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
                    throw null;
                }
                tracker.logEvent("booking", "cancelled_class_or_event", null,
                        new Pair<>("activity_name", bookingModel.getActivity().getName()),
                        new Pair<>("label", bookingModel.getActivity().getName()));
                // The status is set after logging but before the events, so listeners see
                // CANCELLED_BY_USER.
                bookingModel.setStatus(BookingStatus.CANCELLED_BY_USER);
                BookingDetailViewModel viewModel = BookingDetailViewModel.this;
                viewModel.getEventBus().post(new ContextAction(new BookingModelRemoveContextAction(viewModel, bookingModel)));
                // DELETED is posted with a fixed true flag, whatever the user's calendar setting
                // is.
                viewModel.getEventBus().post(new BookableStatus(OrderEvent.Status.DELETED, bookingModel, true));
                return kotlin.Unit.INSTANCE;
            }

            public OnCancelBookingSuccess() {
                super(1);
            }
        }

        io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(cancelComponent.cancelBooking(participationId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new EventPostConsumer(this, 7)).doFinally(new EventPostTask(this, 5)), new OnCancelBookingError(),
                new OnCancelBookingSuccess());
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        subscriptions.add(disposable);
    }

    /**
     * The label is built before subscribing and captured by the success handler. A TorreRex
     * without a personal trainer throws here, before any request.
     */
    public final void cancelTorreRex(final TorreRex torreRex) {
        Locale locale = Locale.US;
        final String label = String.format(locale, "PT-session with %s",
                torreRex.getPersonalTrainer().getFirstName());

        final class OnCancelTorreRexError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object value) {
                Throwable error = (Throwable) value;
                BookingDetailViewModel.this.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), 0, true,
                        new TorreRexRemoveAction(BookingDetailViewModel.this, torreRex), 2));
                return kotlin.Unit.INSTANCE;
            }

            public OnCancelTorreRexError() {
                super(1);
            }
        }

        final class OnCancelTorreRexSuccess extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object value) {
                Analytics analytics = Analytics.sharedInstance;
                if (analytics == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
                    throw null;
                }
                analytics.enabled = true;
                Analytics tracker = Analytics.sharedInstance;
                if (tracker == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
                    throw null;
                }
                tracker.logEvent("booking", "cancelled_personal_trainer", null, new Pair<>("label", label),
                        new Pair<>("trainer_name", label));
                BookingDetailViewModel viewModel = BookingDetailViewModel.this;
                viewModel.getEventBus().post(new ContextAction(new TorreRexRemoveContextAction(viewModel, torreRex)));
                viewModel.getEventBus().post(new BookableStatus(OrderEvent.Status.DELETED, torreRex, true));
                return kotlin.Unit.INSTANCE;
            }

            public OnCancelTorreRexSuccess() {
                super(1);
            }
        }

        io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(cancelTorreRexBookingComponent
                .bookTorreRex(torreRex, CalendarHelper.isSameDay(torreRex.getStartDate()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new EventPostConsumer(this, 4)).doFinally(new EventPostTask(this, 2)),
                new OnCancelTorreRexError(), new OnCancelTorreRexSuccess());
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        subscriptions.add(disposable);
    }

    /**
     * Sends the request for the booking's participation id through checkInBookingComponent's
     * repository. On success, it moves the model to a participation status.
     */
    public final void checkIn(final BookingModel bookingModel) {
        CheckInRestrictionChecker checker = this.checkInBookingComponent;
        String participationId = bookingModel.getParticipationId();

        final class OnCheckInError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object value) {
                Throwable error = (Throwable) value;
                BookingDetailViewModel.this.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), 0, true,
                        new OwnerOnlyAction(BookingDetailViewModel.this), 2));
                return kotlin.Unit.INSTANCE;
            }

            public OnCheckInError() {
                super(1);
            }
        }

        final class OnCheckInSuccess extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object value) {
                Analytics analytics = Analytics.sharedInstance;
                if (analytics == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
                    throw null;
                }
                analytics.enabled = true;
                Analytics tracker = Analytics.sharedInstance;
                if (tracker == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
                    throw null;
                }
                tracker.logEvent("booking", "did_check_in_to_class", null,
                        new Pair<>("class_name", bookingModel.getActivity().getName()),
                        new Pair<>("label", bookingModel.getActivity().getName()));
                // With a queue count above 0, say 2, the status becomes OVERBOOKED_SHOWED_UP; with
                // 0 it becomes PARTICIPATION.
                bookingModel.setStatus(BookingMappers.queueCount(bookingModel) > 0
                        ? BookingStatus.OVERBOOKED_SHOWED_UP : BookingStatus.PARTICIPATION);
                BookingDetailViewModel.this.getEventBus().post(
                        new BookableStatus(OrderEvent.Status.POSTED, bookingModel, false));
                return kotlin.Unit.INSTANCE;
            }

            public OnCheckInSuccess() {
                super(1);
            }
        }

        DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(checker.bookingRepository.deleteBooking(participationId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new EventPostConsumer(this, 3)).doFinally(new EventPostTask(this, 1)), new OnCheckInError(),
                new OnCheckInSuccess()), getSubscriptions());
    }

    /**
     * Stores the bookable, then binds at once if its center already has opening hours. Otherwise
     * it fetches the center first, and only binds and sets centersLoaded once the center arrives.
     */
    public final void setBookable(final Bookable bookable) {
        this.bookable = bookable;
        Bookable current = getBookable();
        Center currentCenter = current.getCenter();
        Collection openingHours;
        if (currentCenter == null) {
            openingHours = null;
        } else {
            openingHours = currentCenter.getOpeningHours();
        }
        boolean centerComplete;
        // After the flip below, centerComplete is true exactly when the center exists and its
        // opening hours are non-empty. For example, a center with two opening-hour entries binds
        // at once, while a missing center or an empty list triggers the fetch.
        if (openingHours != null && !openingHours.isEmpty()) {
            centerComplete = false;
        } else {
            centerComplete = true;
        }
        centerComplete = (centerComplete ^ true);
        if (centerComplete) {
            bindBookable(getBookable());
            centersLoaded.set(Boolean.TRUE);
        } else {
            TorreRexCentersComponent centersComponent = torreRexCentersComponent;
            Center center = bookable.getCenter();
            Integer centerId;
            if (center == null) {
                centerId = null;
            } else {
                centerId = center.getId();
            }
            // A missing center sends null instead of a one-item id list. The response is mapped to
            // its first center.
            io.reactivex.Single centers = TorreRexCentersComponent.getCenters(centersComponent,
                    centerId != null ? AppUtilsKt.singletonListOf(centerId) : null, null, 2)
                    .map(CenterResponseMapper.FIRST_CENTER);

            final class OnCenterError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public Object invoke(Object value) {
                    Throwable error = (Throwable) value;
                    // This error form takes only the exception and an action built from the same
                    // bookable.
                    BookingDetailViewModel.this.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error),
                            new BookableAction(BookingDetailViewModel.this, bookable)));
                    return kotlin.Unit.INSTANCE;
                }

                public OnCenterError() {
                    super(1);
                }
            }

            final class OnCenterLoaded extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public Object invoke(Object value) {
                    ApiResponse response = (ApiResponse) value;
                    // The fetched center replaces the bookable's own center before binding, so
                    // bindBookable reads the fetched name and address.
                    BookingDetailViewModel.this.getBookable().setCenter((Center) response.getData());
                    BookingDetailViewModel viewModel = BookingDetailViewModel.this;
                    viewModel.bindBookable(viewModel.getBookable());
                    BookingDetailViewModel.this.centersLoaded.set(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }

                public OnCenterLoaded() {
                    super(1);
                }
            }

            // The fetch runs on the io scheduler, and the result is handled on the main thread,
            // where the observables are written.
            io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(centers.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new EventPostConsumer(this, 2))
                    .doFinally(new EventPostTask(this, 0)), new OnCenterError(), new OnCenterLoaded());
            io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
            subscriptions.add(disposable);
        }
    }

    /**
     * Writes the fields that need no Context at once, and posts a ContextAction for the text and
     * formatting that do. For a booking model it also starts the buddy item build. It then works
     * out the check-in and check-out state for a booking that starts today.
     */
    public final void bindBookable(final Bookable bookable) {
        if (isTorreRex()) {
            // Personal training shows a fixed placeholder image instead of the bookable's image
            placeholderImageRes.set(2131231528);
        } else {
            imageUrl.set(bookable.getImageUrl());
        }
        bookingType.set(bookable.isEvent() ? BgTextStatesTextView.BgTextState.BOOKING_TYPE_EVENT
                : isTorreRex() ? BgTextStatesTextView.BgTextState.BOOKING_TYPE_PT
                : BgTextStatesTextView.BgTextState.BOOKING_TYPE_CLASS);
        boolean isBookingModel = bookable instanceof BookingModel;
        BookingModel currentModel = null;
        BookingModel bookingModel;
        if (isBookingModel) {
            bookingModel = (BookingModel) bookable;
        } else {
            bookingModel = null;
        }
        // Only a booking model sets the title here; TimeSlot and TorreRexBooking titles are set in
        // the context lambda.
        if (bookingModel != null) {
            title.set(bookingModel.getTitle());
        }
        Center center = bookable.getCenter();
        // Without a center, the name and address keep whatever values they held before.
        if (center != null) {
            centerName.set(center.getName());
            centerAddress.set(center.streetAddress());
        }
        instructorName.set(bookable.getInstructorName());
        // Only a Booking has a payment price, so any other bookable leaves priceVisible false.
        String price = bookable instanceof com.nordaza.domain.api.model.booking.Booking
                ? ((com.nordaza.domain.api.model.booking.Booking) bookable).getPaymentPrice() : null;
        priceVisible.set(price != null && !price.isEmpty());
        String instructor = bookable.getInstructorName();
        // An empty string counts as no instructor, just like null.
        hasInstructor.set(!(instructor == null || instructor.length() == 0));
        thumbnailUrl.set(bookable.getImageUrl());
        String image = bookable.getImageUrl();
        hasImage.set(!(image == null || image.length() == 0));

        // Runs with a Context supplied by whatever handles the ContextAction. It captures the
        // bookable passed to bindBookable, not the one getBookable returns.
        final class BindWithContext extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object value) {
                Context context = (Context) value;
                BookingDetailViewModel viewModel = BookingDetailViewModel.this;
                // This call must come first, because the booking model branch below overrides the
                // visibility and text it sets.
                BookingDetailViewModel.updateBookButton(viewModel, context, bookable);
                boolean noneBooked = true;
                if (bookable instanceof BookingModel) {
                    BookingModel model = (BookingModel) bookable;
                    viewModel.bookingInfoVisible.set(true);
                    // A booking model that cannot be booked gets visibility value 1 in place of
                    // the value updateBookButton chose.
                    if (!model.isBookable()) {
                        viewModel.bookButtonVisibility.set(1);
                    }
                    // A positive resource id replaces the button text with a formatted label. A
                    // queue count of 3, for example, is passed as the format argument.
                    if (BookingMappers.bookingLabelRes(model) > 0) {
                        viewModel.bookButtonText.set(context.getString(BookingMappers.bookingLabelRes(model),
                                Integer.valueOf(BookingMappers.queueCount(model))));
                    }
                    // For example, 3 buddies gives the formatted number 3, a space, and the plural
                    // form chosen for quantity 3.
                    viewModel.buddiesText.set(DisplayUtilsKt.formatNumber(model.getBuddiesCount()) + " "
                            + context.getResources().getQuantityString(
                            com.nordaza.fitnessworld.R.plurals.buddies_format, model.getBuddiesCount()));
                } else if (bookable instanceof TimeSlot) {
                    // A single TimeSlot leaves bookingInfoVisible as it was.
                    viewModel.title.set(context.getString(
                            com.nordaza.fitnessworld.R.string.booking_personal_trainer_session_title,
                            ((TimeSlot) bookable).getTrainerFirstName()));
                } else if (bookable instanceof TorreRexBooking) {
                    TorreRexBooking booking = (TorreRexBooking) bookable;
                    viewModel.bookingInfoVisible.set(false);
                    viewModel.title.set(context.getString(
                            com.nordaza.fitnessworld.R.string.booking_personal_trainer_session_title,
                            booking.getTrainer().getFirstName()));
                    // Three sessions with none booked show the options badge. Three sessions with
                    // one booked, or a single session, clear the badge to 0.
                    if (booking.getSessions().size() > 1) {
                        List<TimeSlot> sessions = booking.getSessions();
                        if (!sessions.isEmpty()) {
                            Iterator<TimeSlot> iterator = sessions.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().isBooked()) {
                                    noneBooked = false;
                                    break;
                                }
                            }
                        }
                        // Session options are offered only while none of the sessions is booked
                        if (noneBooked) {
                            viewModel.buddiesBadgeRes.set(com.nordaza.fitnessworld.R.drawable.book_options);
                        } else {
                            viewModel.buddiesBadgeRes.set(0);
                        }
                    } else {
                        viewModel.buddiesBadgeRes.set(0);
                    }
                }
                // These lines run for every bookable type. A null start or end date throws here.
                viewModel.roomName.set(bookable.getRoomName());
                viewModel.dateTime.set(DateUtils.formatDateTime(context, bookable.getStartDate().getTime(), 98330));
                viewModel.timeRange.set(DateUtils.formatDateTime(context, bookable.getStartDate().getTime(), 137)
                        + " - " + DateUtils.formatDateTime(context, bookable.getEndDate().getTime(), 137));
                return kotlin.Unit.INSTANCE;
            }

            public BindWithContext() {
                super(1);
            }
        }

        // Nothing above needs a Context; everything that does is deferred to this action.
        getEventBus().post(new ContextAction(new BindWithContext()));

        if (bookingModel != null) {
            // A buddy count of 0 hides both the buddy row and the buddy list. The badge shows the
            // raw count.
            buddiesVisible.set(bookingModel.getBuddiesCount() > 0);
            buddiesListVisible.set(bookingModel.getBuddiesCount() > 0);
            buddiesBadge.set(bookingModel.getBuddiesCount());
            List<Buddy> modelBuddies = bookingModel.getBuddies();
            buddies = modelBuddies;
            List<Buddy> buddyList = bookingModel.getBuddies();

            // A function reference bound to this view model. It reads the receiver's buddies field
            // when clicked, so it sees the list that is current at click time.
            final class BuddyClickHandler extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
                @Override
                public Object invoke(Object value) {
                    BuddyItem item = (BuddyItem) value;
                    BookingDetailViewModel receiver = (BookingDetailViewModel) this.receiver;
                    BuddyItem.ViewType type = item.type;
                    switch (type) {
                        case IMAGE: {
                            Number buddyId = item.buddyId;
                            // An IMAGE item without a buddy id is ignored.
                            if (buddyId == null) {
                                break;
                            }
                            int id = buddyId.intValue();
                            receiver.getEventBus().post(new BuddySelectedEvent(id));
                            break;
                        }
                        case MORE:
                            // MORE posts the full buddy list rather than a single buddy. Any other
                            // view type does nothing.
                            receiver.getEventBus().post(new BuddyList(receiver.buddies));
                            break;
                        default:
                            break;
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public BuddyClickHandler(Object receiver) {
                    super(1, receiver, BookingDetailViewModel.class, "onBuddyClick",
                            "onBuddyClick(Lcom/nordaza/fitnessworld/booking/bookingdetail/buddies/BuddyItemViewModel;)V", 0);
                }
            }

            BuddyClickHandler clickHandler = new BuddyClickHandler(this);
            BuddyItemsLoader loader = new BuddyItemsLoader(buddyList, clickHandler, 0);
            // Item building is deferred until subscription and runs on the computation scheduler.
            // The results are handled on the main thread.
            io.reactivex.Single itemsRequest = io.reactivex.Single.defer(loader).subscribeOn(io.reactivex.schedulers.Schedulers.computation());

            final class OnBuddyItemsError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public Object invoke(Object value) {
                    Throwable error = (Throwable) value;
                    // A failed build is only logged, and buddyItems stays as it was.
                    EventBusUtils.logError(BookingDetailViewModel.this, error, null, 2);
                    return kotlin.Unit.INSTANCE;
                }

                public OnBuddyItemsError() {
                    super(1);
                }
            }

            final class OnBuddyItemsLoaded extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public Object invoke(Object value) {
                    List items = (List) value;
                    // Appends the items; earlier items are not removed here.
                    BookingDetailViewModel.this.buddyItems.addAll(items);
                    return kotlin.Unit.INSTANCE;
                }

                public OnBuddyItemsLoaded() {
                    super(1);
                }
            }

            DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(itemsRequest.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), new OnBuddyItemsError(), new OnBuddyItemsLoaded()), getSubscriptions());
        }

        description.set(bookable.getDescription());
        String descriptionText = bookable.getDescription();
        // Empty and null descriptions both hide the description.
        descriptionVisible.set(!(descriptionText == null || descriptionText.length() == 0));

        if (bookingModel != null) {
            // Active means BOOKED, OVERBOOKED_WAITINGLIST or PARTICIPATION. For example, a BOOKED
            // class whose activity id is not in supportedDeviceIds still gets false.
            boolean isActive = bookingModel.getStatus() == BookingStatus.BOOKED
                    || bookingModel.getStatus() == BookingStatus.OVERBOOKED_WAITINGLIST
                    || bookingModel.getStatus() == BookingStatus.PARTICIPATION;
            checkInAvailable.set(isActive
                    && DeepLinkHandler.SupportedDeviceIds.supportedDeviceIds.contains(bookingModel.getActivity().getId()));
        }

        // Re-reads the stored bookable, which may differ from the argument if bindBookable was
        // called with a different one.
        Bookable currentBookable = getBookable();
        if (currentBookable instanceof BookingModel) {
            currentModel = (BookingModel) currentBookable;
        }
        if (currentModel != null) {
            // Compares the start day with today, both as local wall-clock days
            org.threeten.bp.Clock clock = org.threeten.bp.Clock.systemDefaultZone();
            // Now and the start instant are each shifted by the system zone's offset at that
            // instant, then treated as UTC and cut to midnight. Equal results therefore mean the
            // same local calendar day. For example, at 23:30 local time, a class at 00:30 the next
            // local day compares unequal, though it is only an hour away.
            org.threeten.bp.Instant now = clock.instant();
            org.threeten.bp.ZoneOffset offset = clock.getZone().getRules().getOffset(now);
            org.threeten.bp.LocalDateTime localNow = org.threeten.bp.LocalDateTime.ofEpochSecond(now.getEpochSecond(), now.getNano(), offset);
            org.threeten.bp.ZoneOffset utc = org.threeten.bp.ZoneOffset.UTC;
            org.threeten.bp.ZonedDateTime nowUtc = localNow.atZone(utc);
            org.threeten.bp.temporal.ChronoUnit days = org.threeten.bp.temporal.ChronoUnit.DAYS;
            org.threeten.bp.ZonedDateTime today = nowUtc.truncatedTo(days);
            org.threeten.bp.Instant start = org.threeten.bp.Instant.ofEpochMilli(currentModel.getStartDate().getTime());
            java.util.Objects.requireNonNull(utc, "zone");
            org.threeten.bp.ZonedDateTime startDay = org.threeten.bp.LocalDateTime.ofEpochSecond(start.getEpochSecond(), start.getNano(),
                    clock.getZone().getRules().getOffset(start)).atZone(utc).truncatedTo(days);
            // Equal epoch seconds and equal nanos mean the two truncated days are the same.
            isSameDay.set(startDay.toEpochSecond() == today.toEpochSecond() && startDay.getNano() == today.getNano());

            if (this.isSameDay.get()) {
                BookingStatus status = currentModel.getStatus();
                // A same-day booking without a status shows no check-in state, and binding ends
                // here.
                if (status == null) {
                    this.isSameDay.set(false);
                    return;
                }
                switch (status) {
                    // Not yet checked in: check-in is shown and enabled, check-out is hidden and
                    // disabled, and the check-in label is set.
                    case BOOKED:
                    case OVERBOOKED_WAITINGLIST: {
                        this.checkInEnabled.set(Boolean.TRUE);
                        this.checkInVisible.set(Boolean.TRUE);
                        this.checkOutVisible.set(Boolean.FALSE);
                        this.checkOutEnabled.set(Boolean.FALSE);
                        this.checkInLabel.set(AppUtilsKt.getString(this,
                                com.nordaza.fitnessworld.R.string.bookings_search_bookings_check_in_label_title));
                    }
                    break;
                    // Checked in while queued: check-out is shown but disabled, check-in is hidden
                    // but stays enabled, and the in-queue label is set.
                    case OVERBOOKED_SHOWED_UP: {
                        this.checkInEnabled.set(Boolean.TRUE);
                        this.checkInVisible.set(Boolean.FALSE);
                        this.checkOutVisible.set(Boolean.TRUE);
                        this.checkOutEnabled.set(Boolean.FALSE);
                        this.checkInLabel.set(AppUtilsKt.getString(this,
                                com.nordaza.fitnessworld.R.string.bookings_search_bookings_checked_in_in_queue_label_title));
                    }
                    break;
                    // Already participating: both controls are hidden and only checkOutEnabled is
                    // true. checkInLabel keeps whatever value it held before.
                    case PARTICIPATION: {
                        this.checkInEnabled.set(Boolean.FALSE);
                        this.checkInVisible.set(Boolean.FALSE);
                        this.checkOutVisible.set(Boolean.FALSE);
                        this.checkOutEnabled.set(Boolean.TRUE);
                    }
                    break;
                    // Any other status, such as CANCELLED_BY_USER, clears isSameDay and leaves the
                    // check fields untouched.
                    default:
                        this.isSameDay.set(false);
                }
            }
        }
    }

    /**
     * Does nothing unless a booking model is bound. If location check-in is enabled in the app
     * config and the booking has a location restriction, it waits for the device location and
     * checks in only near the center. Otherwise it checks in at once.
     */
    public final void checkInIfNearby() {
        Bookable bookable = getBookable();
        BookingModel model;
        if (bookable instanceof BookingModel) {
            model = (BookingModel) bookable;
        } else {
            model = null;
        }
        if (model != null) {
            AppConfig config = ConfigHolder.instance;
            // A missing app config throws an UninitializedPropertyAccessException.
            if (config == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appConfig");
                throw null;
            }
            if (config.isLocationCheckInEnabled() && checkInBookingComponent.hasLocationRestriction(model)) {
                final BookingModel bookingModel = model;

                final class OnLocationError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    @Override
                    public Object invoke(Object value) {
                        Throwable error = (Throwable) value;
                        // A location failure is logged and the screen is asked to close; no
                        // check-in happens.
                        EventBusUtils.logError(BookingDetailViewModel.this, error, null, 2);
                        BookingDetailViewModel.this.closeEvents.setValue(new SingleUseValue<>(kotlin.Unit.INSTANCE));
                        return kotlin.Unit.INSTANCE;
                    }

                    public OnLocationError() {
                        super(1);
                    }
                }

                final class OnLocationResult extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    @Override
                    public Object invoke(Object value) {
                        OptionalValue result = (OptionalValue) value;
                        Location location = (Location) result.value;
                        Center center = bookingModel.getCenter();
                        boolean isNearby;
                        // Having no location or no center counts the same as being too far away.
                        if (location != null && center != null) {
                            isNearby = true;
                            float[] results = new float[1];
                            // The distance in metres lands in results[0]. For example, 180 m leads
                            // to a check-in and 300 m does not.
                            Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                                    center.getLatitude(), center.getLongitude(), results);
                            // Check-in is allowed only within 250 m of the center
                            if (!(kotlin.collections.ArraysKt.first(results) <= 250.0F)) {
                                isNearby = false;
                            }
                        } else {
                            isNearby = false;
                        }
                        BookingDetailViewModel viewModel = BookingDetailViewModel.this;
                        if (isNearby) {
                            viewModel.checkIn(bookingModel);
                        } else {
                            // Too far away: post the check-in notice with false, then ask the
                            // screen to close.
                            CheckInNotices.post(false, viewModel.getEventBus());
                            BookingDetailViewModel.this.closeEvents.setValue(new SingleUseValue<>(kotlin.Unit.INSTANCE));
                        }
                        return kotlin.Unit.INSTANCE;
                    }

                    public OnLocationResult() {
                        super(1);
                    }
                }

                // Start and error both post through EventPostConsumer, each with its own code.
                // Unlike the other chains, this one has no doFinally hook.
                DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(locationComponent.observeLocation().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(new EventPostConsumer(this, 0)).doOnError(new EventPostConsumer(this, 1)),
                        new OnLocationError(), new OnLocationResult()), getSubscriptions());
            } else {
                // With no restriction, or with location check-in turned off, this checks in
                // without asking for a location.
                checkIn(model);
            }
        }
    }

    public BookingDetailViewModel(TorreRexCentersComponent torreRexCentersComponent,
            BookingRepositoryHolder bookComponent, CancelBookingUseCase cancelComponent,
            BookingRepositoryConsumerHolder bookTorreRexComponent,
            CheckInRestrictionChecker checkInBookingComponent,
            TorreRexBooker cancelTorreRexBookingComponent,
            InstructorRecents recentInstructorsManager, UserPreferences userPreferencesManager,
            LocationProvider locationComponent, AuthView sessionManager, LocaleProvider localeManager) {
        // Stores the collaborators and creates each observable with its starting value. None of
        // the bound values depends on a bookable yet.
        super();
        this.torreRexCentersComponent = torreRexCentersComponent;
        this.bookComponent = bookComponent;
        this.cancelComponent = cancelComponent;
        this.bookTorreRexComponent = bookTorreRexComponent;
        this.checkInBookingComponent = checkInBookingComponent;
        this.cancelTorreRexBookingComponent = cancelTorreRexBookingComponent;
        this.recentInstructorsManager = recentInstructorsManager;
        this.userPreferencesManager = userPreferencesManager;
        this.locationComponent = locationComponent;
        this.sessionManager = sessionManager;
        this.localeManager = localeManager;
        imageUrl = new ObservableField<>();
        placeholderImageRes = new ObservableInt(0);
        title = new ObservableField<>();
        // The book button starts with value -1, the same value updateBookButton uses for an
        // unbooked bookable, and with an empty label.
        bookButtonVisibility = new ObservableInt(-1);
        bookButtonText = new ObservableField<>("");
        buddiesBadgeRes = new ObservableInt(0);
        dateTime = new ObservableField<>();
        timeRange = new ObservableField<>();
        roomName = new ObservableField<>();
        // Booking info starts visible; in the shown code only a TorreRexBooking turns it off.
        bookingInfoVisible = new ObservableBoolean(true);
        bookingType = new ObservableField<>(BgTextStatesTextView.BgTextState.NOT_SET);
        centerName = new ObservableField<>();
        centerAddress = new ObservableField<>();
        hasInstructor = new ObservableBoolean(false);
        instructorName = new ObservableField<>();
        hasImage = new ObservableBoolean(false);
        thumbnailUrl = new ObservableField<>();
        buddiesVisible = new ObservableBoolean(false);
        buddiesListVisible = new ObservableBoolean(false);
        buddiesText = new ObservableField<>();
        buddyItems = new ObservableArrayList<>();
        navigationEvents = new androidx.lifecycle.MutableLiveData<>();
        buddies = new ArrayList<>();
        // Horizontal spacing of 5 dp, converted to pixels, between the items of the buddy list.
        buddiesDecoration = new SpacingItemDecoration(SpacingItemDecoration.Orientation.HORIZONTAL_LIST, DisplayUtilsKt.dpToPx(5), 0, 4);
        buddyItemBinder = ItemBindings.buddyBinding;
        descriptionVisible = new ObservableBoolean(false);
        description = new ObservableField<>();
        checkInAvailable = new ObservableBoolean(false);
        clickListener = new ActionClickListener(this);
        confirmationEvents = new androidx.lifecycle.MutableLiveData<>();
        closeEvents = new androidx.lifecycle.MutableLiveData<>();
        isSameDay = new ObservableBoolean(false);
        checkInVisible = new ObservableField<>();
        checkOutVisible = new ObservableField<>();
        checkInEnabled = new ObservableField<>();
        checkOutEnabled = new ObservableField<>();
        checkInLabel = new ObservableField<>();
        centersLoaded = new ObservableField<>();
        // A pool that holds at most 16 instances.
        buddyPool = new Pools.SimplePool(16);
    }

    public final Bookable getBookable() {
        // Returns the stored bookable, or throws an UninitializedPropertyAccessException naming
        // bookable when none has been set.
        Bookable bookable = this.bookable;
        if (bookable == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bookable");
            throw null;
        }
        return bookable;
    }

    /**
     * Personal training covers both a single TimeSlot and a TorreRexBooking.
     */
    public final boolean isTorreRex() {
        // Any other bookable, including a BookingModel, gives false. Each getBookable call throws
        // if no bookable is set.
        return getBookable() instanceof TimeSlot || getBookable() instanceof TorreRexBooking;
    }
}
