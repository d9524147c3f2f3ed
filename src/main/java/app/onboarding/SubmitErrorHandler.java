/*
 * Error handler for the answer submit: posts general_error paired with an OnboardingRunnable of
 * code 1, whose retry runs syncUserSettings with wasSuccess false, then turns the loading
 * indicator off. The throwable passed in is not used.
 */
package app.onboarding;

import androidx.lifecycle.MutableLiveData;

import app.activity.callbacks.SingleUseValue;
import app.dispatch2.LoadingUtils;

import com.nordaza.fitnessworld.R;

public final class SubmitErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OnboardingViewModel owner;

    public SubmitErrorHandler(OnboardingViewModel owner) {
        super(1);
        this.owner = owner;
    }

    public final Object invoke(Object it) {
        MutableLiveData<SingleUseValue<kotlin.Pair<Integer, Runnable>>> err = owner.errorMessage;
        kotlin.Pair<Integer, Runnable> pair = new kotlin.Pair<>(R.string.general_error,
                (Runnable) (new OnboardingRunnable(owner, 1)));
        err.setValue(new SingleUseValue<>(pair));
        LoadingUtils.setLoading(false, owner.getEventBus());
        return kotlin.Unit.INSTANCE;
    }
}
