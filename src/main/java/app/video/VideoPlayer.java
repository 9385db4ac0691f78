/*
 * Wraps one MediaPlayer in a FrameLayout. open replaces any current player and prepares the source
 * asynchronously, start plays or records the request until preparation, and release frees
 * everything. Flags and the snapshot are public fields shared with the listener objects, which all
 * receive this view. Progress runs on the main looper through progressRunnable, which start posts
 * at most once while progressTracking is set.
 */
package app.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.MediaController;
import java.io.IOException;

/**
 * The video component's player: one platform MediaPlayer at a time, its playback snapshot and the
 * flags its listeners read. Each opened source gets a new playerId, so events of an earlier player
 * are ignored.
 */
public class VideoPlayer extends FrameLayout {
    public MediaPlayer player;
    public PlaybackSnapshot snapshot = new PlaybackSnapshot(0, 0, 0, false, false);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This is the same Handler as mainHandler, so clearing progress callbacks also drops anything
     * else posted through this Handler.
     */
    public final Handler progressHandler = mainHandler;
    public Runnable progressRunnable = new app.task.TaskRunner(this, 23);
    public boolean progressTracking;
    public boolean released;
    public boolean prepared;
    public boolean autoPlay;
    public boolean playRequested;
    public boolean showControllerOnPrepare;
    public int playerId;
    public int videoWidth;
    public int videoHeight;
    // A negative value means no seek is waiting for preparation.
    public int pendingSeekPosition = -1;
    public MediaController mediaController;
    private PendingPlaybackState pendingState;
    // Whether playback loops; kept here when set before a player exists, and given to each new player.
    public boolean looping;

    public VideoPlayer(Context context) {
        super(context);
    }

    public MediaPlayer getMediaPlayer() {
        return player;
    }

    public PendingPlaybackState getPendingState() {
        return pendingState;
    }

    public void setPendingState(PendingPlaybackState state) {
        pendingState = state;
    }

    /** Releases any earlier player and prepares the source in a new one with this package's listeners. */
    public void open(Uri source) throws IOException {
        releasePlayer();
        released = false;
        prepared = false;
        // Bumped before the callbacks are built, so they capture this player's id.
        playerId++;
        // Only the audio session id carries over; the other fields start again from 0 and false.
        snapshot = new PlaybackSnapshot(0, 0, snapshot.audioSessionId, false, false);
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        mediaPlayer.setOnPreparedListener(new PreparedListener(this, new PlayerCallback(this, playerId, 0)));
        mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this, new PlayerCallback(this, playerId, 1)));
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        mediaPlayer.setLooping(looping);
        mediaPlayer.setDataSource(getContext(), source);
        // Listeners are attached before preparing, so the prepared callback cannot be missed. If
        // setDataSource throws, the new, unprepared player stays in player until the next release.
        mediaPlayer.prepareAsync();
    }

    public void applySeek(int positionMs) {
        // Any waiting seek is consumed here, and player must already exist.
        pendingSeekPosition = -1;
        player.seekTo(positionMs);
        snapshot = PlaybackSnapshot.copyWith(snapshot, false, 0, positionMs, false, 0, 27);
    }

    /** Plays once prepared; before that, the request waits for the prepared callback. */
    public void start() {
        if (!prepared || player == null) {
            playRequested = true;
            return;
        }
        playRequested = false;
        player.start();
        snapshot = PlaybackSnapshot.copyWith(snapshot, false, 0, 0, true, 0, 23);
        // progressTracking keeps repeated starts from posting the progress task twice.
        if (progressRunnable != null && !progressTracking) {
            progressTracking = true;
            progressHandler.post(progressRunnable);
        }
    }

    public void updateLayout() {
        requestLayout();
    }

    public void release() {
        // Set before freeing, and only open clears it again.
        released = true;
        releasePlayer();
    }

    private void releasePlayer() {
        progressTracking = false;
        // Passing null removes every pending callback and message of this Handler.
        progressHandler.removeCallbacksAndMessages(null);
        if (player != null) {
            // Nulled after release, so a later start records a request instead of touching a freed
            // player.
            player.release();
            player = null;
        }
    }
}
