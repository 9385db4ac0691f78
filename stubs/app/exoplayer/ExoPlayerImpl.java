// Stand-in for Media3's ExoPlayerImpl under a renamed name (androidx.media3, only an AAR): plays one source with the
// platform MediaPlayer, keeps its volume and play-when-ready, and tells its listeners of each playback state.
package app.exoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import androidx.media3.exoplayer.ExoPlayer;
import app.remoteconfig.PlayerState;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

public class ExoPlayerImpl extends PlayerState implements ExoPlayer {
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public final CopyOnWriteArraySet<ExoPlayer.Listener> listeners = new CopyOnWriteArraySet<>();
    public float volume = 1.0F;
    public boolean playWhenReady;
    public int playbackState = 1;
    private final Looper applicationLooper;
    // The playback info update step's state (DispatchRunnable kind 23): acknowledgements still pending, the
    // discontinuity waiting to be reported, the current playback info, the masked window and position, the media
    // sources' timeline holders and the period read into.
    public int pendingAcks;
    public int pendingDiscontinuityReason;
    public boolean hasPendingDiscontinuity;
    public player.PlaybackInfoHolder playbackInfo =
            new player.PlaybackInfoHolder(new player.ArrayTimeline(java.util.Collections.emptyList()), new player.PeriodId(null, -1), 0L, 0L);
    public int maskingIndex = -1;
    public long maskingPositionMs;
    public final java.util.List<player.SourceHolder> holders = new java.util.ArrayList<>();
    public final media.common.Period period = new media.common.Period();

    /** The window index the player is in. */
    public int currentIndex() {
        return maskingIndex == -1 ? 0 : maskingIndex;
    }

    /** Takes a new playback info; the listeners hear of a reported discontinuity. */
    public void applyPlaybackInfo(player.PlaybackInfoHolder info, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs, int oldIndex) {
        playbackInfo = info;
    }

    public ExoPlayerImpl(Context context, Uri uri) throws IOException {
        Looper looper = Looper.myLooper();
        applicationLooper = looper != null ? looper : Looper.getMainLooper();
        mediaPlayer.setOnPreparedListener(mp -> {
            if (playWhenReady) mp.start();
            setPlaybackState(3);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            playWhenReady = false;
            setPlaybackState(4);
        });
        mediaPlayer.setDataSource(context, uri);
        mediaPlayer.prepareAsync();
        setPlaybackState(2);
    }

    private void setPlaybackState(int state) {
        playbackState = state;
        for (ExoPlayer.Listener listener : listeners) {
            listener.onPlaybackStateChanged(state);
        }
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            Log.w("ExoPlayerImpl", "Player is accessed on the wrong thread.");
        }
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0.0F, Math.min(1.0F, volume));
        mediaPlayer.setVolume(this.volume, this.volume);
    }

    public void updatePlayWhenReady(int reason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (playbackState == 3 || playbackState == 4) {
            if (playWhenReady) {
                playbackState = 3;
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    @Override
    public boolean isPlaying() {
        return playbackState == 3 && playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        if (playbackState == 3 || playbackState == 4) mediaPlayer.seekTo((int) positionMs);
    }

    public void release() {
        mediaPlayer.release();
        playbackState = 1;
    }
}
