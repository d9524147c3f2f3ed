/*
 * Exposes one observable stream of boolean flags, each wrapped in a SingleUseValue so that an
 * observer can take it once.
 */
package app.challenges;

import androidx.lifecycle.MutableLiveData;

import app.activity.callbacks.SingleUseValue;
import app.dialog.BaseViewModel;

public final class BooleanStateViewModel extends BaseViewModel {
    public final MutableLiveData<SingleUseValue<Boolean>> flagLiveData = new MutableLiveData<>();
}
