/*
 * Event loop tied to the thread given at construction; getThread returns that same thread.
 */
package app.concurrent;

public final class ThreadEventLoop extends EventLoopImpl {

    public final Thread thread;

    public ThreadEventLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    public Thread getThread() {
        return thread;
    }

}
