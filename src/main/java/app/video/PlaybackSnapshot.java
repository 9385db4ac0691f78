/*
 * Immutable record of a media player's observed state: prepared flag, duration, position, playing
 * flag and audio session id. Listeners replace the player's snapshot through copyWith instead of
 * changing it. equals and hashCode compare all five fields.
 */
package app.video;

import hashing.HashCodes;

public final class PlaybackSnapshot {
    public final int audioSessionId;
    public final int durationMs;
    public final int currentPositionMs;
    public final boolean isPlaying;
    public final boolean prepared;

    /**
     * Parameter order differs from field order: duration, position and audio session come first,
     * then the prepared and playing flags.
     */
    public PlaybackSnapshot(int i, int i2, int i4, boolean z, boolean z2) {
        this.prepared = z;
        this.durationMs = i;
        this.currentPositionMs = i2;
        this.isPlaying = z2;
        this.audioSessionId = i4;
    }

    // Each bit set in mask keeps the snapshot's own value instead of the given one.
    public static PlaybackSnapshot copyWith(PlaybackSnapshot snapshot, boolean prepared, int durationMs,
            int currentPositionMs, boolean isPlaying, int audioSessionId, int mask) {
        // Example: mask 8 keeps only isPlaying, and the other four fields come from the arguments.
        // Mask 19 (16+2+1) keeps audio session, duration and prepared, so only position and
        // isPlaying take the given values.
        boolean newPrepared = (mask & 1) != 0 ? snapshot.prepared : prepared;
        int newDurationMs = (mask & 2) != 0 ? snapshot.durationMs : durationMs;
        int newCurrentPositionMs = (mask & 4) != 0 ? snapshot.currentPositionMs : currentPositionMs;
        boolean newIsPlaying = (mask & 8) != 0 ? snapshot.isPlaying : isPlaying;
        int newAudioSessionId = (mask & 0x10) != 0 ? snapshot.audioSessionId : audioSessionId;
        return new PlaybackSnapshot(newDurationMs, newCurrentPositionMs, newAudioSessionId, newPrepared, newIsPlaying);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackSnapshot)) {
            return false;
        }
        PlaybackSnapshot other = (PlaybackSnapshot) obj;
        if (this.prepared != other.prepared) {
            return false;
        }
        if (this.durationMs != other.durationMs) {
            return false;
        }
        if (this.currentPositionMs != other.currentPositionMs) {
            return false;
        }
        if (this.isPlaying != other.isPlaying) {
            return false;
        }
        return this.audioSessionId == other.audioSessionId;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order prepared, duration, position, isPlaying, passing 31 to
        // each HashCodes step, and adds the audio session hash last.
        return Integer.hashCode(this.audioSessionId) + HashCodes.hashBoolean(HashCodes.hashInt(this.currentPositionMs, HashCodes.hashInt(this.durationMs, Boolean.hashCode(this.prepared) * 31, 31), 31), 31, this.isPlaying);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlaybackSnapshot(prepared=");
        sb.append(this.prepared);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", currentPositionMs=");
        sb.append(this.currentPositionMs);
        sb.append(", isPlaying=");
        sb.append(this.isPlaying);
        sb.append(", audioSessionId=");
        sb.append(this.audioSessionId);
        sb.append(')');
        return sb.toString();
    }
}
