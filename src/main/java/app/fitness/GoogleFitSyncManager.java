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

import prefs.PreferenceExtensions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;

import mk.e_2;
import mk.f_2;
import mk.g_2;
import mk.h_2;
import mk.q_2;
import mk.s_2;

import kotlin.Unit;

import retrofit2.coroutines.z_2;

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

        MainApplication.getInstance();
    }

    @Override
    public void setShowPermissionDialog(final boolean shouldShow) {
        PreferenceExtensions.putBoolean(userPreferencesManager.preferences, "google_fit_permission_show_dialog", shouldShow);
    }

    @Override
    public boolean shouldShowPermissionDialog() {
        // Defaults to true, so the dialog keeps showing until it is turned off. Uses the same key
        // as setShowPermissionDialog, so the two must change together.
        return userPreferencesManager.preferences.getBoolean("google_fit_permission_show_dialog", true);
    }

    /**
     * Records whether the user cancelled the Google sign-in. Nothing in this class reads this key
     * back.
     */
    public void setCancelledSignIn(boolean cancelled) {
        PreferenceExtensions.putBoolean(this.userPreferencesManager.preferences, "google_user_cancelled_sign_in", cancelled);
    }

    /**
     * Reads daily totals and workout segments for the same range, combines them and uploads the
     * result. The subscription goes into the caller's composite, so the caller decides when it is
     * cancelled.
     */
    public final void syncHealthData(CompositeDisposable subscriptions) {
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        GoogleFitClient googleFitComponent = this.googleFitComponent;

        // The range never starts before the date the health data consent was accepted
        f_2 startDate = f_2.R().P(6L);
        e_2 gdprAcceptInstant = e_2.v(userPreferencesManager.getHealthGdprAcceptDate());
        q_2 zone = q_2.u;
        Objects.requireNonNull(gdprAcceptInstant);
        pc.c_2.j(gdprAcceptInstant, "instant");
        pc.c_2.j(zone, "zone");
        f_2 gdprAcceptDate = s_2.H(gdprAcceptInstant.p, gdprAcceptInstant.q, zone).p.p;
        if (gdprAcceptDate.L(startDate)) {
            startDate = gdprAcceptDate;
        }
        f_2 endDate = f_2.R();
        TimeUnit bucketTimeUnit = GoogleFitClient.BUCKET_TIME_UNIT;
        Objects.requireNonNull(googleFitComponent);
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(bucketTimeUnit, "bucketTimeUnit");
        s_2 rangeStart = g_2.K(startDate, h_2.v).s(zone);
        long startMillis = e_2.w(rangeStart.x(), rangeStart.A().s).D();
        // If the consent date pushed startDate past endDate, the end is taken from startDate
        // instead, so the end never comes before the start.
        s_2 rangeEnd = g_2.K(!startDate.L(endDate) ? endDate : startDate, h_2.u).s(zone);
        long endMillis = e_2.w(rangeEnd.x(), rangeEnd.A().s).D();

        Single<List<Bucket>> dailyBuckets;
        try {
            l7.a_2.a_3 requestBuilder = new l7.a_2.a_3();
            DataType firstType = DataType.t;
            requestBuilder.c(firstType);
            DataType secondType = DataType.A;
            requestBuilder.c(secondType);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // startMillis and endMillis are already in milliseconds, so these conversions leave
            // them unchanged.
            requestBuilder.e = unit.toMillis(startMillis);
            requestBuilder.f = unit.toMillis(endMillis);
            int bucketingStrategy = requestBuilder.i;
            Preconditions.c(bucketingStrategy == 0, "Bucketing strategy already set to %s", bucketingStrategy);
            Preconditions.c(true, "Must specify a valid minimum duration: %d", 1);
            requestBuilder.i = 1;
            // Buckets span one bucketTimeUnit in milliseconds. For example,
            // TimeUnit.DAYS.toMillis(1) gives 86,400,000 ms.
            requestBuilder.j = bucketTimeUnit.toMillis(1);
            l7.a_2 request = requestBuilder.b();
            j7.b_2.a_2 optionsBuilder = new j7.b_2.a_2(null);
            optionsBuilder.a(firstType, 0);
            optionsBuilder.a(secondType, 0);
            dailyBuckets = googleFitComponent.readBuckets(request, new j7.b_2(optionsBuilder, null));
        } catch (IllegalStateException e) {
            dailyBuckets = Single.error(e);
            Intrinsics.checkNotNullExpressionValue(dailyBuckets, "{\n            Single.error(e)\n        }");
        }
        Single dailyActivities = dailyBuckets.m(googleFitComponent.dailyActivityMapper);

        Single<List<Bucket>> workoutBuckets;
        try {
            l7.a_2.a_3 requestBuilder = new l7.a_2.a_3();
            DataType type = DataType.N;
            requestBuilder.a(type);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            requestBuilder.e = unit.toMillis(startMillis);
            requestBuilder.f = unit.toMillis(endMillis);
            TimeUnit segmentTimeUnit = GoogleFitClient.ACTIVITY_SEGMENT_TIME_UNIT;
            int bucketingStrategy = requestBuilder.i;
            Preconditions.c(bucketingStrategy == 0, "Bucketing strategy already set to %s", bucketingStrategy);
            Preconditions.c(true,
                    "Must specify a valid minimum duration for an activity segment: %d", 1);
            requestBuilder.i = 3;
            // Segment minimum is one ACTIVITY_SEGMENT_TIME_UNIT in milliseconds. For example,
            // MINUTES gives 60,000 ms.
            requestBuilder.j = segmentTimeUnit.toMillis(1);
            l7.a_2 request = requestBuilder.b();
            j7.b_2.a_2 optionsBuilder = new j7.b_2.a_2(null);
            // Only the workout read adds the activity read scope explicitly; the daily read does
            // not.
            optionsBuilder.a.add(new Scope("https://www.googleapis.com/auth/fitness.activity.read"));
            optionsBuilder.a(type, 0);
            workoutBuckets = googleFitComponent.readBuckets(request, new j7.b_2(optionsBuilder, null));
        } catch (IllegalStateException e) {
            workoutBuckets = Single.error(e);
            Intrinsics.checkNotNullExpressionValue(workoutBuckets, "{\n            Single.error(e)\n        }");
        }
        // The combiner runs only when both reads succeed. A failure in either one goes to the
        // error callback and nothing is uploaded.
        Single healthData = Single.zip(dailyActivities, workoutBuckets.m(googleFitComponent.workoutMapper),
                HealthDataCombiner.healthDataCombiner);
        Intrinsics.checkNotNullExpressionValue(healthData, "zip(\n                fet\u2026              }\n        )");

        Function1 complete = new SuccessCallback();
        Function1 onError = new ErrorCallback();

        Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
                healthData.j(new BookingFunction(this))
                        .n(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()),
                onError,
                complete);

        Intrinsics.checkNotNullParameter(disposable, "$this$addTo");
        Intrinsics.checkNotNullParameter(subscriptions, "compositeDisposable");
        // Held by the caller's composite, so disposing that composite cancels an unfinished sync.
        subscriptions.c(disposable);
    }

    /**
     * Logs pushed_health_data once the upload succeeds. The response itself is not used.
     */
    private final class SuccessCallback extends Lambda implements Function1 {
        SuccessCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((ApiResponse) obj);
            return Unit.INSTANCE;
        }

        public void invoke(ApiResponse response) {
            EventBusUtils.getTag(GoogleFitSyncManager.this);
            Analytics analytics = firebaseAnalyticsWrapper;
            Analytics.logEventWithDefaults(analytics, "fitness_api", "pushed_health_data", null, new Pair[0], 4);
        }
    }

    /**
     * Logs a failed sync to analytics. Backend errors are split by response code and error body;
     * everything else is logged under one event name.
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

            ApiException exception = ApiException.fromThrowable(throwable);
            if (exception instanceof ApiException.BackendException) {
                ApiException.BackendException backendException = (ApiException.BackendException) exception;

                // The event name is invalid_grant for a 400 whose error body says invalid_grant,
                // and unauthorized for a 401. Every other case, including a null response, gets
                // failed_to_fetch_fitness_data.
                String errorCode;
                z_2 response = backendException.response;
                if (response != null && 400 == response.a.t) {
                    ErrorResponse errorResponse = backendException.errorResponse;
                    if (Intrinsics.areEqual("invalid_grant", errorResponse == null ? null : errorResponse.getError())) {
                        errorCode = "invalid_grant";
                    } else {
                        z_2 response2 = backendException.response;
                        errorCode = (response2 != null && 401 == response2.a.t) ? "unauthorized" : "failed_to_fetch_fitness_data";
                    }
                } else {
                    z_2 response3 = backendException.response;
                    errorCode = (response3 != null && 401 == response3.a.t) ? "unauthorized" : "failed_to_fetch_fitness_data";
                }

                Analytics analytics = firebaseAnalyticsWrapper;
                String category = "fitness_api";

                String errorMessageKey = "Error message";
                ErrorResponse errorResponse = backendException.errorResponse;
                String error = errorResponse == null ? null : errorResponse.getError();
                // A missing error or description is logged as an empty string, so neither pair
                // carries null.
                if (error == null) {
                    error = "";
                }
                String descriptionKey = "Description";
                ErrorResponse errorResponse2 = backendException.errorResponse;
                String description = errorResponse2 == null ? null : errorResponse2.getDescription();
                Analytics.logEventWithDefaults(analytics, category, errorCode, null, new Pair[]{
                        new Pair(errorMessageKey, error),
                        new Pair(descriptionKey, description != null ? description : "")
                }, 4);
            } else {
                Analytics analytics = firebaseAnalyticsWrapper;
                String category = "fitness_api";
                String eventName = "failed_to_fetch_fitness_data";
                String messageKey = "Message";
                // Unlike the backend fields, this value is not defaulted, and getLocalizedMessage
                // can return null.
                Analytics.logEventWithDefaults(analytics, category, eventName, null, new Pair[]{
                        new Pair(messageKey, throwable.getLocalizedMessage())
                }, 4);
            }
        }
    }
}
