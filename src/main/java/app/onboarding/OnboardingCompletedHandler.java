/*
 * Success handler for the user sync: when the session has a user with flags, it marks onboarding
 * as completed on that user object, then posts onboardingCompleted. The event is posted even when
 * there is no user or no flags.
 */
package app.onboarding;

import app.activity.callbacks.SingleUseValue;

import com.nordaza.domain.api.model.user.User;
import com.nordaza.domain.api.model.user.UserFlags;

public final class OnboardingCompletedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OnboardingViewModel owner;

    public OnboardingCompletedHandler(OnboardingViewModel owner) {
        super(1);
        this.owner = owner;
    }

    public final Object invoke(Object it) {
        User user = owner.sessionManager.getUser();

        UserFlags flags = null;
        if (user != null) flags = user.getUserFlags();
        if (flags != null) flags.setDidCompleteOnboarding(true);

        owner.onboardingCompleted.setValue(new SingleUseValue<>(kotlin.Unit.INSTANCE));
        return kotlin.Unit.INSTANCE;
    }
}
