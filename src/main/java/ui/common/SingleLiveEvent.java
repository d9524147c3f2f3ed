package ui.common;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.q_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data that hands each newly set value to at most one observer, once.
 */
public final class SingleLiveEvent<T> extends q_2<T> {
    // Set when a new value is set and cleared once it has been delivered.
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        boolean hasObservers = this.c > 0;
        if (hasObservers) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // Wrapping ties delivery to the pending flag.
        super.e(owner, new ObserverAdapter(this, observer));
    }

    @Override
    public void j(T value) {
        // The flag is set before the super call so the wrapper can already claim the value if
        // observers run during it.
        this.pending.set(true);
        super.j(value);
    }

}
