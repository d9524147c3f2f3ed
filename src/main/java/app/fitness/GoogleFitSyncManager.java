/*
 * Keeps two Google Fit flags in the user preferences and runs the health data sync. syncHealthData
 * builds a window from today back six days, clipped to the health consent date and converted to
 * UTC milliseconds. It then issues two Google Fit reads over that window: steps and calories
 * bucketed by time, and calories bucketed by activity segment. The two mapped results are zipped
 * into one body, which BookingFunction turns into a Single yielding an ApiResponse. Success and
 * failure end in analytics events on the main thread, and the subscription joins the caller's
 * CompositeDisposable.
 */
package app.fitness;

import android.util.Pair;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataType;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.ErrorResponse;
import com.nordaza.fitnessworld.MainApplication;

import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;

import app.booking.search.BookingFunction;
import app.consumers.UserRepositoryConsumer;
import app.error.ApiException;
import app.fit.GoogleFitClient;
import app.fit.HealthDataCombiner;

import events.EventBusUtils;

import preferences2.UserPreferences;

import prefs.PreferenceUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.jdk8.Jdk8Methods;

import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.request.DataReadRequest;

import kotlin.Unit;

import retrofit2.Response;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Stores the Google Fit permission preferences and pushes the health data read from Google Fit
 * to the backend.
 */
public final class GoogleFitSyncManager implements FitnessPermissionStore {
    public final GoogleFitClient googleFitComponent;
    public final UserRepositoryConsumer healthDataComponent;
    public final UserPreferences userPreferencesManager;
    public final Analytics firebaseAnalyticsWrapper;

    public GoogleFitSyncManager(
            GoogleFitClient googleFitComponent,
            UserRepositoryConsumer healthDataComponent,
            UserPreferences userPreferencesManager,
            Analytics firebaseAnalyticsWrapper) {
        Intrinsics.checkNotNullParameter(googleFitComponent, "googleFitComponent");
        Intrinsics.checkNotNullParameter(healthDataComponent, "healthDataComponent");
        Intrinsics.checkNotNullParameter(userPreferencesManager, "userPreferencesManager");
        Intrinsics.checkNotNullParameter(firebaseAnalyticsWrapper, "firebaseAnalyticsWrapper");
        this.googleFitComponent = googleFitComponent;
        this.healthDataComponent = healthDataComponent;
        this.userPreferencesManager = userPreferencesManager;
        this.firebaseAnalyticsWrapper = firebaseAnalyticsWrapper;

        MainApplication.getSharedApplication();
    }

    @Override
    public void setShowPermissionDialog(final boolean shouldShow) {
        PreferenceUtils.putBoolean(userPreferencesManager.preferences, "google_fit_permission_show_dialog", shouldShow);
    }

    @Override
    public boolean shouldShowPermissionDialog() {
        // Defaults to true, so the dialog counts as due until setShowPermissionDialog(false) has
        // been stored.
        return userPreferencesManager.preferences.getBoolean("google_fit_permission_show_dialog", true);
    }

    public void setCancelledSignIn(boolean cancelled) {
        PreferenceUtils.putBoolean(this.userPreferencesManager.preferences, "google_user_cancelled_sign_in", cancelled);
    }

    public final GoogleFitClient getClient() {
        return this.googleFitComponent;
    }

    /**
     * Result of the Google Fit sign-in or sign-out: stored under the key that the app sets on a
     * successful sign-in (SettingsActivity) and reads as signed in (HomeMenuViewModel's sync,
     * ChallengeParticipationHelper).
     */
    public void setConnected(boolean connected) {
        // Shares one preference with setCancelledSignIn, so passing true here writes true to that
        // same key.
        setCancelledSignIn(connected);
    }

    /**
     * Runs asynchronously. The resulting Disposable is added to subscriptions, so disposing that
     * composite cancels a sync that is still running.
     */
    public final void syncHealthData(CompositeDisposable subscriptions) {
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        GoogleFitClient googleFitComponent = this.googleFitComponent;

        // The range never starts before the date the health data consent was accepted
        LocalDate startDate = LocalDate.now().minusDays(6L);
        // The stored consent date is read as epoch milliseconds and taken as a UTC calendar date.
        // Example: if today is 10 June, the default start is 4 June, seven days inclusive; a
        // consent date of 7 June moves the start to 7 June. A consent date equal to the start
        // leaves it unchanged, since isAfter is strict.
        Instant gdprAcceptInstant = Instant.ofEpochMilli(userPreferencesManager.getHealthGdprAcceptDate());
        ZoneOffset zone = ZoneOffset.UTC;
        Objects.requireNonNull(gdprAcceptInstant);
        Jdk8Methods.requireNonNull(gdprAcceptInstant, "instant");
        Jdk8Methods.requireNonNull(zone, "zone");
        LocalDate gdprAcceptDate = ZonedDateTime.ofInstant(gdprAcceptInstant, zone).toLocalDate();
        if (gdprAcceptDate.isAfter(startDate)) {
            startDate = gdprAcceptDate;
        }
        // LocalDate.now() uses the device's default zone, while both ends are turned into instants
        // at UTC below.
        LocalDate endDate = LocalDate.now();
        // The length of the time buckets comes from GoogleFitClient.windowUnit.
        TimeUnit bucketTimeUnit = GoogleFitClient.windowUnit;
        Objects.requireNonNull(googleFitComponent);
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(bucketTimeUnit, "bucketTimeUnit");
        // The range starts at 00:00 UTC on the start date.
        ZonedDateTime rangeStart = LocalDateTime.of(startDate, LocalTime.MIN).atZone(zone);
        long startMillis = rangeStart.toInstant().toEpochMilli();
        // If the start lies after today (a future consent date), the end uses the start date
        // instead, so the range never inverts. LocalTime.MAX ends at 23:59:59.999999999, which
        // toEpochMilli truncates. Example: start and end both 10 June give 00:00:00.000 to
        // 23:59:59.999 UTC.
        ZonedDateTime rangeEnd = LocalDateTime.of(!startDate.isAfter(endDate) ? endDate : startDate, LocalTime.MAX).atZone(zone);
        long endMillis = rangeEnd.toInstant().toEpochMilli();

        Single<List<Bucket>> dailyBuckets;
        // An IllegalStateException thrown while the request is built becomes an error Single. The
        // failure then reaches ErrorCallback instead of escaping syncHealthData.
        try {
            DataReadRequest.Builder requestBuilder = new DataReadRequest.Builder();
            DataType firstType = DataType.TYPE_STEP_COUNT_DELTA;
            // Both types are aggregated, so every time bucket carries a step total and a calorie
            // total.
            requestBuilder.aggregate(firstType);
            DataType secondType = DataType.TYPE_CALORIES_EXPENDED;
            requestBuilder.aggregate(secondType);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            requestBuilder.setTimeRange(startMillis, endMillis, unit);
            // Buckets span one bucketTimeUnit. For example, TimeUnit.DAYS gives 86,400,000 ms.
            requestBuilder.bucketByTime(1, bucketTimeUnit);
            DataReadRequest request = requestBuilder.build();
            FitnessOptions.Builder optionsBuilder = FitnessOptions.builder();
            // Read access is declared for exactly the two aggregated types and passed to
            // readBuckets together with the request.
            optionsBuilder.addDataType(firstType, FitnessOptions.ACCESS_READ);
            optionsBuilder.addDataType(secondType, FitnessOptions.ACCESS_READ);
            dailyBuckets = googleFitComponent.readBuckets(request, optionsBuilder.build());
        } catch (IllegalStateException e) {
            dailyBuckets = Single.error(e);
            Intrinsics.checkNotNullExpressionValue(dailyBuckets, "{\n            Single.error(e)\n        }");
        }
        // The time buckets are converted by the client's dailySummaryMapper before being zipped.
        Single dailyActivities = dailyBuckets.map(googleFitComponent.dailySummaryMapper);

        Single<List<Bucket>> workoutBuckets;
        try {
            DataReadRequest.Builder requestBuilder = new DataReadRequest.Builder();
            DataType type = DataType.TYPE_ACTIVITY_SEGMENT;
            // Only calories are aggregated. Grouping by activity segment makes each bucket cover
            // one recorded activity, and the segment type is used only in the options below.
            requestBuilder.aggregate(DataType.TYPE_CALORIES_EXPENDED);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            requestBuilder.setTimeRange(startMillis, endMillis, unit);
            TimeUnit segmentTimeUnit = GoogleFitClient.millisUnit;
            // Segment minimum is one millisUnit. For example, MINUTES would give 60,000 ms.
            requestBuilder.bucketByActivitySegment(1, segmentTimeUnit);
            DataReadRequest request = requestBuilder.build();
            FitnessOptions.Builder optionsBuilder = FitnessOptions.builder();
            // The activity read scope comes with the activity segment type.
            optionsBuilder.addDataType(type, FitnessOptions.ACCESS_READ);
            optionsBuilder.addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ);
            workoutBuckets = googleFitComponent.readBuckets(request, optionsBuilder.build());
        } catch (IllegalStateException e) {
            workoutBuckets = Single.error(e);
            Intrinsics.checkNotNullExpressionValue(workoutBuckets, "{\n            Single.error(e)\n        }");
        }
        // zip waits for both reads and combines them with HealthDataCombiner.healthDataBody. If
        // either read fails, the zipped Single fails with that error.
        Single healthData = Single.zip(dailyActivities, workoutBuckets.map(googleFitComponent.workoutMapper),
                HealthDataCombiner.healthDataBody);
        Intrinsics.checkNotNullExpressionValue(healthData, "zip(\n                fet\u2026              }\n        )");

        Function1 complete = new SuccessCallback();
        Function1 onError = new ErrorCallback();

        // The static subscribeBy takes onError before onSuccess. observeOn moves both callbacks to
        // the Android main thread, after the BookingFunction step.
        Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
                healthData.flatMap(new BookingFunction(this))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()),
                onError,
                complete);

        Intrinsics.checkNotNullParameter(disposable, "$this$addTo");
        Intrinsics.checkNotNullParameter(subscriptions, "compositeDisposable");
        subscriptions.add(disposable);
    }

    /**
     * Success handler of the sync: it logs a pushed_health_data event under fitness_api and does
     * not read the response.
     */
    private final class SuccessCallback extends Lambda implements Function1 {
        SuccessCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // Bridge for the untyped Function1 call: it casts the argument and returns Unit, as
            // Kotlin function types expect.
            invoke((ApiResponse) obj);
            return Unit.INSTANCE;
        }

        public void invoke(ApiResponse response) {
            EventBusUtils.getTag(GoogleFitSyncManager.this);
            Analytics analytics = firebaseAnalyticsWrapper;
            analytics.logEvent("fitness_api", "pushed_health_data", null, new Pair[0]);
        }
    }

    /**
     * Failure handler of the sync: it turns the throwable into an analytics event under
     * fitness_api.
     */
    private final class ErrorCallback extends Lambda implements Function1 {
        ErrorCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Throwable) obj);
            return Unit.INSTANCE;
        }

        public void invoke(Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            EventBusUtils.getTag(GoogleFitSyncManager.this);
            Intrinsics.stringPlus("Failed to post health data to FW API: ", throwable.getMessage());

            // fromThrowable sorts the failure. Only BackendException carries an HTTP response and
            // a parsed error body.
            ApiException exception = ApiException.fromThrowable(throwable);
            if (exception instanceof ApiException.BackendException) {
                ApiException.BackendException backendException = (ApiException.BackendException) exception;

                String errorCode;
                Response response = backendException.response;
                // The event name is chosen from the status and body. A 400 whose error is
                // invalid_grant logs invalid_grant, a 400 with any other error logs
                // failed_to_fetch_fitness_data, and a 401 logs unauthorized. Any other status, or
                // a null response, logs failed_to_fetch_fitness_data.
                if (response != null && 400 == response.code()) {
                    ErrorResponse errorResponse = backendException.errorResponse;
                    if (Intrinsics.areEqual("invalid_grant", errorResponse == null ? null : errorResponse.getError())) {
                        errorCode = "invalid_grant";
                    } else {
                        Response response2 = backendException.response;
                        errorCode = (response2 != null && 401 == response2.code()) ? "unauthorized" : "failed_to_fetch_fitness_data";
                    }
                } else {
                    Response response3 = backendException.response;
                    errorCode = (response3 != null && 401 == response3.code()) ? "unauthorized" : "failed_to_fetch_fitness_data";
                }

                Analytics analytics = firebaseAnalyticsWrapper;
                String category = "fitness_api";

                String errorMessageKey = "Error message";
                // A missing body, error or description is sent as an empty string, so both
                // parameters are always present.
                ErrorResponse errorResponse = backendException.errorResponse;
                String error = errorResponse == null ? null : errorResponse.getError();
                if (error == null) {
                    error = "";
                }
                String descriptionKey = "Description";
                ErrorResponse errorResponse2 = backendException.errorResponse;
                String description = errorResponse2 == null ? null : errorResponse2.getDescription();
                analytics.logEvent(category, errorCode, null, new Pair[]{
                        new Pair(errorMessageKey, error),
                        new Pair(descriptionKey, description != null ? description : "")
                });
            } else {
                // Failures that are not backend errors log failed_to_fetch_fitness_data with the
                // localized message, which can be null.
                Analytics analytics = firebaseAnalyticsWrapper;
                String category = "fitness_api";
                String eventName = "failed_to_fetch_fitness_data";
                String messageKey = "Message";
                analytics.logEvent(category, eventName, null, new Pair[]{
                        new Pair(messageKey, throwable.getLocalizedMessage())
                });
            }
        }
    }
}
