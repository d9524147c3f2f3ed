/*
 * Queue made of a chain of QueueSegment objects, starting with a single segment of capacity 8.
 * offer, poll and close work on the current segment. When that segment signals it is done, they
 * CAS _cur forward to cur.next() and retry; size reads only the current segment.
 */
package lockfree;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {
    public static final AtomicReferenceFieldUpdater curUpdater;
    private volatile Object _cur;

    public final void close() {
        while(true) {
            QueueSegment cur = (QueueSegment) this._cur;
            if (cur.close()) {
                return;
            }

            // The CAS may fail because another thread already advanced _cur; either way the loop
            // re-reads it, so no thread keeps working on an old segment.
            curUpdater.compareAndSet(this, cur, cur.next());
        }
    }

    public final boolean offer(E element) {
        while(true) {
            QueueSegment cur = (QueueSegment) this._cur;
            // Status 0 means the element was added, 1 means advance to the next segment and retry,
            // and 2 means the element is refused.
            int addStatus = cur.addLast(element);
            switch (addStatus) {
                case 0:
                    return true;
                case 1:
                    curUpdater.compareAndSet(this, cur, cur.next());
                    break;
                case 2:
                    return false;
                // Any other status retries on the same segment without advancing.
                default:
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final E poll() {
        while(true) {
            QueueSegment cur = (QueueSegment) this._cur;
            Object result = cur.removeFirstOrNull();
            // REMOVED means this segment is finished; any other value, null included, is returned
            // to the caller.
            if (result != QueueSegment.REMOVED) {
                return (E)result;
            }

            curUpdater.compareAndSet(this, cur, cur.next());
        }
    }

    /**
     * Reflects only the current segment, and concurrent calls can change it straight after it is
     * read.
     */
    public final int size() {
        QueueSegment cur = (QueueSegment) this._cur;
        return cur.size();
    }

    /**
     * single is passed through to the first segment unchanged.
     */
    public LockFreeQueue(boolean single) {
        this._cur = new QueueSegment<>(8, single);
    }

    static
    {
        curUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    }

}
