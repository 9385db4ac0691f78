package app.coroutine;

import java.util.LinkedHashSet;

/**
 * The ids of the requests still waiting for an answer; users lock on lock while they change them.
 */
public final class PendingRequests {
    public final int kind;
    public final Object lock = new Object();
    public final LinkedHashSet<String> requests = new LinkedHashSet<>();

    public PendingRequests(int kind) {
        this.kind = kind;
    }
}
