/*
 * Handles a failed join by converting the Throwable to an ApiException and passing it to the
 * helper's delegate, with joining true and no response. Only ApiException.GenericException is
 * passed on; any other kind ends with no callback at all.
 */
package app.challenges;

import app.error.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignupErrorHandler extends Lambda implements Function1 {
    public final ChallengeParticipationHelper participationHelper;

    @Override
    public Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        ApiException apiException = ApiException.fromThrowable(error);
        if (apiException instanceof ApiException.GenericException) {
            ChallengeParticipationHelper.ParticipationCallbacks.ParticipationCallbacksDefaults.onParticipationResult(participationHelper.delegate, true, true, apiException, null, 8, null);
        }
        return Unit.INSTANCE;
    }

    public SignupErrorHandler(ChallengeParticipationHelper participationHelper) {
        super(1);
        this.participationHelper = participationHelper;
    }
}
