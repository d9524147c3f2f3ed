/*
 * Error handler for syncUserSettings: posts general_error paired with a SyncRetryAction built from
 * the same owner and flag, so a retry keeps the wasSuccess value of the failed sync. Unlike
 * SubmitErrorHandler, it leaves the loading flag alone.
 */
package app.onboarding;

import androidx.lifecycle.MutableLiveData;

import app.activity.callbacks.SingleUseValue;
import app.retry.SyncRetryAction;

import com.nordaza.fitnessworld.R;

public final class UpdateErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OnboardingViewModel owner;
    /**
     * The wasSuccess value that syncUserSettings was called with.
     */
    public final boolean enabled;

    public UpdateErrorHandler(OnboardingViewModel owner, boolean enabled) {
        super(1);
        this.owner = owner;
        this.enabled = enabled;
    }

    public final Object invoke(Object it) {
        MutableLiveData<SingleUseValue<kotlin.Pair<Integer, Runnable>>> err = owner.errorMessage;
        kotlin.Pair<Integer, Runnable> pair = new kotlin.Pair<>(R.string.general_error,
                (Runnable) (new SyncRetryAction(owner, enabled)));
        err.setValue(new SingleUseValue<>(pair));
        return kotlin.Unit.INSTANCE;
    }
}
