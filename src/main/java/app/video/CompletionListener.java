/*
 * Reacts to the end of media playback. It freezes the player's snapshot at the final position,
 * clears any pending play or pause state and stops the periodic progress updates.
 */
package app.video;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoPlayer view;

    public CompletionListener(VideoPlayer videoPlayer) {
        this.view = videoPlayer;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        VideoPlayer videoPlayer = this.view;
        if (mediaPlayer != null) {
            PlaybackSnapshot previous = videoPlayer.snapshot;
            // Playback has reached the end, so the duration stands in for the position.
            int currentPosition = previous.durationMs;
            try {
                currentPosition = mediaPlayer.getCurrentPosition();
            } catch (Exception unused) {
            }
            // Mask 19 (16+2+1) keeps the old prepared flag, duration and audio session. Only the
            // position is replaced, and isPlaying becomes false.
            videoPlayer.snapshot = PlaybackSnapshot.copyWith(previous, false, 0, currentPosition, false, 0, 19);
            videoPlayer.setPendingState(null);
            videoPlayer.progressTracking = false;
            videoPlayer.progressHandler.removeCallbacks(videoPlayer.progressRunnable);
        }
    }
}
