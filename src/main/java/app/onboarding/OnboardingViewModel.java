/*
 * Drives an onboarding pager that starts with an intro page, fetches the questions, then appends
 * question, notification, newsletter and outro pages depending on the response, the device's
 * notification setting and the user's subscription. One shared listener records answers, stores
 * the newsletter toggle and submits the answers; a successful submit starts syncUserSettings,
 * which refetches the user and ends in OnboardingCompletedHandler. updatePageState must run on
 * each page change to refresh the button fields the view binds to. Failures go out through
 * errorMessage as a string id paired with a retry Runnable, and each Rx subscription started here
 * joins the shared composite disposable.
 */
package app.onboarding;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.activity.callbacks.SingleUseValue;
import app.consumers.EmptyAnswersSource;
import app.consumers.UserLoader;
import app.dialog.BaseViewModel;
import app.dialog.Diffable;
import app.dispatch2.LoadingUtils;
import app.navigation.NavigationHelper;
import provider.RepositoryProvider;
import api2.ApiCallback;
import api2.ApiServices;
import login2.AuthView;

import com.nordaza.domain.api.model.user.OnboardingQuestion;
import com.nordaza.domain.api.model.user.OnboardingQuestionResponse;
import com.nordaza.domain.api.model.user.OnboardingQuestions;
import com.nordaza.domain.api.model.user.UpdateUserInformation;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.fitnessworld.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class OnboardingViewModel extends BaseViewModel {
    public final AuthView sessionManager;
    public final UserLoader userComponent;
    /**
     * Only its context is used here, to read whether notifications are allowed.
     */
    public final NavigationHelper notificationComponent;

    public final MutableLiveData<SingleUseValue<kotlin.Unit>> answerRecorded;
    public final MutableLiveData<SingleUseValue<kotlin.Unit>> skipRequested;
    public final MutableLiveData<SingleUseValue<kotlin.Unit>> notificationsRequested;
    public final MutableLiveData<SingleUseValue<kotlin.Unit>> onboardingCompleted;
    public final MutableLiveData<SingleUseValue<kotlin.Unit>> questionsLoaded;
    public final MutableLiveData<SingleUseValue<kotlin.Unit>> loadFailed;
    /**
     * Each event pairs a string resource id with a Runnable that repeats the step that failed.
     */
    public final MutableLiveData<SingleUseValue<kotlin.Pair<Integer, Runnable>>> errorMessage;

    /**
     * Bound button states; they start hidden and updatePageState recomputes them, while
     * onAnswerSelected also switches isFinishVisible on.
     */
    public final ObservableField<Boolean> isNextVisible;
    public final ObservableField<Boolean> isFinishVisible;
    public final ObservableField<Boolean> isBackVisible;
    public final ObservableField<Boolean> isSkipVisible;

    /**
     * Resource id of the main button label; it becomes the allow-notifications text only while a
     * NotificationItem page is current.
     */
    public final ObservableField<Integer> buttonTextRes;

    public final me.tatarka.bindingcollectionadapter2.OnItemBind<Diffable> retryAction;
    /**
     * Pager items in display order; index 0 is the intro from the constructor and the questions
     * handler appends the rest.
     */
    public final ObservableArrayList<Diffable> pages;

    /**
     * Latest value from onNewsletterToggled, false until toggled; saveNewsletterPreference sends
     * it to the server.
     */
    public boolean newsletterSubscribed;
    /**
     * Page last chosen through updatePageState, the intro until the first call.
     */
    public Diffable currentPage;

    /**
     * Responses keyed by question id: onAnswerSelected overwrites the tags of an existing id
     * instead of adding a second entry, and onSubmitAnswers sends the whole list.
     */
    public final List<OnboardingQuestionResponse> answers = new ArrayList<>();
    public final ApiServices userApi;
    public final OnboardingListener listener;

    /**
     * Callbacks given to every page item; the single implementation below changes this view
     * model's state and posts its events.
     */
    public interface OnboardingListener {
        void onSkipped();
        void onAnswerSelected(OnboardingQuestion.OnboardingAnswer a);
        void onSubmitAnswers();
        void onNewsletterToggled(boolean enabled);
        void onNotificationsRequested();
    }

    public OnboardingViewModel(AuthView sessionManager, UserLoader userComponent, NavigationHelper notificationComponent) {
        this.sessionManager = sessionManager;
        this.userComponent = userComponent;
        this.notificationComponent = notificationComponent;

        this.answerRecorded = new MutableLiveData<>();
        this.skipRequested = new MutableLiveData<>();
        this.notificationsRequested = new MutableLiveData<>();
        this.onboardingCompleted = new MutableLiveData<>();
        this.questionsLoaded = new MutableLiveData<>();
        this.loadFailed = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();

        this.isNextVisible = new ObservableField<>(false);
        this.isFinishVisible = new ObservableField<>(false);
        this.isBackVisible = new ObservableField<>(false);
        this.isSkipVisible = new ObservableField<>(false);

        this.buttonTextRes = new ObservableField<>(R.string.onboarding_button_general_next);
        this.userApi = RepositoryProvider.getApiServices();

        // Built before any page because IntroItem and every item added later receive it.
        this.listener = new OnboardingListener() {
            @Override
            public void onSkipped() {
                skipRequested.setValue(new SingleUseValue<>(kotlin.Unit.INSTANCE));
            }

            @Override
            public void onAnswerSelected(OnboardingQuestion.OnboardingAnswer a) {
                // Updates every response with the same question id, so answering question 7 twice
                // leaves one entry holding the second set of tags.
                boolean replaced = false;
                for (OnboardingQuestionResponse r : answers) {
                    if (Objects.equals(r.getQuestionId(), a.getQuestionId())) {
                        r.setTag(a.getTags());
                        replaced = true;
                    }
                }
                if (!replaced) {
                    answers.add(new OnboardingQuestionResponse(a.getQuestionId(), a.getTags()));
                }

                // Any recorded answer shows the finish button at once, without waiting for
                // updatePageState.
                isFinishVisible.set(true);
                answerRecorded.setValue(new SingleUseValue<>(kotlin.Unit.INSTANCE));
            }

            @Override
            public void onNewsletterToggled(boolean enabled) {
                newsletterSubscribed = enabled;
            }

            @Override
            public void onSubmitAnswers() {
                UserLoader component = userComponent;
                List<OnboardingQuestionResponse> answers1 = answers;

                io.reactivex.Single<ApiResponse<Void>> submit;
                // An empty list still produces an ApiResponse from the callable, so the chain
                // below runs and, if that callable returns, SubmitSuccessHandler starts the sync.
                if (answers1.isEmpty()) {
                    // No answers to send, so the request is skipped
                    submit = io.reactivex.Single.fromCallable(EmptyAnswersSource.INSTANCE);
                } else {
                    submit = component.userRepository.saveOnboardingAnswers(answers1);
                }
                // Work runs on the io scheduler and results come back on the main thread, where
                // LiveData.setValue must be called.
                io.reactivex.Single<ApiResponse<Void>> subscribed = submit.subscribeOn(io.reactivex.schedulers.Schedulers.io());
                io.reactivex.Single<ApiResponse<Void>> main = subscribed.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

                // ResultConsumer with code 1 runs when the subscription starts.
                io.reactivex.internal.operators.single.SingleDoOnSubscribe<ApiResponse<Void>> use = new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(
                        main, new ResultConsumer(OnboardingViewModel.this, 1));

                // rxkotlin's subscribeBy takes the error handler first and the success handler
                // second.
                io.reactivex.disposables.Disposable submitted = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(use,
                        new SubmitErrorHandler(OnboardingViewModel.this),
                        new SubmitSuccessHandler(OnboardingViewModel.this));

                // Keeping it in the composite lets an in-flight submit be disposed along with the
                // other requests.
                getSubscriptions().add(submitted);
            }

            @Override
            public void onNotificationsRequested() {
                notificationsRequested.setValue(new SingleUseValue<>(kotlin.Unit.INSTANCE));
            }
        };


        // Item binding for the pages list, supplied by OnboardingCallback with code 1.
        this.retryAction = new OnboardingCallback(this, 1);

        pages = new ObservableArrayList<>();
        // The intro is added synchronously so the pager has a page and currentPage is non-null
        // before the questions arrive.
        pages.add(new IntroItem(listener));
        currentPage = pages.get(0);

        // The success handler appends to pages, so the list and the intro must exist before this
        // first fetch.
        this.loadQuestions();
    }

    /**
     * Sets the loading flag, fetches the questions and on success appends the remaining pages; on
     * failure it posts general_error with an OnboardingRunnable of code 0, which calls this method
     * again.
     */
    public final void loadQuestions() {
        LoadingUtils.setLoading(true, getEventBus());

        io.reactivex.Single<ApiResponse<OnboardingQuestions>> fetched = userComponent.userRepository.getOnboardingQuestions();
        // Results move to the main thread because the handlers write LiveData and the
        // ObservableArrayList.
        io.reactivex.Single<ApiResponse<OnboardingQuestions>> main = fetched.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        io.reactivex.internal.operators.single.SingleDoOnSubscribe<ApiResponse<OnboardingQuestions>> use = new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(
                main, new ResultConsumer(this, 0));

        // doFinally runs CompleteAction with code 0 after the success or error handler, or on
        // disposal.
        io.reactivex.internal.operators.single.SingleDoFinally<ApiResponse<OnboardingQuestions>> finished = new io.reactivex.internal.operators.single.SingleDoFinally<>(
                use, new CompleteAction(this, 0));

        final class LoadErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            LoadErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object it) {
                MutableLiveData<SingleUseValue<kotlin.Pair<Integer, Runnable>>> err = errorMessage;
                kotlin.Pair<Integer, Runnable> pair = new kotlin.Pair<>(R.string.general_error,
                        new OnboardingRunnable(OnboardingViewModel.this, 0));
                err.setValue(new SingleUseValue<>(pair));
                return kotlin.Unit.INSTANCE;
            }
        }

        final class QuestionsLoadedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            QuestionsLoadedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object it) {
                ApiResponse<OnboardingQuestions> r = (ApiResponse<OnboardingQuestions>) it;
                User user = sessionManager.getUser();

                // A null response, null data or null question list counts as zero questions, so
                // the notification, marketing and outro pages are still added.
                OnboardingQuestions data = r != null ? r.getData() : null;
                Iterable questions = data != null ? data.getOnboardingQuestions() : null;
                if (questions == null) questions = new ArrayList<>();

                for (Object q : (Iterable<?>) questions) {
                    // One page per question, in the order the response lists them.
                    pages.add(new OnboardingQuestionItem((OnboardingQuestion) q, listener));
                }

                Context context = notificationComponent.context;
                androidx.core.app.NotificationManagerCompat notificationManager = androidx.core.app.NotificationManagerCompat.from(context);
                boolean notificationsAllowed;
                // API 24 and later ask NotificationManagerCompat directly.
                if (Build.VERSION.SDK_INT >= 24) {
                    notificationsAllowed = notificationManager.areNotificationsEnabled();
                } else {
                    // Older platforms expose the notification permission only through AppOps
                    AppOpsManager appOps = (AppOpsManager) context.getSystemService("appops");
                    ApplicationInfo appInfo = context.getApplicationInfo();
                    String packageName = context.getApplicationContext().getPackageName();
                    int uid = appInfo.uid;
                    // checkOpNoThrow and OP_POST_NOTIFICATION are looked up by reflection; a
                    // result of 0 is AppOpsManager.MODE_ALLOWED.
                    try {
                        Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                        Method checkOp = appOpsClass.getMethod("checkOpNoThrow", int.class, int.class, String.class);
                        int op = (Integer) appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class);
                        notificationsAllowed = (Integer) checkOp.invoke(appOps, op, uid, packageName) == 0;
                    } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
                            | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                        // Any lookup or invocation failure assumes notifications are allowed, so
                        // no notification page is added.
                        notificationsAllowed = true;
                    }
                }
                // The notification page appears only when notifications are turned off.
                if (!notificationsAllowed) {
                    pages.add(new NotificationItem(listener));
                }

                // A missing user or communication record counts as not subscribed, so the
                // marketing page is shown.
                boolean newsletterSubscribed1 = user != null
                        && user.getCommunication() != null
                        && user.getCommunication().isSubscribedToNewsletters();
                if (!newsletterSubscribed1) {
                    pages.add(new MarketingItem(listener));
                }

                // The outro goes last, which is the page updatePageState hides Back on.
                pages.add(new OutroItem(listener));
                // Tells the view that the pages list is complete.
                questionsLoaded.setValue(new SingleUseValue<>(kotlin.Unit.INSTANCE));
                return kotlin.Unit.INSTANCE;
            }
        }

        io.reactivex.disposables.Disposable loaded = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(finished, new LoadErrorHandler(), new QuestionsLoadedHandler());

        io.reactivex.disposables.CompositeDisposable addTo = getSubscriptions();
        addTo.add(loaded);
    }

    /**
     * Expects the index of the page now shown; it must be within pages or get throws
     * IndexOutOfBoundsException. With pages [intro, Q1, Q2, marketing, outro], indexes 0 and 1
     * hide Back, 2 and 3 show it, and 4 hides it as the last page; on Q1 Skip and Next show, and
     * Finish shows only if that item is expanded.
     */
    public final void updatePageState(int index) {
        currentPage = pages.get(index);

        buttonTextRes.set(currentPage instanceof NotificationItem
                ? R.string.onboarding_button_allow_notifications
                : R.string.onboarding_button_general_next);

        // Back is hidden on the intro, on the page right after it and on the final page.
        isBackVisible.set(index > 1 && index != pages.size() - 1);
        isSkipVisible.set(currentPage instanceof OnboardingQuestionItem);
        isNextVisible.set(currentPage instanceof OnboardingQuestionItem
                || currentPage instanceof MarketingItem
                || currentPage instanceof NotificationItem);
        isFinishVisible.set((currentPage instanceof OnboardingQuestionItem && ((OnboardingQuestionItem) currentPage).expanded)
                || currentPage instanceof MarketingItem
                || currentPage instanceof NotificationItem);
    }

    /**
     * Builds the update from the session user, copies the toggled newsletter flag into its
     * subscription, turns loading on and sends it; OnboardingCallback with code 0 receives the
     * response.
     */
    public final void saveNewsletterPreference() {
        UpdateUserInformation timing = UpdateUserInformation.from(sessionManager.getUser());
        timing.getUserInformation().getSubscription().setNewsletterSubscribed(newsletterSubscribed);
        LoadingUtils.setLoading(true, getEventBus());
        userApi.mainService.updateUser(timing).enqueue(new ApiCallback<>(new OnboardingCallback(this, 0)));
    }

    /**
     * Refetches the user and hands it to CompletePatchFunction with wasSuccess; success runs
     * OnboardingCompletedHandler, while failure posts general_error whose retry is a
     * SyncRetryAction with the same flag. SubmitSuccessHandler calls this with true and the
     * OnboardingRunnable retry calls it with false.
     */
    public static void syncUserSettings(final OnboardingViewModel owner, final boolean wasSuccess) {
        io.reactivex.Single fetched = owner.userComponent.fetchUser();
        io.reactivex.Single mapped = fetched.flatMap(new CompletePatchFunction(wasSuccess, owner));
        io.reactivex.Single subscribed = mapped.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Single main = subscribed.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // CompleteAction with code 1 runs once the chain ends, whether it succeeded or failed.
        io.reactivex.Single done = main.doFinally(new CompleteAction(owner, 1));

        io.reactivex.disposables.Disposable subscription = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(done,
                new UpdateErrorHandler(owner, wasSuccess),
                new OnboardingCompletedHandler(owner));

        io.reactivex.disposables.CompositeDisposable addTo = owner.getSubscriptions();
        addTo.add(subscription);
    }
}
