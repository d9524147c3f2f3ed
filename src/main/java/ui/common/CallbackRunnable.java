/*
 * Adapts a Kotlin Function0 callback to Runnable; run invokes the callback for every kind value,
 * so kind does not change what runs.
 */
package ui.common;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Function0 callback;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                callback.invoke();
                return;
            case 1:
                callback.invoke();
                return;
            default:
                callback.invoke();
                return;
        }
    }

    public CallbackRunnable(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

}
