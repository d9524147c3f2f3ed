/*
 * Node of a doubly linked list that nodes leave without locks. _next holds the following node, a
 * RemovedRef marking this node as logically removed, or an OperationDescriptor that readers help
 * to finish before going on. _prev is only a hint, which findPrevActive repairs by walking forward
 * from it. remove first marks the node's own link, then findPrevActive on the successor splices it
 * out by CAS on the predecessor's _next. RemoveOperation is a Consensus that, once decided, swings
 * the affected link and unlinks the node.
 */
package lockfree;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeLinkedListNode {
    /**
     * Field updaters give CAS access to the volatile fields below. newUpdater throws if a field
     * name does not match, which would fail class initialisation.
     */
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_prev");
    public static final AtomicReferenceFieldUpdater removedRefUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_removedRef");

    /**
     * A fresh node points to itself both ways; remove treats such a self-linked node as not in a
     * list and returns false.
     */
    public volatile Object _next = this;
    public volatile Object _prev = this;
    /**
     * Caches the RemovedRef wrapping this node. When this node's predecessor is removed, the
     * predecessor stores this wrapper in its own _next, so it is created at most on demand and
     * then reused.
     */
    private volatile Object _removedRef = null;

    /**
     * Helps any descriptor found in _next to complete, then reads again, so callers only ever see
     * a node or a RemovedRef.
     */
    public final Object getNext() {
        while (true) {
            Object next = this._next;
            if (next instanceof OperationDescriptor) {
                ((OperationDescriptor) next).perform(this);
            } else {
                return next;
            }
        }
    }

    /**
     * A node counts as removed once its next link is a RemovedRef.
     */
    public boolean isRemoved() {
        return this.getNext() instanceof RemovedRef;
    }

    /**
     * Returns the successor, unwrapping the RemovedRef when this node is removed: for node A with
     * _next = RemovedRef(B), it returns B.
     */
    public final LockFreeLinkedListNode nextActive() {
        Object next = this.getNext();
        boolean removed = next instanceof RemovedRef;
        LockFreeLinkedListNode node = null;
        RemovedRef removedRef;
        if (removed) {
            removedRef = (RemovedRef) next;
        } else {
            removedRef = null;
        }

        if (removedRef != null) {
            node = removedRef.ref;
        }

        return node == null ? (LockFreeLinkedListNode) next : node;
    }

    /**
     * findPrevActive gives null only when this node is itself removed; the fallback then follows
     * _prev links back until it reaches a node that is not removed.
     */
    public final LockFreeLinkedListNode prevActive() {
        LockFreeLinkedListNode prev = this.findPrevActive(null);
        if (prev == null) {
            for (prev = (LockFreeLinkedListNode) this._prev; prev.isRemoved(); prev = (LockFreeLinkedListNode) prev._prev) {}
            return prev;
        }

        return prev;
    }

    /**
     * Starting from the _prev hint, walks forward until it finds the node whose _next is exactly
     * this node, and stores that node back into _prev. On the way it helps descriptors and, where
     * a removed node sits between last and this, CASes last._next past it. Returns null if this
     * node is removed.
     */
    public final LockFreeLinkedListNode findPrevActive(OperationDescriptor op) {
        retry:
        while (true) {
            LockFreeLinkedListNode oldPrev = (LockFreeLinkedListNode) this._prev;
            LockFreeLinkedListNode prev = oldPrev;
            while (true) {
                LockFreeLinkedListNode last = null;
                while (true) {
                    Object prevNext = prev._next;
                    if (prevNext == this) {
                        // The hint was already correct, so nothing needs writing.
                        if (oldPrev == prev) {
                            return prev;
                        }
                        // Another thread changed _prev in the meantime; the walk restarts from the
                        // new hint rather than overwrite it.
                        if (!prevUpdater.compareAndSet(this, oldPrev, prev)) {
                            continue retry;
                        }
                        return prev;
                    }

                    // A removed node has no predecessor to report; prevActive handles this null
                    // with its own backward walk.
                    if (this.isRemoved()) {
                        return null;
                    }

                    if (prevNext == null) {
                        return prev;
                    }

                    // Helping may have changed the links around prev, so the walk restarts from
                    // the hint.
                    if (prevNext instanceof OperationDescriptor) {
                        ((OperationDescriptor) prevNext).perform(prev);
                        continue retry;
                    }

                    // prev is itself removed. If a live node last was just passed, last._next is
                    // swung to the node that prev wrapped, unlinking prev physically. Otherwise no
                    // live node is known yet, so the walk steps back through prev._prev.
                    if (prevNext instanceof RemovedRef) {
                        if (last != null) {
                            if (!nextUpdater.compareAndSet(last, prev, ((RemovedRef) prevNext).ref)) {
                                continue retry;
                            }
                            // last._next now skips the removed node, so the walk continues from
                            // last with the trail cleared.
                            prev = last;
                            break;
                        }
                        prev = (LockFreeLinkedListNode) prev._prev;
                        continue;
                    }

                    // An ordinary node that is not yet this one: advance, remembering the node the
                    // walk came from.
                    LockFreeLinkedListNode node = (LockFreeLinkedListNode) prevNext;
                    last = prev;
                    prev = node;
                }
            }
        }
    }

    /**
     * Marks this node removed by replacing _next with a RemovedRef around the successor. Returns
     * true only for the thread whose CAS did the marking. Returns false if the node was already
     * removed or links to itself.
     */
    public boolean remove() {
        while (true) {
            Object next = this.getNext();
            LockFreeLinkedListNode existing;
            if (next instanceof RemovedRef) {
                existing = ((RemovedRef) next).ref;
            } else if (next == this) {
                existing = (LockFreeLinkedListNode) next;
            } else {
                LockFreeLinkedListNode node = (LockFreeLinkedListNode) next;
                RemovedRef removed = (RemovedRef) node._removedRef;
                if (removed == null) {
                    removed = new RemovedRef(node);
                    removedRefUpdater.lazySet(node, removed);
                }

                // A failed CAS means _next changed, through a new successor, a descriptor or
                // another remover; the loop re-reads it.
                if (!nextUpdater.compareAndSet(this, next, removed)) {
                    continue;
                }

                existing = null;
                // Repairing the successor's _prev also CASes the predecessor's _next past this
                // node, which completes the physical unlink.
                node.findPrevActive(null);
            }

            return existing == null;
        }
    }

    /**
     * Points node._prev at this node, but only while this node's next is still node. The CAS is
     * retried on races, and the method gives up as soon as that link changes. If this node was
     * removed in the meantime, node's _prev is recomputed by findPrevActive.
     */
    public final void unlink(LockFreeLinkedListNode node) {
        LockFreeLinkedListNode prev;
        do {
            prev = (LockFreeLinkedListNode) node._prev;
            if (this.getNext() != node) {
                return;
            }
        } while (!prevUpdater.compareAndSet(node, prev, this));

        if (this.isRemoved()) {
            node.findPrevActive(null);
        }

    }

    @Override
    public String toString() {
        // Gives the class name plus identity hash, for example ActiveNode@1b6d3586, without
        // reading any links, so it never triggers helping.
        return this.getClass().getSimpleName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    /**
     * Consensus over removing a node: the decided value chooses what replaces the descriptor in
     * the performing node's _next.
     */
    public abstract static class RemoveOperation extends Consensus {

        public final LockFreeLinkedListNode owner;
        /**
         * Not set by the constructor. When it is null and the decision is non-null, onDecided
         * leaves the link unchanged.
         */
        public LockFreeLinkedListNode affected;

        /**
         * A null decision means success and swings the link to owner; any other decision restores
         * affected. The unlink step runs only for the thread whose CAS replaces this descriptor on
         * success.
         */
        @Override
        public void onDecided(Object node, Object decision) {
            LockFreeLinkedListNode affectedNode = (LockFreeLinkedListNode) node;
            LockFreeLinkedListNode updateNode = decision == null ? this.owner : this.affected;
            boolean success = decision == null;
            if (updateNode != null && nextUpdater.compareAndSet(affectedNode, this, updateNode) && success) {
                LockFreeLinkedListNode ownerNode = this.owner;
                LockFreeLinkedListNode next = this.affected;
                a2.b_2.e(next);
                ownerNode.unlink(next);
            }

        }

        public RemoveOperation(LockFreeLinkedListNode owner) {
            this.owner = owner;
        }
    }
}
