/*
 * Runnable that subscribes an RxJava Observable with a consumer and stores the resulting
 * Disposable in a shared Kotlin ObjectRef, so code holding the same ref can dispose the
 * subscription later.
 */
package app.util2;

import io.reactivex.Observable;

import kotlin.jvm.internal.Ref;

public final class SubscribeRunnable implements Runnable {
    /**
     * Selects the switch branch in run; 0 and every other value perform the same subscription.
     */
    public final int index;
    public final Ref.ObjectRef disposable;
    public final Observable source;
    public final io.reactivex.functions.Consumer subscriber;

    public SubscribeRunnable(Ref.ObjectRef disposableRef, Observable sourceObservable, io.reactivex.functions.Consumer subscriberConsumer, int i) {
        this.index = i;
        this.disposable = disposableRef;
        this.source = sourceObservable;
        this.subscriber = subscriberConsumer;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                Ref.ObjectRef disposableRef = this.disposable;
                Observable sourceObservable = this.source;
                io.reactivex.functions.Consumer subscriberConsumer = this.subscriber;
                // Fails fast if the ref or the consumer is null; the source itself is not checked
                // before subscribe.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposableRef, "$disposable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriberConsumer, "$subscriber");
                // Errors go to ON_ERROR_MISSING, which reports them through RxJavaPlugins.onError
                // as OnErrorNotImplementedException. The completion and subscription hooks are
                // no-ops. Each run overwrites element with the newest Disposable.
                disposableRef.element = sourceObservable.subscribe(subscriberConsumer, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                return;
            default:
                Ref.ObjectRef disposableRef2 = this.disposable;
                Observable sourceObservable2 = this.source;
                io.reactivex.functions.Consumer subscriberConsumer2 = this.subscriber;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposableRef2, "$disposable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriberConsumer2, "$subscriber");
                disposableRef2.element = sourceObservable2.subscribe(subscriberConsumer2, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                return;
        }
    }
}
