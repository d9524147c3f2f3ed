package app.provider;

import io.reactivex.Scheduler;

public final class DefaultSourceProvider implements SourceProvider {

    @Override
    public Scheduler provide() {
        // Delegates every call to io.reactivex.android.schedulers.AndroidSchedulers.mainThread() and holds no state of its own.
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
