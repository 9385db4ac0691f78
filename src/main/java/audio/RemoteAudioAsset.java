package audio;

import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import app.audio.RemoteAudioPlayTask;
import app.exoplayer.ExoPlayerImpl;

import ee.forgr.audio.NativeAudio;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * An audio asset streamed from a URL: one player per channel, used in turn, so that plays may overlap. It is
 * prepared once a player reports ready; a volume fade runs on its own scheduler.
 */
public final class RemoteAudioAsset {
    public final NativeAudio host;
    public final ArrayList<ExoPlayer> players = new ArrayList<>();
    public final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1, task -> {
        Thread thread = new Thread(task, "RemoteAudioAsset fade");
        thread.setDaemon(true);
        return thread;
    });
    public ScheduledFuture<?> fadeFuture;
    public int fadeState;
    public boolean prepared;
    public boolean playing;
    public int playIndex;

    public RemoteAudioAsset(NativeAudio host, Uri uri, int channels, float volume) throws IOException {
        this.host = host;
        for (int i = 0; i < Math.max(1, channels); i++) {
            ExoPlayerImpl player = new ExoPlayerImpl(host.getContext(), uri);
            player.setVolume(volume);
            player.listeners.add(state -> {
                if (state == 3) {
                    prepared = true;
                } else if (state == 4 && !anyPlaying()) {
                    playing = false;
                }
            });
            players.add(player);
        }
    }

    /** Plays on the next player in turn, from the time in seconds (0 plays from where it is) and at the volume (0 keeps it). */
    public void play(double time, float volume) {
        ExoPlayer player = players.get(playIndex);
        playIndex = (playIndex + 1) % players.size();
        new RemoteAudioPlayTask(this, player, time, volume).run();
    }

    public void startPlayback() {
        playing = true;
    }

    /** Cancels the running fades, one per playing player; the players keep the volume they reached. */
    public void stopFade() {
        if (fadeFuture != null) {
            fadeFuture.cancel(false);
            fadeFuture = null;
        }
        scheduler.getQueue().clear();
        fadeState = 0;
    }

    /** Stops every player and rewinds it. */
    public void stopAll() {
        stopFade();
        for (ExoPlayer player : players) {
            ExoPlayerImpl impl = (ExoPlayerImpl) player;
            impl.updatePlayWhenReady(1, false);
            impl.seekTo(0L);
        }
        playing = false;
    }

    /** Drops the fades, ends the fade scheduler and releases every player; the asset is not used again. */
    public void release() {
        stopFade();
        scheduler.shutdownNow();
        for (ExoPlayer player : players) {
            ((ExoPlayerImpl) player).release();
        }
    }

    private boolean anyPlaying() {
        for (ExoPlayer player : players) {
            if (((ExoPlayerImpl) player).isPlaying()) return true;
        }
        return false;
    }
}
