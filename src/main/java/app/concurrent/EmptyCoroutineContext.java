/*
 * Single shared context element, EMPTY, that also serves as its own key, so a lookup keyed by
 * EMPTY finds this element and a lookup with any other key does not.
 */
package app.concurrent;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext implements CoroutineContext.Element, CoroutineContext.Key<EmptyCoroutineContext> {

    public static final EmptyCoroutineContext EMPTY = new EmptyCoroutineContext();

    /**
     * Each of the four context operations is forwarded to Element.DefaultImpls with this object as
     * the element, so it behaves like any single-element context.
     */
    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    // The element serves as its own key
    @Override
    public CoroutineContext.Key<?> getKey() {
        return this;
    }

}
