/*
 * Holds the request ids still waiting and the recomposer-style pending work, with no locking of
 * its own: callers synchronize on lock. takeContinuation hands the waiting continuation to one
 * caller and leaves the slot empty.
 */
package app.coroutine;

import java.util.LinkedHashSet;

/**
 * The ids of the requests still waiting for an answer; users lock on lock while they change them.
 */
public final class PendingRequests {
    public final int kind;
    public final Object lock = new Object();
    /**
     * Insertion-ordered; adding an id twice keeps one entry.
     */
    public final LinkedHashSet<String> requests = new LinkedHashSet<>();

    /** As the recomposer's pending work: its run state, the changed states gathered, and the continuation waiting for work. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> state =
        kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(app.remoteconfig.RunState.Inactive);
    public final java.util.ArrayList<Object> changes = new java.util.ArrayList<>();
    public Object waiting;

    /** The waiting continuation, taken (none is left waiting). */
    public Object takeContinuation() {
        Object taken = waiting;
        // Cleared so a second take returns null until waiting is set again.
        waiting = null;
        return taken;
    }

    public PendingRequests(int kind) {
        this.kind = kind;
    }
}
