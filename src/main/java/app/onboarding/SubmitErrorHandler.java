package app.onboarding;

import androidx.lifecycle.q_2;

import app.activity.callbacks.SingleUseValue;
import app.dispatch2.LoadingUtils;

import com.nordaza.fitnessworld.R;

/**
 * Handles a failed answer submit by showing the general error and turning loading off.
 */
public final class SubmitErrorHandler extends yi.j_2 implements xi.l_2 {
    public final OnboardingViewModel owner;

    public SubmitErrorHandler(OnboardingViewModel owner) {
        super(1);
        this.owner = owner;
    }

    public final Object invoke(Object it) {
        q_2<SingleUseValue<ni.f_2<Integer, Runnable>>> err = owner.errorMessage;
        ni.f_2<Integer, Runnable> pair = new ni.f_2<>(R.string.general_error,
                (Runnable) (new OnboardingRunnable(owner, 1)));
        err.j(new SingleUseValue<>(pair));
        LoadingUtils.setLoading(false, owner.getEventBus());
        return ni.m_2.a;
    }
}
