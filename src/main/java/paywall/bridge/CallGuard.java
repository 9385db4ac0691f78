/*
 * Tracks whether the call named by callId has completed; CheckpointResolver reads and sets
 * completed while holding the registry lock.
 */
package paywall.bridge;

public final class CallGuard {
    public final    String                  callId;
    public          boolean                 completed;

    public CallGuard(String callId) {
        this.callId = callId;
    }

    public CallGuard(boolean completed, String callId) {
        this.completed = completed;
        this.callId = callId;
    }
}
