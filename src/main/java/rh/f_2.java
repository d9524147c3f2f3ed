/*
 * Disposable that holds one other Disposable in an atomic reference and delegates dispose and
 * isDisposed to RxJava's DisposableHelper. The one-argument constructor stores its value with
 * lazySet, an ordered write without a full memory barrier.
 */
package rh;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class f_2 extends AtomicReference<Disposable> implements Disposable {
    private static final long serialVersionUID = -754898800686245608L;

    public f_2() {
    }

    public f_2(Disposable disposable) {
        this.lazySet(disposable);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(this.get());
    }
}
