package app.challenges;

import androidx.lifecycle.q_2;

import app.activity.callbacks.SingleUseValue;
import app.dialog.BaseViewModel;

/**
 * Holds one Boolean event wrapped in SingleUseValue, with no value at the start.
 */
public final class BooleanStateViewModel extends BaseViewModel {
    public final q_2<SingleUseValue<Boolean>> flagLiveData = new q_2<>();
}
