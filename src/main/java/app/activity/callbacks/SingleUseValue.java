package app.activity.callbacks;

public class SingleUseValue<T> {
    /**
     * Once true it stays true, and nothing resets it.
     */
    public boolean taken;
    public final T value;

    public SingleUseValue(T t) {
        this.value = t;
    }

    // Returns the value on the first call and null afterwards
    public final T takeOnce() {
        if (this.taken) {
            return null;
        }
        this.taken = true;
        return this.value;
    }
}
