/*
 * Wraps one value of type T; the no-argument and marker constructors both leave it null.
 */
package app.consumers;

public final class OptionalValue<T> {

    public final T value;

    public OptionalValue(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        value = null;
    }

    public OptionalValue() {
        value = null;
    }

    public OptionalValue(T value) {
        this.value = value;
    }
}
