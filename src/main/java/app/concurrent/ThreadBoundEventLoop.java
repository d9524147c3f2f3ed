/*
 * Event loop base whose subclasses must supply a Thread through getThread.
 */
package app.concurrent;

public abstract class ThreadBoundEventLoop extends EventLoopBase {

    public abstract Thread getThread();

}
