package app.util2;

import mh.k_2;

import yi.u_2;

/**
 * Calls source.k with subscriber on whatever thread executes run, and stores the result in
 * disposable.p for the holder of disposable to read.
 */
public final class SubscribeRunnable implements Runnable {
    public final int index;
    public final u_2 disposable;
    public final k_2 source;
    public final io.reactivex.functions.Consumer subscriber;

    public SubscribeRunnable(u_2 disposableRef, k_2 sourceObservable, io.reactivex.functions.Consumer subscriberConsumer, int i) {
        this.index = i;
        this.disposable = disposableRef;
        this.source = sourceObservable;
        this.subscriber = subscriberConsumer;
    }

    @Override
    public final void run() {
        // Both branches are identical, so index does not change the behavior.
        switch (this.index) {
            case 0:
                u_2 disposableRef = this.disposable;
                k_2 sourceObservable = this.source;
                io.reactivex.functions.Consumer subscriberConsumer = this.subscriber;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposableRef, "$disposable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriberConsumer, "$subscriber");
                disposableRef.p = sourceObservable.k(subscriberConsumer, sh.a_2.e, sh.a_2.c, sh.a_2.d);
                return;
            default:
                u_2 disposableRef2 = this.disposable;
                k_2 sourceObservable2 = this.source;
                io.reactivex.functions.Consumer subscriberConsumer2 = this.subscriber;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposableRef2, "$disposable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriberConsumer2, "$subscriber");
                disposableRef2.p = sourceObservable2.k(subscriberConsumer2, sh.a_2.e, sh.a_2.c, sh.a_2.d);
                return;
        }
    }
}
