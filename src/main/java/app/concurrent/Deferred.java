/*
 * A Deferred is a Continuation of T with nothing added.
 */
package app.concurrent;

import kotlin.coroutines.Continuation;

public interface Deferred<T> extends Continuation<T> {}
