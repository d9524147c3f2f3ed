/*
 * Holds two shared Symbol markers, labelled REMOVED_TASK and CLOSED_EMPTY, as single static
 * instances.
 */
package app.concurrent;

import kotlinx.coroutines.internal.Symbol;

public final class ConcurrentSymbols {

    public static final Symbol removedTaskMarker = new Symbol("REMOVED_TASK");
    public static final Symbol closedEmptyMarker = new Symbol("CLOSED_EMPTY");

}
