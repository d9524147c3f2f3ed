package app.concurrent;

import java.io.Closeable;

/**
 * Joins the dispatcher base with Closeable and declares no members of its own.
 */
public abstract class CloseableDispatcher extends DispatcherBase implements Closeable {

    // Reads the base key and the safe cast so both are initialized along with this class
    static {
        DispatcherBase.Key baseKey = DispatcherBase.KEY;
        SafeCastFunction safeCast = SafeCastFunction.INSTANCE;
    }

}
