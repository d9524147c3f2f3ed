/*
 * LiveData observer whose behaviour is picked by kind, which depends on the constructor used. Kind
 * 0 forwards a value to a delegate observer only while a SingleLiveEvent's pending flag is set;
 * any other kind reacts to a SingleUseValue by posting a DispatchRunnable with the layout manager
 * and binding to the main thread.
 */
package ui.common;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import app.activity.callbacks.SingleUseValue;
import app.databinding.CentersBinding;
import app.dispatch4.DispatchRunnable;
import com.nordaza.fitnessworld.booking.centerpicker.CentersListActivity;
import com.nordaza.fitnessworld.ui.SmoothScrollLinearLayoutManager;
import kotlin.Unit;

public final class ObserverAdapter implements Observer {
    public final int kind;
    public final Object target;
    /**
     * Holds the delegate observer for kind 0 and the CentersBinding for kind 1, while target holds
     * the event or the layout manager.
     */
    public final Object observer;

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                SingleLiveEvent event = (SingleLiveEvent) target;
                Observer delegate = (Observer) observer;
                // Deliver the value only once.
                if (event.pending.compareAndSet(true, false)) {
                    delegate.onChanged(o);
                }
                break;
            default:
                SmoothScrollLinearLayoutManager manager = (SmoothScrollLinearLayoutManager) target;
                CentersBinding binding = (CentersBinding) observer;
                SingleUseValue value = (SingleUseValue) o;
                CentersListActivity.Companion companion = CentersListActivity.Companion;
                // The runnable is posted only when a value arrived and takeOnce returns non-null,
                // and it runs after 100 ms on the main looper.
                if (value != null && (Unit) value.takeOnce() != null) {
                    (new Handler(Looper.getMainLooper())).postDelayed(new DispatchRunnable(manager, binding), 100L);
                }
                break;
        }
    }

    public ObserverAdapter(SmoothScrollLinearLayoutManager smoothManager, CentersBinding centersBinding) {
        kind = 1;
        target = smoothManager;
        observer = centersBinding;
    }

    public ObserverAdapter(SingleLiveEvent singleLiveEvent, Observer delegate) {
        kind = 0;
        target = singleLiveEvent;
        observer = delegate;
    }
}
