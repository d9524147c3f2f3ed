package app.onboarding;

import androidx.lifecycle.q_2;

import app.activity.callbacks.SingleUseValue;
import app.retry.SyncRetryAction;

import com.nordaza.fitnessworld.R;

/**
 * Reports a failed user sync. The enabled field holds the wasSuccess flag the sync started with,
 * and the retry passes that flag on unchanged.
 */
public final class UpdateErrorHandler extends yi.j_2 implements xi.l_2 {
    public final OnboardingViewModel owner;
    public final boolean enabled;

    public UpdateErrorHandler(OnboardingViewModel owner, boolean enabled) {
        super(1);
        this.owner = owner;
        this.enabled = enabled;
    }

    public final Object invoke(Object it) {
        q_2<SingleUseValue<ni.f_2<Integer, Runnable>>> err = owner.errorMessage;
        ni.f_2<Integer, Runnable> pair = new ni.f_2<>(R.string.general_error,
                (Runnable) (new SyncRetryAction(owner, enabled)));
        err.j(new SingleUseValue<>(pair));
        return ni.m_2.a;
    }
}
