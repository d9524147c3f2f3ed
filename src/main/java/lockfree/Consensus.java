/*
 * Operation descriptor whose outcome is decided once and then shared by every thread that performs
 * it. perform computes a candidate with decide, but only a compareAndSet from NO_DECISION stores
 * it. A thread that loses adopts the stored value, and every caller then runs onDecided with the
 * agreed result.
 */
package lockfree;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class Consensus<T> extends OperationDescriptor {
    public static final AtomicReferenceFieldUpdater consensusUpdater;
    /**
     * Starts as NO_DECISION and is written only through consensusUpdater.
     */
    private volatile Object _consensus = DecisionSentinels.noDecision;

    public abstract Object decide(T value);

    public abstract void onDecided(T value, Object result);

    @Override
    public final Object perform(Object affected) {
        Object decision = this._consensus;
        Object noDecision = DecisionSentinels.noDecision;
        if (decision == noDecision) {
            // decide can run concurrently on several threads, and a thread's result is discarded
            // when another decision is already stored.
            decision = this.decide((T) affected);
            Object current = this._consensus;
            if (current != noDecision) {
                decision = current;
            } else if (!consensusUpdater.compareAndSet(this, noDecision, decision)) {
                decision = this._consensus;
            }
        }

        this.onDecided((T) affected, decision);
        return decision;
    }

    static {
        consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(Consensus.class, Object.class, "_consensus");
    }
}
