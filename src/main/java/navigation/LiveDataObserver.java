/*
 * LiveData observer that sends each change to one callback in either of two modes, chosen by kind
 * at construction.
 */
package navigation;

import androidx.lifecycle.Observer;

import app.activity.callbacks.SingleUseValue;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    public LiveDataObserver(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            // Kind 0 forwards every value unchanged, null included.
            case 0: {
                Function1 function1 = callback;
                function1.invoke(obj);
                return;
            }
            default: {
                // Unwraps a single-use value and forwards it only if not yet taken
                Function1 function1 = callback;
                // Any kind other than 0 expects a SingleUseValue; another type throws
                // ClassCastException, and a null value or a null result from takeOnce reaches no
                // callback.
                SingleUseValue singleUseValue = (SingleUseValue) obj;
                if (singleUseValue != null) {
                    Object takeOnce = singleUseValue.takeOnce();
                    if (takeOnce != null) {
                        function1.invoke(takeOnce);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
