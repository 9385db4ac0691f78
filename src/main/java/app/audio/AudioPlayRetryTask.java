/*
 * A one-shot player listener: on state 3 it removes itself from the player's listener list and
 * reruns the stored play task. Every other state leaves it listening.
 */
package app.audio;

import androidx.media3.exoplayer.ExoPlayer;

import app.exoplayer.ExoPlayerImpl;

/** Waits on a player that was not ready for a play: once it reports ready, it leaves the player and plays again. Kind 0 is the only kind built. */
public final class AudioPlayRetryTask implements ExoPlayer.Listener {
    public final RemoteAudioPlayTask task;
    public final int kind;

    public AudioPlayRetryTask(RemoteAudioPlayTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == 3) {
            ((ExoPlayerImpl) task.player).listeners.remove(this);
            task.run();
        }
    }
}
