package ui.common;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data that hands each newly set value to at most one observer, once.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    // Set when a new value is set and cleared once it has been delivered.
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        boolean hasObservers = hasActiveObservers();
        if (hasObservers) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // Wrapping ties delivery to the pending flag. (ObserverAdapter kind 0 does the same; it
        // waits on the centers list for its other kind, so the wrapper is written out here.)
        super.observe(owner, value -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        // The flag is set before the super call so the wrapper can already claim the value if
        // observers run during it.
        this.pending.set(true);
        super.setValue(value);
    }

    /** The form most view models post their events in: the same as setValue. */
    public void post(T value) {
        setValue(value);
    }
}
