package app.onboarding;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.databinding.l_2;
import androidx.databinding.n_2;
import androidx.lifecycle.q_2;

import app.activity.callbacks.SingleUseValue;
import app.consumers.EmptyAnswersSource;
import app.consumers.UserLoader;
import app.dialog.BaseViewModel;
import app.dialog.Diffable;
import app.dispatch2.LoadingUtils;
import app.navigation.NavigationHelper;
import app.services.RepositoryProvider;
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

/**
 * Drives the onboarding pager. The intro page comes first, then one page per fetched question,
 * then an optional notification page and an optional marketing page, and the outro page last.
 * Answers are submitted, then the user is fetched again before completion is signalled.
 */
public final class OnboardingViewModel extends BaseViewModel {
    public final AuthView sessionManager;
    public final UserLoader userComponent;
    public final NavigationHelper notificationComponent;

    public final q_2<SingleUseValue<ni.m_2>> answerRecorded;
    public final q_2<SingleUseValue<ni.m_2>> skipRequested;
    public final q_2<SingleUseValue<ni.m_2>> notificationsRequested;
    public final q_2<SingleUseValue<ni.m_2>> onboardingCompleted;
    public final q_2<SingleUseValue<ni.m_2>> questionsLoaded;
    public final q_2<SingleUseValue<ni.m_2>> loadFailed;
    public final q_2<SingleUseValue<ni.f_2<Integer, Runnable>>> errorMessage;

    public final n_2<Boolean> isNextVisible;
    public final n_2<Boolean> isFinishVisible;
    public final n_2<Boolean> isBackVisible;
    public final n_2<Boolean> isSkipVisible;

    public final n_2<Integer> buttonTextRes;

    public final lj.h_2<Diffable> retryAction;
    public final l_2<Diffable> pages;

    public boolean newsletterSubscribed;
    public Diffable currentPage;

    /**
     * Holds at most one response per question id, because onAnswerSelected only appends when no
     * stored response has that id.
     */
    public final List<OnboardingQuestionResponse> answers = new ArrayList<>();
    public final ApiServices userApi;
    public final OnboardingListener listener;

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

        this.answerRecorded = new q_2<>();
        this.skipRequested = new q_2<>();
        this.notificationsRequested = new q_2<>();
        this.onboardingCompleted = new q_2<>();
        this.questionsLoaded = new q_2<>();
        this.loadFailed = new q_2<>();
        this.errorMessage = new q_2<>();

        this.isNextVisible = new n_2<>(false);
        this.isFinishVisible = new n_2<>(false);
        this.isBackVisible = new n_2<>(false);
        this.isSkipVisible = new n_2<>(false);

        this.buttonTextRes = new n_2<>(R.string.onboarding_button_general_next);
        this.userApi = RepositoryProvider.getApiServices();

        this.listener = new OnboardingListener() {
            @Override
            public void onSkipped() {
                skipRequested.j(new SingleUseValue<>(ni.m_2.a));
            }

            @Override
            public void onAnswerSelected(OnboardingQuestion.OnboardingAnswer a) {
                // Picking another answer for the same question overwrites the stored tags instead
                // of adding a second response.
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

                isFinishVisible.g(true);
                answerRecorded.j(new SingleUseValue<>(ni.m_2.a));
            }

            @Override
            public void onNewsletterToggled(boolean enabled) {
                newsletterSubscribed = enabled;
            }

            @Override
            public void onSubmitAnswers() {
                UserLoader component = userComponent;
                List<OnboardingQuestionResponse> answers1 = answers;

                mh.p_2<ApiResponse<Void>> submit;
                if (answers1.isEmpty()) {
                    // No answers to send, so the request is skipped
                    submit = new zh.b_2<>(EmptyAnswersSource.INSTANCE, 2);
                } else {
                    submit = component.userRepository.submitOnboardingAnswers(answers1);
                }
                mh.p_2<ApiResponse<Void>> subscribed = submit.p(hi.a_2.b);
                mh.p_2<ApiResponse<Void>> main = subscribed.n(nh.a_2.a());

                zh.f_2<ApiResponse<Void>> use = new zh.f_2<>(
                        main, new ResultConsumer(OnboardingViewModel.this, 1));

                oh.b_2 submitted = gi.b_2.b(use,
                        new SubmitErrorHandler(OnboardingViewModel.this),
                        new SubmitSuccessHandler(OnboardingViewModel.this));

                getSubscriptions().c(submitted);
            }

            @Override
            public void onNotificationsRequested() {
                notificationsRequested.j(new SingleUseValue<>(ni.m_2.a));
            }
        };


        this.retryAction = new OnboardingCallback(this, 1);

        pages = new l_2<>();
        // The intro page is added before loadQuestions runs, so page 0 and currentPage exist even
        // when the fetch fails.
        pages.add(new IntroItem(listener));
        currentPage = pages.get(0);

        this.loadQuestions();
    }

    /**
     * Pages are only ever appended here, never cleared. The error handler adds none, so a retry
     * from it starts again with only the intro page in place.
     */
    public final void loadQuestions() {
        LoadingUtils.setLoading(true, getEventBus());

        mh.p_2<ApiResponse<OnboardingQuestions>> fetched = userComponent.userRepository.fetchOnboardingQuestions();
        mh.p_2<ApiResponse<OnboardingQuestions>> main = fetched.n(nh.a_2.a());

        zh.f_2<ApiResponse<OnboardingQuestions>> use = new zh.f_2<>(
                main, new ResultConsumer(this, 0));

        zh.d_2<ApiResponse<OnboardingQuestions>> finished = new zh.d_2<>(
                use, new CompleteAction(this, 0));

        // Shows the general error. Its retry, OnboardingRunnable action 0, calls loadQuestions
        // again.
        final class LoadErrorHandler extends yi.j_2 implements xi.l_2 {
            LoadErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object it) {
                q_2<SingleUseValue<ni.f_2<Integer, Runnable>>> err = errorMessage;
                ni.f_2<Integer, Runnable> pair = new ni.f_2<>(R.string.general_error,
                        new OnboardingRunnable(OnboardingViewModel.this, 0));
                err.j(new SingleUseValue<>(pair));
                return ni.m_2.a;
            }
        }

        final class QuestionsLoadedHandler extends yi.j_2 implements xi.l_2 {
            QuestionsLoadedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object it) {
                ApiResponse<OnboardingQuestions> r = (ApiResponse<OnboardingQuestions>) it;
                User user = sessionManager.getUser();

                // A missing response, data object or question list counts as zero questions, so
                // the trailing pages are still added.
                OnboardingQuestions data = r != null ? r.getData() : null;
                Iterable questions = data != null ? data.getOnboardingQuestions() : null;
                if (questions == null) questions = new ArrayList<>();

                for (Object q : (Iterable<?>) questions) {
                    pages.add(new OnboardingQuestionItem((OnboardingQuestion) q, listener));
                }

                // The order of the added pages matters: questions, then notifications, then
                // marketing, with the outro last. updatePageState relies on the outro being the
                // final page.
                Context context = notificationComponent.context;
                d0.q_2 notificationManager = new d0.q_2(context);
                boolean notificationsAllowed;
                if (Build.VERSION.SDK_INT >= 24) {
                    notificationsAllowed = notificationManager.b.areNotificationsEnabled();
                } else {
                    // Older platforms expose the notification permission only through AppOps
                    AppOpsManager appOps = (AppOpsManager) context.getSystemService("appops");
                    ApplicationInfo appInfo = context.getApplicationInfo();
                    String packageName = context.getApplicationContext().getPackageName();
                    int uid = appInfo.uid;
                    try {
                        Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                        Method checkOp = appOpsClass.getMethod("checkOpNoThrow", int.class, int.class, String.class);
                        // OP_POST_NOTIFICATION is read by reflection. checkOpNoThrow returns 0
                        // (MODE_ALLOWED) when posting is permitted.
                        int op = (Integer) appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class);
                        notificationsAllowed = (Integer) checkOp.invoke(appOps, op, uid, packageName) == 0;
                    } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
                            | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                        // If any reflective step fails, notifications are assumed allowed, so the
                        // notification page is left out.
                        notificationsAllowed = true;
                    }
                }
                if (!notificationsAllowed) {
                    pages.add(new NotificationItem(listener));
                }

                // A missing user or communication block counts as not subscribed, so the marketing
                // page is shown.
                boolean newsletterSubscribed1 = user != null
                        && user.getCommunication() != null
                        && user.getCommunication().isSubscribedToNewsletters();
                if (!newsletterSubscribed1) {
                    pages.add(new MarketingItem(listener));
                }

                pages.add(new OutroItem(listener));
                // Signalled only after every page, the outro included, has been added.
                questionsLoaded.j(new SingleUseValue<>(ni.m_2.a));
                return ni.m_2.a;
            }
        }

        oh.b_2 loaded = gi.b_2.b(finished, new LoadErrorHandler(), new QuestionsLoadedHandler());

        oh.a_2 addTo = getSubscriptions();
        addTo.c(loaded);
    }

    /**
     * The index must lie within pages, or pages.get throws. Back is hidden on pages 0 and 1 and on
     * the last page; for example, with 5 pages it shows only on 2 and 3.
     */
    public final void updatePageState(int index) {
        currentPage = pages.get(index);

        buttonTextRes.g(currentPage instanceof NotificationItem
                ? R.string.onboarding_button_allow_notifications
                : R.string.onboarding_button_general_next);

        isBackVisible.g(index > 1 && index != pages.size() - 1);
        isSkipVisible.g(currentPage instanceof OnboardingQuestionItem);
        isNextVisible.g(currentPage instanceof OnboardingQuestionItem
                || currentPage instanceof MarketingItem
                || currentPage instanceof NotificationItem);
        // On a question page, finish shows only while that item is expanded.
        isFinishVisible.g((currentPage instanceof OnboardingQuestionItem && ((OnboardingQuestionItem) currentPage).expanded)
                || currentPage instanceof MarketingItem
                || currentPage instanceof NotificationItem);
    }

    /**
     * Builds the update request from the session user with the current toggle value. Loading is
     * switched on here, and the result goes to OnboardingCallback action 0.
     */
    public final void saveNewsletterPreference() {
        UpdateUserInformation timing = UpdateUserInformation.from(sessionManager.getUser());
        timing.getUserInformation().getSubscription().setNewsletterSubscribed(newsletterSubscribed);
        LoadingUtils.setLoading(true, getEventBus());
        userApi.service.updateUserInformation(timing).enqueue(new ApiCallback<>(new OnboardingCallback(this, 0)));
    }

    /**
     * Fetches the user again, and on success marks onboarding complete. wasSuccess is true after a
     * successful submit and false when retried from a failed submit. The error handler keeps the
     * same value for its own retry.
     */
    public static void syncUserSettings(final OnboardingViewModel owner, final boolean wasSuccess) {
        mh.p_2 fetched = owner.userComponent.fetchUser();
        mh.p_2 mapped = fetched.j(new UserResultMapper(wasSuccess, owner));
        mh.p_2 subscribed = mapped.p(hi.a_2.b);
        mh.p_2 main = subscribed.n(nh.a_2.a());
        mh.p_2 done = main.e(new CompleteAction(owner, 1));

        oh.b_2 subscription = gi.b_2.b(done,
                new UpdateErrorHandler(owner, wasSuccess),
                new OnboardingCompletedHandler(owner));

        oh.a_2 addTo = owner.getSubscriptions();
        addTo.c(subscription);
    }
}
