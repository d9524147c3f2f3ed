/*
 * Disposable that holds an RxJava Cancellable and runs it at most once. A null reference means
 * disposed, and dispose swaps the reference to null atomically, so only the caller that gets the
 * non-null value calls cancel. Fatal errors from cancel are rethrown; others go to
 * RxJavaPlugins.onError.
 */
package rh;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Cancellable;

public final class a_2 extends AtomicReference<Cancellable> implements Disposable {
    private static final long serialVersionUID = 5718521705281392066L;

    public a_2(Cancellable cancellable) {
        super(cancellable);
    }

    @Override
    public void dispose() {
        // A cheap read skips the atomic swap when the reference is already null.
        if(this.get() != null) {
            Cancellable cancellable = this.getAndSet(null);
            if(cancellable != null) {
                try {
                    cancellable.cancel();
                }
                catch(Exception exception) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(exception);
                    io.reactivex.plugins.RxJavaPlugins.onError(exception);
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return this.get() == null;
    }
}
