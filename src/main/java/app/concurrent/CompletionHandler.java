/*
 * Incomplete state that is also a one-argument function; subclasses implement onCancelled(cause).
 */
package app.concurrent;

import kotlin.jvm.functions.Function1;

public abstract class CompletionHandler implements IncompleteState, Function1 {

    public abstract void onCancelled(Throwable cause);

}
