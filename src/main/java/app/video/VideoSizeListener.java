/*
 * Forwards media player size changes to the main thread. Unless the player is released, it posts a
 * kind 0 SizeChangedRunnable carrying the new width and height to the player's main handler, where
 * the callback applies them.
 */
package app.video;

import android.media.MediaPlayer;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final PlayerCallback callback;
    public final VideoPlayer view;

    public VideoSizeListener(VideoPlayer videoPlayer, PlayerCallback playerCallback) {
        this.view = videoPlayer;
        this.callback = playerCallback;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        VideoPlayer videoPlayer = this.view;
        PlayerCallback onSizeChanged = this.callback;
        if (!videoPlayer.released) {
            videoPlayer.mainHandler.post(new SizeChangedRunnable(videoPlayer, onSizeChanged, i, i2, 0));
        }
    }
}
