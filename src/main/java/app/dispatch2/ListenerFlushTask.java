/*
 * Calls onEvents(null, null) on the holder's listeners in index order, then clears that listener
 * collection.
 */
package app.dispatch2;

public class ListenerFlushTask implements Runnable {
    public final ListenerSupport.ListenerHolder owner;

    public ListenerFlushTask(ListenerSupport.ListenerHolder listenerHolder) {
        this.owner = listenerHolder;
    }

    @Override
    public void run() {
        ListenerSupport.ListenerHolder listenerHolder = this.owner;
        int size = listenerHolder.listeners.size();
        for (int i = 0; i < size; i++) {
            listenerHolder.listeners.valueAt(i).onEvents(null, null);
        }
        // Clearing only after the loop keeps the indexes read by valueAt stable while listeners
        // are notified.
        listenerHolder.listeners.clear();
    }
}
