/*
 * Records a requested playing state together with the identifier of the command that asked for it.
 * Equality and hashing use both fields, so two requests with the same state but different ids stay
 * distinct.
 */
package app.video;

public final class PendingPlaybackState {
    public final boolean isPlaying;
    public final long commandId;

    public PendingPlaybackState(boolean z, long j) {
        this.isPlaying = z;
        this.commandId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingPlaybackState)) {
            return false;
        }
        PendingPlaybackState other = (PendingPlaybackState) obj;
        if (this.isPlaying != other.isPlaying) {
            return false;
        }
        return this.commandId == other.commandId;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the boolean hash plus the long hash of commandId.
        return Long.hashCode(this.commandId) + Boolean.hashCode(this.isPlaying) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingPlaybackState(isPlaying=");
        sb.append(this.isPlaying);
        sb.append(", commandId=");
        sb.append(this.commandId);
        sb.append(')');
        return sb.toString();
    }
}
