/*
 * Abstract job that is its own continuation: resuming it converts the result into a completion
 * state and pushes it into the job through tryComplete, re-reading the current state on each
 * retry. The outcome goes to completeWith, which forwards it to afterCompletion, and onCompletion
 * marks an exceptional result as handled.
 */
package app.concurrent;

import app.util2.LibraryInternalsKt;

import handlers.ExceptionHandlers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class JobSupport<T> extends AbstractJob implements Continuation<T> {

    @Override
    public final CoroutineContext getContext() {
        return null;
    }

    @Override
    public final void resumeWith(Object result) {
        // The raw result is converted by resumeWithCatch first; the converted state, not the raw
        // result, reaches tryComplete and any error message.
        Object state = LibraryInternalsKt.resumeWithCatch(result, null);
        Object onCancelCall;
        // Retries until the completion attempt settles
        do {
            onCancelCall = tryComplete(getState(), state);
            // COMPLETING_ALREADY means the job was already finished; if the new state is
            // exceptional, its cause becomes the exception's cause.
            if (onCancelCall == JobSymbols.COMPLETING_ALREADY) {
                throw new IllegalStateException(
                        "Job " + this + " is already complete or completing, " +
                                "but is being completed with " + state,
                        state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null
                );
            }
        } while (onCancelCall == JobSymbols.COMPLETING_RETRY);
        // When completion waits on children, completeWith is skipped here; any other answer is
        // passed on as the final state.
        if (onCancelCall != JobSymbols.COMPLETING_WAITING_CHILDREN) {
            completeWith(onCancelCall);
        }
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public String cancellationMessage() {
        // For example, a runtime class named LoadJob yields "LoadJob was cancelled".
        return Intrinsics.stringPlus(getClass().getSimpleName(), " was cancelled");
    }

    public void completeWith(Object state) {
        afterCompletion(state);
    }

    @Override
    public final void handleCompletionException(Throwable cause) {
        ExceptionHandlers.handleException(null, cause);
    }

    @Override
    public String nameString() {
        boolean debug = BookedBookingsViewModel.DEBUG;
        return super.nameString();
    }

    @Override
    public final void onCompletion(Object state) {
        if (state instanceof CompletedExceptionally) {
            Throwable cause = ((CompletedExceptionally) state).cause;
            ((CompletedExceptionally) state).markHandled();
        }
    }

}
