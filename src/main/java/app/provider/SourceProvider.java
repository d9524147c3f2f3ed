package app.provider;

import mh.o_2;

/**
 * Callers depend on this interface; DefaultSourceProvider is the implementation the factory hands
 * out.
 */
public interface SourceProvider {

    o_2 provide();
}
