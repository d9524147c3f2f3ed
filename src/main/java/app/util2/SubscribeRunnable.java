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
    public final qh.e_2 subscriber;

    public SubscribeRunnable(u_2 disposableRef, k_2 sourceObservable, qh.e_2 subscriberConsumer, int i) {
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
                qh.e_2 subscriberConsumer = this.subscriber;
                a2.b_2.g(disposableRef, "$disposable");
                a2.b_2.g(subscriberConsumer, "$subscriber");
                disposableRef.p = sourceObservable.k(subscriberConsumer, sh.a_2.e, sh.a_2.c, sh.a_2.d);
                return;
            default:
                u_2 disposableRef2 = this.disposable;
                k_2 sourceObservable2 = this.source;
                qh.e_2 subscriberConsumer2 = this.subscriber;
                a2.b_2.g(disposableRef2, "$disposable");
                a2.b_2.g(subscriberConsumer2, "$subscriber");
                disposableRef2.p = sourceObservable2.k(subscriberConsumer2, sh.a_2.e, sh.a_2.c, sh.a_2.d);
                return;
        }
    }
}
