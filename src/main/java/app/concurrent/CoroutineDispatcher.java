/*
 * Coroutine context element registered under one static Key that every instance shares, so a
 * context holds at most one of them; the Key constructor ignores its marker argument.
 */
package app.concurrent;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CoroutineDispatcher extends AbstractCoroutineContextElement {

    public static final Key KEY = new Key(null);

    public CoroutineDispatcher() {
        super(KEY);
    }

    public static final class Key implements CoroutineContext.Key<CoroutineDispatcher> {

        public Key(DefaultConstructorMarker $constructor_marker) {

        }

    }

}
