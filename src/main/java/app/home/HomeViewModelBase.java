/*
 * Base for the home view models. It opens privacy, terms and support pages through signed redirect
 * URLs, loads a workout program category, requests activity groups with centers, and reports
 * results as events on the event bus. Every URL goes through fetchUrl, which runs a
 * SignedRedirectSubscriber on the io scheduler with the member id, refresh token and encryptor,
 * then delivers the URL on the main thread to a per-page handler. Rx subscriptions are added to
 * the view model's CompositeDisposable.
 */
package app.home;

import api2.ApiServices;
import api2.ApiCallback;

import app.activity.callbacks.ConfigHolder;
import app.activity.callbacks.EventBusProvider;
import app.booking.ui.DismissRunnable;
import app.consumers.AesEncryptor;
import app.consumers.SignedRedirectSubscriber;
import app.consumers.SwitchingConsumer;
import app.dialog.BaseViewModel;
import app.dispatch2.DispatchCallback;
import app.dispatch2.LoadingUtils;
import app.error.ApiException;

import com.nordaza.domain.api.model.user.User;
import com.nordaza.domain.api.model.workouts.WorkoutProgramCategory;
import com.nordaza.domain.api.model.workouts.WorkoutProgramCategoryApiResponse;

import config.AppConfig;

import events.EventBusUtils;

import app.home.events.OpenUrl;
import app.home.events.OpenExternalUrl;
import app.home.events.OpenWorkoutDetail;

import login2.AuthView;

import kotlin.Unit;

import provider.RepositoryProvider;

import ui.common.Event;
import ui.common.ShowErrorAction;
import ui.common.SingleLiveEvent;

import workout.UpdateWorkoutUseCase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public class HomeViewModelBase extends BaseViewModel implements EventBusProvider {
    /**
     * API services taken from RepositoryProvider in the constructor. They are used here for the
     * activity groups request and by HomeMenuViewModel for GDPR calls.
     */
    public final ApiServices schedulers;
    public final AesEncryptor customerService;
    public final UpdateWorkoutUseCase workoutProgram;
    public final AuthView session;

    public HomeViewModelBase(AuthView authView, AesEncryptor aesEncryptor, UpdateWorkoutUseCase updateWorkoutUseCase) {
        this.session = authView;
        this.customerService = aesEncryptor;
        this.workoutProgram = updateWorkoutUseCase;
        this.schedulers = RepositoryProvider.getApiServices();
    }

    @Override
    public void openPrivacy() {
        AppConfig appConfig = ConfigHolder.instance;
        // ConfigHolder.instance must be set before this call. Otherwise the call ends in an
        // exception.
        if (appConfig == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appConfig");
            // Never reached, because the Kotlin helper above always throws.
            throw null;
        }
        final class PrivacyUrlHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object object) {
                String url = (String) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                HomeViewModelBase.this.getEventBus().post(new OpenUrl(url));
                return Unit.INSTANCE;
            }

            PrivacyUrlHandler() {
                super(1);
            }
        }
        this.fetchUrl(appConfig.getPrivacyUrl(), new PrivacyUrlHandler());
    }

    public void openTerms() {
        AppConfig appConfig = ConfigHolder.instance;
        // ConfigHolder.instance must be set before this call. Otherwise the call ends in an
        // exception.
        if (appConfig == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appConfig");
            throw null;
        }
        final class TermsUrlHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object object) {
                String url = (String) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                HomeViewModelBase.this.getEventBus().post(new OpenExternalUrl(url));
                return Unit.INSTANCE;
            }

            TermsUrlHandler() {
                super(1);
            }
        }
        this.fetchUrl(appConfig.getTermsUrl(), new TermsUrlHandler());
    }

    /**
     * A missing user, member id or refresh token becomes an empty string, so the subscriber always
     * gets non-null values. Errors are only logged through EventBusUtils, and the callback runs
     * only on success.
     */
    public final void fetchUrl(String url, Function1<? super String, Unit> callback) {
        AesEncryptor aesEncryptor = this.customerService;
        User user = this.session.getUser();
        String exerpId;
        if (user == null || (exerpId = user.getExerpId()) == null) {
            exerpId = "";
        }
        String refreshToken = this.session.getRefreshToken();
        if (refreshToken == null) {
            refreshToken = "";
        }
        SignedRedirectSubscriber subscriber = new SignedRedirectSubscriber(exerpId, refreshToken, aesEncryptor, url);
        // The signing work in the subscriber runs on the io scheduler; the result is switched to
        // the main thread below.
        io.reactivex.Single single = new io.reactivex.internal.operators.single.SingleCreate<>(subscriber).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "create<String> {\n       \u2026scribeOn(Schedulers.io())");
        final class UrlErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object object) {
                Throwable error = (Throwable) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
                EventBusUtils.logError(HomeViewModelBase.this, error, null, 2);
                return Unit.INSTANCE;
            }

            UrlErrorHandler() {
                super(1);
            }
        }
        // Subscribes on hi.a_2.b and observes on io.reactivex.android.schedulers.AndroidSchedulers.mainThread(). Successes are routed to callback
        // through UrlCallback.
        io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(single.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), new UrlErrorHandler(), new UrlCallback(callback));
        io.reactivex.disposables.CompositeDisposable subscriptions = this.getSubscriptions();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "$this$addTo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptions, "compositeDisposable");
        // Adding the subscription to the view model's subscriptions lets it be disposed along with
        // them.
        subscriptions.add(disposable);
    }

    /**
     * Does nothing for a null id. Otherwise it requests the category, runs SwitchingConsumer on
     * subscribe and DismissRunnable when the stream ends either way, then posts OpenWorkoutDetail.
     * On error it posts a ShowErrorAction whose retry calls this method again with the same id.
     */
    public void loadWorkoutCategory(Integer categoryId) {
        if (categoryId == null) {
            return;
        }
        UpdateWorkoutUseCase workoutProgram = this.workoutProgram;
        int intValue = categoryId;
        final class CategoryErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object object) {
                Throwable error = (Throwable) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
                HomeViewModelBase.this.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), new RetryAction(HomeViewModelBase.this, categoryId)));
                return Unit.INSTANCE;
            }

            CategoryErrorHandler() {
                super(1);
            }
        }
        final class CategoryLoadedHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object object) {
                WorkoutProgramCategoryApiResponse response = (WorkoutProgramCategoryApiResponse) object;
                SingleLiveEvent<Event> eventBus = HomeViewModelBase.this.getEventBus();
                WorkoutProgramCategory data = response.getData();
                // A null data field in the response throws here instead of posting the event.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "it.data");
                eventBus.post(new OpenWorkoutDetail(data));
                return Unit.INSTANCE;
            }

            CategoryLoadedHandler() {
                super(1);
            }
        }
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(workoutProgram.workoutRepository.getWorkoutProgramCategory(intValue).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new SwitchingConsumer(this)).doFinally(new DismissRunnable(this)), new CategoryErrorHandler(), new CategoryLoadedHandler()),
                this.getSubscriptions());
    }

    /**
     * Does nothing for a null id. Otherwise it turns loading on and requests the activity groups
     * and centers, with DispatchCallback holding the id and handling the response.
     */
    public void loadNotifications(Integer id) {
        if (id == null) {
            return;
        }
        LoadingUtils.setLoading(true, this.getEventBus());
        ApiServices apiServices = this.schedulers;
        DispatchCallback callback = new DispatchCallback(this, id);
        apiServices.mainService.getActivityGroupsAndCenters().enqueue(new ApiCallback<>(callback));
    }

    // Forms the home screen (MainActivity) calls: an activity's detail and a workout program by id.

    public final void loadActivity(int activityId) {
        // The int is boxed, so the null guard in loadNotifications never trips on this path.
        loadNotifications(activityId);
    }

    public final void loadWorkoutProgram(int categoryId) {
        loadWorkoutCategory(categoryId);
    }

    /** The support menu item: the member FAQ page, signed in through the app's redirect token like the terms. */
    public void openSupport() {
        // UrlConfig.instance must be set before this runs, or the call throws a
        // NullPointerException. The signed URL is posted as OpenExternalUrl.
        this.fetchUrl(app.config.UrlConfig.instance.getFaqUrl(), url -> {
            HomeViewModelBase.this.getEventBus().post(new OpenExternalUrl(url));
            return Unit.INSTANCE;
        });
    }
}
