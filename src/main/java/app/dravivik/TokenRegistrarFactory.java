/*
 * Dagger factory whose get creates a new TokenRegistrar on every call, while Holder keeps one
 * shared factory instance.
 */
package app.dravivik;

import dagger.internal.Factory;

public final class TokenRegistrarFactory implements Factory {

    public static final class Holder {
        public static final TokenRegistrarFactory INSTANCE = new TokenRegistrarFactory();
    }

    @Override
    public Object get() {
        return new TokenRegistrar();
    }
}
