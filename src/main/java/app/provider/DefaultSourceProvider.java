package app.provider;

import mh.o_2;

public final class DefaultSourceProvider implements SourceProvider {

    @Override
    public o_2 provide() {
        // Delegates every call to nh.a_2.a() and holds no state of its own.
        return nh.a_2.a();
    }
}
