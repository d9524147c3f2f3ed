/*
 * Runs joining and leaving a challenge for a ParticipationCallbacks delegate, such as
 * ChallengeDetailViewModel, and reports each result back through onParticipationResult. For a
 * Google Fit challenge, joining first checks health GDPR consent and Google Fit authorization, and
 * may ask the delegate for one of them and stop. Otherwise it asks ActivityRecognitionRequester
 * for permission and passes the sign-up request as that call's callback. Leaving sends the
 * sign-out request directly. Services come from the application component at construction, and
 * each request's disposable goes into the CompositeDisposable the caller passes in.
 */
package app.challenges;

import android.util.Pair;

import com.nordaza.domain.api.model.AllGdpr;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.challenges.Challenge;
import com.nordaza.fitnessworld.MainApplication;

import analytics.Analytics;
import api.ApiService;
import app.di.providers.AppComponent;
import app.error.ApiException;
import app.fitness.ActivityRecognitionRequester;
import app.fitness.FitnessPermissionStore;
import app.fitness.PermissionResultListener;
import app.ui.base.BaseActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import login2.AuthView;
import preferences2.UserPreferences;
import io.reactivex.rxkotlin.DisposableKt;
import signup.ChallengeSignupComponent;

public final class ChallengeParticipationHelper {
    public final ParticipationCallbacks delegate;
    public final ActivityRecognitionRequester googleFitSession;
    public ChallengeSignupComponent challengeSignupComponent;
    public ChallengeSignupComponent challengeSignoutComponent;
    public UserPreferences userPreferencesManager;
    public AuthView sessionManager;
    public Analytics firebaseAnalyticsWrapper;

    /**
     * Extends the permission interfaces, so the same delegate object can be handed to
     * ActivityRecognitionRequester in the constructor.
     */
    public interface ParticipationCallbacks extends PermissionResultListener, FitnessPermissionStore {
        void onParticipationResult(boolean success, boolean joining, ApiException apiException, ApiResponse<Void> apiResponse);

        void requestGoogleFitAuthorization();

        void requestHealthGdprConsent();

        final class ParticipationCallbacksDefaults {
            // Bits 4 and 8 of the mask leave out apiException and apiResponse.
            public static void onParticipationResult(ParticipationCallbacks callbacks, boolean success, boolean joining, ApiException apiException, ApiResponse<Void> apiResponse, int mask, Object obj) {
                // Leave errors pass 12, which clears both values. Successes pass 4, keeping only
                // the response. SignupErrorHandler passes 8, keeping only the exception.
                if ((mask & 4) != 0) {
                    apiException = null;
                }
                if ((mask & 8) != 0) {
                    apiResponse = null;
                }
                callbacks.onParticipationResult(success, joining, apiException, apiResponse);
            }
        }
    }

    /**
     * Builds separate ChallengeSignupComponent instances for sign-up and sign-out from the same
     * API provider, and takes preferences, session and analytics from the application component.
     * MainApplication's component therefore has to exist already.
     */
    public ChallengeParticipationHelper(BaseActivity baseActivity, ParticipationCallbacks delegate) {
        this.delegate = delegate;
        this.googleFitSession = new ActivityRecognitionRequester(baseActivity, delegate);
        AppComponent applicationComponent = (AppComponent) MainApplication.getApplicationComponent();
        this.challengeSignupComponent = new ChallengeSignupComponent(applicationComponent.challengeApiProvider.get());
        this.challengeSignoutComponent = new ChallengeSignupComponent(applicationComponent.challengeApiProvider.get());
        this.userPreferencesManager = applicationComponent.userPreferencesProvider.get();
        this.sessionManager = applicationComponent.sessionManagerProvider.get();
        this.firebaseAnalyticsWrapper = applicationComponent.analyticsProvider.get();
    }

    /**
     * For a Google Fit challenge, a missing or unaccepted health GDPR asks for consent. Failing
     * that, it asks for Google Fit authorization unless the user earlier cancelled Google sign-in;
     * only after such a cancel does it go on. Any other challenge, or a null one, goes straight to
     * the permission request. Each early return leaves the sign-up unsent, and nothing queues it.
     */
    public final void joinChallenge(final Challenge challenge, final CompositeDisposable subscriptions) {
        AuthView authView = this.sessionManager;
        User user = authView.getUser();
        boolean isGoogleFit = false;
        boolean healthAccepted;
        AllGdpr allGdpr;
        AllGdpr.GdprStatus healthGdpr;
        // Any missing link from the user to the health GDPR status counts as not accepted.
        if (user == null || (allGdpr = user.getAllGdpr()) == null || (healthGdpr = allGdpr.getHealthGdpr()) == null) {
            healthAccepted = false;
        } else {
            healthAccepted = healthGdpr.isAccepted();
        }
        if (challenge != null) {
            isGoogleFit = challenge.isGoogleFitChallenge();
        }
        if (isGoogleFit && !healthAccepted) {
            this.delegate.requestHealthGdprConsent();
            return;
        }
        if (isGoogleFit) {
            UserPreferences userPreferences = this.userPreferencesManager;
            if (!userPreferences.isGoogleUserCancelledSignIn()) {
                this.delegate.requestGoogleFitAuthorization();
                return;
            }
        }
        this.googleFitSession.requestPermission(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ChallengeSignupComponent signupComponent = challengeSignupComponent;
                // A null challenge sends a null id and a null type to signUpChallenge.
                Integer id = challenge == null ? null : challenge.getId();
                String type = challenge != null ? challenge.getType() : null;
                Disposable disposable = SubscribersKt.subscribeBy(((ApiService) signupComponent.api).signUpChallenge(type, id).observeOn(AndroidSchedulers.mainThread()),
                        new SignupErrorHandler(ChallengeParticipationHelper.this),
                        new JoinSuccessHandler(ChallengeParticipationHelper.this, challenge));
                // The caller's CompositeDisposable owns this subscription.
                subscriptions.add(disposable);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Sends the sign-out at once, with no consent or permission checks. A failure reports success
     * false with joining false. A success logs leaving_challenge, then reports success with the
     * response.
     */
    public final void leaveChallenge(final Challenge challenge, CompositeDisposable subscriptions) {
        ChallengeSignupComponent signoutComponent = this.challengeSignoutComponent;
        Integer id = challenge == null ? null : challenge.getId();
        String type = challenge != null ? challenge.getType() : null;
        DisposableKt.addTo(SubscribersKt.subscribeBy(((ApiService) signoutComponent.api).unsignUpChallenge(type, id).observeOn(AndroidSchedulers.mainThread()), new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                ParticipationCallbacks.ParticipationCallbacksDefaults.onParticipationResult(delegate, false, false, null, null, 12, null);
                return Unit.INSTANCE;
            }
        }, new Function1<ApiResponse<Void>, Unit>() {
            @Override
            public Unit invoke(ApiResponse<Void> apiResponse) {
                String title;
                String labelTitle;
                Analytics analytics = firebaseAnalyticsWrapper;
                // challenge_name and label both end up as the challenge title, or "" when there is
                // no title.
                String label = "";
                if (challenge == null) {
                    title = null;
                } else {
                    title = challenge.getTitle();
                }
                if (title == null) {
                    title = label;
                }
                if (!(challenge == null || (labelTitle = challenge.getTitle()) == null)) {
                    label = labelTitle;
                }
                analytics.logEvent("challenges", "leaving_challenge", null, Pair.create("challenge_name", title), Pair.create("label", label));
                ParticipationCallbacks.ParticipationCallbacksDefaults.onParticipationResult(delegate, true, false, null, apiResponse, 4, null);
                return Unit.INSTANCE;
            }
        }), subscriptions);
    }
}
