/*
 * Backs a center detail screen. loadCenter fetches a center on an IO thread and, on success,
 * stores the Center, fills the bound text fields, puts staffed or opening hours into
 * currentHoursText, shows a distance from location updates or else the center's city, and finally
 * builds the capacity chart off the main thread through loadCapacityChart. A failed load is
 * recorded to Crashlytics and posted as a ShowErrorAction whose retry reruns loadCenter with the
 * same arguments. Each Rx subscription is added to the base class's CompositeDisposable, and
 * scheduleMinuteTick keeps one timer running that pings timeTickLiveData at each full hour.
 */
package app.centers;

import android.location.Location;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import app.activity.callbacks.SingleUseValue;
import app.dialog.BaseViewModel;
import app.chart.ChartData;
import app.chart.GraphDataCallable;
import app.config.ServiceRegistry;
import app.error.ApiException;
import events.EventBusUtils;
import app.filter.FeatureFlags;
import app.dravivik.Weekday;
import app.api.repository.CenterRepository;
import app.util.AppUtilsKt;
import app.util2.CalendarUtils;
import com.nordaza.domain.api.model.OpeningHours;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.fitnessworld.R;
import location.LocationProvider;
import ui.common.ShowErrorAction;
import kotlin.jvm.internal.Reflection;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class CenterDetailViewModel extends BaseViewModel {
    public final CenterRepository centerRepository;
    public final ChartData capacityChartViewComponent;
    public final LocationProvider locationComponent;
    public final FeatureFlags featureFlags;
    /**
     * Null until loadCenter succeeds; updateDistance, loadCapacityChart and CapacityChartHandler
     * throw the uninitialized-property exception while it is null, whereas getCenter just returns
     * it.
     */
    public Center center;
    public final androidx.lifecycle.MutableLiveData<SingleUseValue<Center>> centerLiveData;
    public final androidx.databinding.ObservableField<String> addressText;
    public final androidx.databinding.ObservableField<String> phoneText;
    public final androidx.databinding.ObservableField<String> nameText;
    public final androidx.databinding.ObservableField<String> distanceText;
    public final androidx.databinding.ObservableField<CharSequence> facebookText;
    public final androidx.databinding.ObservableField<String> currentHoursText;
    public final androidx.databinding.ObservableField<String> openingHoursText;
    /**
     * True shows staffed hours, false shows opening hours in currentHoursText; starts false.
     */
    public final androidx.databinding.ObservableBoolean isMannedObservable;
    /**
     * Starts at -2; loadCenter sets -1 only when the map is expandable and the load had
     * forceRefresh set, else -2.
     */
    public final androidx.databinding.ObservableInt mapHeight;
    /**
     * Read once at construction: when true, staffed hours are built and the hours section is
     * hidden through hoursVisible.
     */
    public final boolean hasFeature;
    public final androidx.databinding.ObservableBoolean hoursVisible;
    public final androidx.lifecycle.MutableLiveData<Center> centerUpdatedLiveData;
    public final androidx.lifecycle.MutableLiveData<ChartData.CapacityGraphData> capacityChartLiveData;
    public final androidx.lifecycle.MutableLiveData<kotlin.Unit> timeTickLiveData;
    /**
     * Both this field and the next hold the same ObservableProperty instance created in the
     * constructor.
     */
    public final kotlin.properties.ReadWriteProperty currentHourObservable;
    public final kotlin.properties.ReadWriteProperty currentHour$delegate;
    /** The hour property under the names Kotlin gives a delegated property (CenterDetailsActivity sets it so). */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties = {
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    CenterDetailViewModel.class, "currentHour", "getCurrentHour()I", 0))};

    /**
     * The pending hourly timer, kept so the next scheduleMinuteTick can dispose it and only one
     * timer is ever pending.
     */
    public io.reactivex.disposables.Disposable timerDisposable;
    /**
     * Set with openHours in loadCenter's success path; updateHoursText throws while either is
     * still null.
     */
    public String mannedHours;
    public String openHours;

    // Property reference backing the delegated "currentHour" property
    public static final kotlin.reflect.KProperty[] observedProperties;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        kotlin.jvm.internal.MutablePropertyReference1Impl currentHourProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(CenterDetailViewModel.class,
                "currentHour", "getCurrentHour()I", 0);
        Reflection.mutableProperty1(currentHourProperty);
        properties[0] = currentHourProperty;
        observedProperties = properties;
    }

    public CenterDetailViewModel(CenterRepository getCenterStatsComponent,
                                 ChartData getCapacityChartViewComponent,
                                 LocationProvider locationComponent) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getCenterStatsComponent, "getCenterStatsComponent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getCapacityChartViewComponent, "getCapacityChartViewComponent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationComponent, "locationComponent");
        this.centerRepository = getCenterStatsComponent;
        this.capacityChartViewComponent = getCapacityChartViewComponent;
        this.locationComponent = locationComponent;
        // Taken from the static ServiceRegistry.sessionStore rather than passed in, so tests
        // cannot swap it through the constructor.
        this.featureFlags = ServiceRegistry.sessionStore;
        this.centerLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.addressText = new androidx.databinding.ObservableField<>("");
        this.phoneText = new androidx.databinding.ObservableField<>("");
        this.nameText = new androidx.databinding.ObservableField<>("");
        this.distanceText = new androidx.databinding.ObservableField<>("");
        this.facebookText = new androidx.databinding.ObservableField<>("");
        this.currentHoursText = new androidx.databinding.ObservableField<>("");
        this.openingHoursText = new androidx.databinding.ObservableField<>("");
        this.isMannedObservable = new androidx.databinding.ObservableBoolean();
        this.mapHeight = new androidx.databinding.ObservableInt(-2);
        // Copied once, so a flag change after construction does not reach this instance.
        this.hasFeature = this.featureFlags.hasFeature();
        this.hoursVisible = new androidx.databinding.ObservableBoolean();
        this.centerUpdatedLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.capacityChartLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.timeTickLiveData = new androidx.lifecycle.MutableLiveData<>();

        // Calendar.HOUR_OF_DAY is the 24-hour field (0 to 23), as CenterDetailsActivity writes it.
        Integer currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Seeded with the current hour; afterChange posts to timeTickLiveData only when the hour
        // number differs, e.g. 13 to 14 posts a tick, 14 to 14 does not.
        this.currentHour$delegate = this.currentHourObservable = new kotlin.properties.ObservableProperty(currentHour) {
            @Override
            protected void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
                if (((Number) newValue).intValue() != ((Number) oldValue).intValue()) {
                    timeTickLiveData.setValue(kotlin.Unit.INSTANCE);
                }
            }
        };
    }

    /**
     * Records the failure, then posts a ShowErrorAction whose RetryLoadAction reruns loadCenter
     * with the same centerId and forceRefresh.
     */
    public static final void handleError(CenterDetailViewModel viewModel, int centerId, boolean forceRefresh, Throwable error) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error);
        viewModel.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), new RetryLoadAction(viewModel, centerId, forceRefresh)));
    }

    /**
     * defaults is a bitmask: bit 1 replaces weekday with today, bit 2 replaces legendItems with 3.
     * loadCenter passes (null, 0, 3); 3 has both bits, so the chart uses today and 3 legend items.
     */
    public static void loadCapacityChart(CenterDetailViewModel viewModel, Weekday weekday, int legendItems, int defaults) {
        if ((defaults & 1) != 0) {
            weekday = Weekday.Companion.today();
        }

        if ((defaults & 2) != 0) {
            legendItems = 3;
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weekday, "weekday");
        if (viewModel.center == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("center");
            throw null;
        }

        // A center without capacity data gets no chart; it is posted on centerUpdatedLiveData
        // directly, so observers see the center update in both branches.
        if (viewModel.center.getCapacity() == null) {
            androidx.lifecycle.MutableLiveData<Center> centerUpdated = viewModel.centerUpdatedLiveData;
            if (viewModel.center == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("center");
                throw null;
            }

            centerUpdated.setValue(viewModel.center);
        }
        else {
            Center current = viewModel.center;
            if (current == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("center");
                throw null;
            }

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "center");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weekday, "weekday");
            // GraphDataCallable builds the chart data on the computation scheduler and the result
            // is delivered on the main thread; failures only go to LogErrorAction, so the user
            // sees no error and no retry for the chart.
            io.reactivex.Single result = io.reactivex.Single.fromCallable(new GraphDataCallable(current, weekday, legendItems));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "fromCallable<CapacityGra\u2026s, legendItems)\n        }");
            io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(result
                            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnSubscribe(new EventConsumer(viewModel, 1))
                            .doFinally(new ClickRunnable(viewModel, 1)),
                    LogErrorAction.INSTANCE,
                    new CapacityChartHandler(viewModel)),
                    viewModel.getSubscriptions());
        }
    }

    /**
     * Fetches one center's stats; EventConsumer and ClickRunnable with 0 run on subscribe and
     * after the result (or disposal), the same helpers loadCapacityChart uses with 1.
     */
    public final void loadCenter(final int centerId, final boolean forceRefresh) {
        io.reactivex.Single request = this.centerRepository
                .getCenterStats(centerId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        EventConsumer subscribeAction = new EventConsumer(this, 0);
        io.reactivex.internal.operators.single.SingleDoOnSubscribe withSubscribeAction = new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(request, subscribeAction);
        ClickRunnable finallyAction = new ClickRunnable(this, 0);

        // Failure path: hands the error with the original arguments to handleError, which offers a
        // retry.
        final class LoadErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public LoadErrorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                Throwable error = (Throwable) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                CenterDetailViewModel.handleError(CenterDetailViewModel.this, centerId, forceRefresh, error);
                return kotlin.Unit.INSTANCE;
            }
        }

        // Success path: fills all bound fields from the response, then starts location updates and
        // the capacity chart, both of which need center set first.
        final class LoadSuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public LoadSuccessCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                ApiResponse it = (ApiResponse) value;
                // A response without data is treated as a failure, so the user still gets the
                // retry prompt.
                if (it.getData() != null) {
                    CenterDetailViewModel viewModel = CenterDetailViewModel.this;
                    Object data = it.getData();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                    final Center center = (Center) data;
                    // forceRefresh also decides the map height below, and RetryLoadAction passes
                    // it again on retry.
                    boolean expandMap = forceRefresh;

                    // Stored before anything else because updateDistance and loadCapacityChart
                    // read this field and throw if it is null.
                    viewModel.center = center;
                    viewModel.mapHeight.set(viewModel.featureFlags.isMapExpandable() && expandMap ? -1 : -2);
                    viewModel.nameText.set(center.getName());
                    viewModel.phoneText.set(center.getPhone());
                    viewModel.addressText.set(center.streetAddress());
                    String facebookUrl = center.getFacebookUrl();
                    // facebookText is only written for a non-empty URL; otherwise it keeps its
                    // previous value, which starts as "".
                    if (facebookUrl != null && facebookUrl.length() != 0) {
                        String prefix = AppUtilsKt.getString(viewModel, R.string.general_reach_us_on_our);
                        androidx.databinding.ObservableField<CharSequence> facebookField = viewModel.facebookText;
                        SpannableString text = new SpannableString(prefix + " " + AppUtilsKt.getString(viewModel, R.string.general_facebook_page));
                        // Both spans start after the prefix and its joining space, e.g. a
                        // 15-character prefix gives spans from index 16 to the end, so only the
                        // second string is colored and underlined.
                        text.setSpan(new ForegroundColorSpan(AppUtilsKt.getColor(viewModel, R.color.primary_color)), prefix.length() + 1, text.length(), 0);
                        text.setSpan(new UnderlineSpan(), prefix.length() + 1, text.length(), 0);
                        facebookField.set(text);
                    }

                    List<OpeningHours> openingHours = center.getOpeningHours();
                    // Shown only when there is at least one entry and the feature flag is off.
                    viewModel.hoursVisible.set(openingHours != null && !openingHours.isEmpty() && !viewModel.hasFeature);

                    // One entry name per line; a null list sets the field to null rather than "".
                    viewModel.openingHoursText
                            .set(center.getOpeningHours() != null
                                    ? viewModel.joinOpeningHours(center.getOpeningHours(), OpeningHoursNameMapper.INSTANCE) : null);

                    String staffedHours;
                    // Staffed hours are built only with the feature on; with it off, or with a
                    // null list, mannedHours becomes "", which keeps updateHoursText from
                    // throwing.
                    if (viewModel.hasFeature) {
                        staffedHours = center.getOpeningHours() != null
                                ? viewModel.joinOpeningHours(center.getOpeningHours(), StaffedHoursFormatter.INSTANCE)
                                : null;
                    } else {
                        staffedHours = "";
                    }
                    if (staffedHours == null) {
                        staffedHours = "";
                    }
                    viewModel.mannedHours = staffedHours;
                    String openingRange = center.getOpeningHours() != null
                            ? viewModel.joinOpeningHours(center.getOpeningHours(), OpeningHoursFormatter.INSTANCE)
                            : null;
                    // Falls back to "" for the same reason, so updateHoursText can always run once
                    // this callback has passed here.
                    viewModel.openHours = openingRange != null ? openingRange : "";
                    // Called here so currentHoursText matches the current toggle as soon as the
                    // data arrives.
                    viewModel.updateHoursText();

                    // With permission, each location update recomputes the distance and a location
                    // error falls back to the city; without permission the city is shown at once.
                    if (viewModel.locationComponent.hasLocationPermission()) {
                        io.reactivex.disposables.Disposable locationDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(viewModel.locationComponent
                                        .observeLocation()
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()),
                                new LocationErrorHandler(viewModel),
                                new LocationResultHandler(viewModel));
                        io.reactivex.disposables.CompositeDisposable subscriptions = viewModel.getSubscriptions();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationDisposable, "$this$addTo");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptions, "compositeDisposable");
                        subscriptions.add(locationDisposable);
                    } else {
                        viewModel.updateDistance(null);
                    }
                    // Run last, after center is stored; mask 3 makes it ignore the null weekday
                    // and 0 legend count.
                    loadCapacityChart(CenterDetailViewModel.this, null, 0, 3);

                } else {
                    CenterDetailViewModel.handleError(CenterDetailViewModel.this, centerId, forceRefresh, new Exception("Object with center details is null"));
                }
                return kotlin.Unit.INSTANCE;
            }
        }

        // Adding the disposable to the shared CompositeDisposable ties the request's lifetime to
        // the view model's subscriptions.
        io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(new io.reactivex.internal.operators.single.SingleDoFinally<>(withSubscribeAction, finallyAction), new LoadErrorCallback(), new LoadSuccessCallback());
        io.reactivex.disposables.CompositeDisposable subscriptions = this.getSubscriptions();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptions, "compositeDisposable");
        subscriptions.add(disposable);
    }

    /**
     * Maps each entry through mapper and joins them with the platform line separator, with no
     * prefix, postfix or length limit; e.g. entries 06:00-22:00 and 07:00-20:00 through
     * OpeningHoursFormatter give "06:00 - 22:00" and "07:00 - 20:00" on two lines, and an empty
     * list gives "".
     */
    public final String joinOpeningHours(List<OpeningHours> hours, kotlin.jvm.functions.Function1<? super OpeningHours, String> mapper) {
        kotlin.sequences.Sequence sequence = kotlin.collections.CollectionsKt.asSequence(hours);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "transform");
        kotlin.sequences.Sequence mapped = kotlin.sequences.SequencesKt.map(sequence, mapper);
        String separator = System.lineSeparator();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(separator, "lineSeparator()");
        return kotlin.sequences.SequencesKt.joinToString(mapped, separator, "", "", -1, "...", null);
    }

    // Emits a tick at the start of the next hour and then schedules the following one
    public final void scheduleMinuteTick() {
        // Delay until the next full hour: with 60 and 3600 as the two constants, 14:25:30 gives 25
        // * 60 + 30 = 1530 seconds elapsed and 3600 - 1530 = 2070 seconds to wait.
        long minutes = Calendar.getInstance().get(Calendar.MINUTE);
        Number oneMinuteInSeconds = CalendarUtils.ONE_MINUTE_IN_SECONDS;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(oneMinuteInSeconds, "ONE_MINUTE_IN_SECONDS");
        long minuteSeconds = oneMinuteInSeconds.longValue() * minutes;
        int seconds = Calendar.getInstance().get(Calendar.SECOND);

        long timeToTriggerTimer = CalendarUtils.SECONDS_IN_HOUR - (minuteSeconds + seconds);
        // Disposing the previous timer first keeps repeated calls from stacking several timers.
        io.reactivex.disposables.Disposable previousTimer = timerDisposable;
        if (previousTimer != null) {
            previousTimer.dispose();
        }

        TimeUnit unit = TimeUnit.SECONDS;
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");

        final class TimerErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public TimerErrorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                Throwable error = (Throwable) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                EventBusUtils.logError(CenterDetailViewModel.this, error, null, 2);
                return kotlin.Unit.INSTANCE;
            }
        }

        final class TimerCompleteCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public TimerCompleteCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                androidx.lifecycle.MutableLiveData<kotlin.Unit> tick = CenterDetailViewModel.this.timeTickLiveData;
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                tick.setValue(unitValue);
                // Rescheduling reads the clock again, so each new delay is measured to the
                // following full hour rather than being a fixed 3600 seconds.
                CenterDetailViewModel.this.scheduleMinuteTick();
                return unitValue;
            }
        }

        // Math.max keeps the delay from going below zero; the timer runs on the computation
        // scheduler and completes on the main thread, where LiveData.setValue must be called.
        io.reactivex.disposables.Disposable timer = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(new io.reactivex.internal.operators.single.SingleTimer(Math.max(timeToTriggerTimer, 0L), unit, scheduler)
                .subscribeOn(scheduler)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).ignoreElement(), new TimerErrorCallback(), new TimerCompleteCallback());
        io.reactivex.disposables.CompositeDisposable subscriptions = this.getSubscriptions();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptions, "compositeDisposable");
        subscriptions.add(timer);
        // Remembered so the next call can dispose this timer before starting another.
        timerDisposable = timer;
    }

    /** The loaded center (the detail binding reads it through this getter). */
    public Center getCenter() {
        return center;
    }

    /** The hours switch: between staffed hours and opening hours. */
    public void onMannedToggled() {
        // Calls updateHoursText, so it throws if it runs before loadCenter has succeeded.
        isMannedObservable.set(!isMannedObservable.get());
        updateHoursText();
    }

    /**
     * Both branches write currentHoursText; only the source string changes with the toggle.
     */
    public final void updateHoursText() {
        androidx.databinding.ObservableField<String> hoursField;
        String hours;
        if (this.isMannedObservable.get()) {
            hoursField = this.currentHoursText;
            hours = this.mannedHours;
            if (hours == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mannedHours");
                throw null;
            }
        } else {
            hoursField = this.currentHoursText;
            hours = this.openHours;
            if (hours == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("openHours");
                throw null;
            }
        }

        hoursField.set(hours);
    }

    /**
     * Needs center set. With a location and non-zero center coordinates it shows the formatted
     * distance; otherwise it shows the city, or "" if the city is null. A coordinate of exactly
     * 0.0 counts as missing.
     */
    public final void updateDistance(Location location) {
        androidx.databinding.ObservableField<String> distanceField = this.distanceText;
        Center current = this.center;
        if (current == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("center");
            throw null;
        }

        String text;
        if (location != null
                && current.getLatitude() != 0.0D
                && current.getLongitude() != 0.0D) {
            float[] results = new float[1];
            // Location.distanceBetween writes the distance in meters into results[0], which
            // first() reads.
            Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                    current.getLatitude(), current.getLongitude(), results);
            text = AppUtilsKt.formatDistance(this, kotlin.collections.ArraysKt.first(results));
        } else {
            text = current.getCity();
            if (text == null) {
                text = "";
            }
        }

        distanceField.set(text);
    }
}
