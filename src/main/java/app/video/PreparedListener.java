/*
 * Handles the media player's prepared event. It reads dimensions, duration, position and audio
 * session and stores them in a new snapshot marked prepared. It then posts the dimensions to the
 * main handler so the supplied callback runs there. Nothing happens when the player is released or
 * the event carries no player.
 */
package app.video;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final PlayerCallback callback;
    public final VideoPlayer view;

    public PreparedListener(VideoPlayer videoPlayer, PlayerCallback playerCallback) {
        this.view = videoPlayer;
        this.callback = playerCallback;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer it) {
        VideoPlayer videoPlayer = this.view;
        PlayerCallback onPrepared = this.callback;
        if (!videoPlayer.released && it != null) {
            // Each query is wrapped separately, so one failing getter leaves its value at the
            // fallback without losing the others. Width, height, duration and position fall back
            // to 0, and the audio session falls back to the previous one.
            int width = 0;
            try {
                width = it.getVideoWidth();
            } catch (Exception unused) {
            }
            int videoHeight = 0;
            try {
                videoHeight = it.getVideoHeight();
            } catch (Exception unused2) {
            }
            PlaybackSnapshot previous = videoPlayer.snapshot;
            int duration = 0;
            try {
                duration = it.getDuration();
            } catch (Exception unused3) {
            }
            int currentPosition = 0;
            try {
                currentPosition = it.getCurrentPosition();
            } catch (Exception unused4) {
            }
            int audioSessionId = previous.audioSessionId;
            try {
                audioSessionId = it.getAudioSessionId();
            } catch (Exception unused5) {
            }
            // Mask 8 keeps the previous isPlaying value, so the false passed here is not used.
            videoPlayer.snapshot = PlaybackSnapshot.copyWith(previous, true, duration, currentPosition, false, audioSessionId, 8);
            videoPlayer.mainHandler.post(new SizeChangedRunnable(videoPlayer, onPrepared, width, videoHeight, 1));
        }
    }
}
