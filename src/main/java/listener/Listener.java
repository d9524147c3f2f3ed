/*
 * Holds only the nested Callback type, which receives a ValueProvider of T.
 */
package listener;

public interface Listener<T> {

    public interface Callback<T> {
        void handle(ValueProvider<T> provider);
    }
}
