/*
 * Handles a successful join response. It logs a joining_challenge analytics event whose
 * challenge_name and label are both the challenge title, or an empty string when there is none. It
 * then reports success to the helper's delegate with joining true and the response. For a Google
 * Fit challenge it then calls the delegate's onPermissionResult, which in ChallengeDetailViewModel
 * starts a health-data sync after the result callback has already begun reloading the challenge.
 */
package app.challenges;

import android.util.Pair;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.challenges.Challenge;

import analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JoinSuccessHandler extends Lambda implements Function1 {
    public final ChallengeParticipationHelper participationHelper;

    public final Challenge challenge;

    @Override
    public Object invoke(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        Analytics analytics = participationHelper.firebaseAnalyticsWrapper;
        Challenge titleSource = challenge;
        String title = titleSource == null ? null : titleSource.getTitle();
        if (title == null) {
            title = "";
        }
        Challenge labelSource = challenge;
        String label = labelSource == null ? null : labelSource.getTitle();
        if (label == null) {
            label = "";
        }
        analytics.logEvent("challenges", "joining_challenge", null, Pair.create("challenge_name", title), Pair.create("label", label));
        ChallengeParticipationHelper.ParticipationCallbacks.ParticipationCallbacksDefaults.onParticipationResult(participationHelper.delegate, true, true, null, apiResponse, 4, null);
        Challenge joined = challenge;
        if (joined != null && joined.isGoogleFitChallenge()) {
            participationHelper.delegate.onPermissionResult();
        }
        return Unit.INSTANCE;
    }

    public JoinSuccessHandler(ChallengeParticipationHelper participationHelper, Challenge challenge) {
        // Arity 1: the single argument is the ApiResponse.
        super(1);
        this.participationHelper = participationHelper;
        this.challenge = challenge;
    }
}
