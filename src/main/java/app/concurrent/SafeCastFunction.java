/*
 * One-argument function shared as INSTANCE that casts its input to a context element and returns
 * it only when it is a CloseableDispatcher, otherwise null; null input yields null.
 */
package app.concurrent;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SafeCastFunction extends Lambda implements Function1 {

    public static final SafeCastFunction INSTANCE = new SafeCastFunction();

    public SafeCastFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object element) {
        CoroutineContext.Element e = (CoroutineContext.Element) element;
        return e instanceof CloseableDispatcher ? (CloseableDispatcher)e : null;
    }

}
