/*
 * Resumes a coroutine continuation with a result along one of three paths. A
 * DispatchedContinuation whose dispatcher's U check passes has its state stored and is handed to
 * the dispatcher. Otherwise the thread's event loop either queues it, when Z holds, or runs it at
 * once inside a Y/V bracket, first resuming with a cancellation if the context's job is no longer
 * active. Any other continuation is resumed directly on the calling thread.
 */
package lockfree;

import da.l0_2;

import app.concurrent.a0_2;
import app.concurrent.x0_2;
import app.concurrent.z0_2;

import java.util.concurrent.CancellationException;

public final class ResumeDispatch {
    public static final l0_2 undefinedSentinel = new l0_2("UNDEFINED");
    public static final l0_2 reusableClaimed = new l0_2("REUSABLE_CLAIMED");

    public static void dispatchResume(qi.d_2 continuation, Object result, xi.l_2 onCancellation, int mode) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            // The stored state combines result with onCancellation, while the inline path below
            // still resumes with the plain result.
            Object state = yc.d_2.l(result, onCancellation);

            if (dispatched.dispatcher.U(dispatched.c())) {
                dispatched.resumeValue = state;
                // The fields are written before the hand-off, so they are already in place
                // whenever the dispatched task runs.
                dispatched.resumeMode = 1;
                dispatched.dispatcher.T(dispatched.c(), dispatched);
            } else {
                x0_2 eventLoopHolder = x0_2.a;
                a0_2 eventLoop = x0_2.a();
                if (eventLoop.Z()) {
                    dispatched.resumeValue = state;
                    dispatched.resumeMode = 1;
                    eventLoop.X(dispatched);
                } else {
                    // Y(true) and V(true) bracket the inline run. V is reached on success, after a
                    // handled error and before a rethrow, so the pair stays balanced.
                    eventLoop.Y(true);

                    try {
                        hj.l0_2 job = dispatched.c().get(hj.l0_2.b_2.p);
                        int cancelled;
                        // When the job is no longer active, the resume becomes a failure carrying
                        // the job's cancellation cause. If state is an hj.n_2, its b is first
                        // invoked with that same cause.
                        if (job != null && !job.isActive()) {
                            CancellationException cause = job.j();
                            if (state instanceof hj.n_2) {
                                ((hj.n_2) state).b.invoke(cause);
                            }

                            dispatched.b(p8.b_2.a(cause));
                            cancelled = 1;
                        } else {
                            cancelled = 0;
                        }

                        if (cancelled == 0) {
                            qi.d_2 delegate = dispatched.continuation;
                            Object countOrElement = dispatched.countOrElement;
                            qi.f_2 context = delegate.c();
                            // The continuation's thread context is installed for the inline call
                            // and restored in finally. Restoring is skipped only when a completion
                            // exists and its E() returns false.
                            Object oldValue = ThreadContextsKt.updateThreadContext(context, countOrElement);
                            z0_2 undispatchedCompletion;
                            if (oldValue != ThreadContextsKt.getNO_THREAD_ELEMENTS_MARKER()) {
                                undispatchedCompletion = hj.p_2.a(delegate, context, oldValue);
                            } else {
                                undispatchedCompletion = null;
                            }

                            try {
                                dispatched.continuation.b(result);
                            } finally {
                                if (undispatchedCompletion == null || undispatchedCompletion.E()) {
                                    ThreadContextsKt.restoreThreadContext(context, oldValue);
                                }
                            }
                        }

                        // Calls a0 until it returns false, before the bracket is closed.
                        while (eventLoop.a0()) {}
                    } catch (Throwable error) {
                        try {
                            // Errors from the inline run or from the loop go to h; only an error
                            // thrown by h itself escapes, after V has been called.
                            dispatched.h(error, null);
                        } catch (Throwable fatalError) {
                            eventLoop.V(true);
                            throw fatalError;
                        }
                    }

                    eventLoop.V(true);
                }
            }
        } else {
            // A continuation that is not dispatched is resumed directly with result on the current
            // thread.
            continuation.b(result);
        }
    }
}
