/*
 * Drives VideoPlayer against ShadowMediaPlayer, which needs MediaInfo for the source (3000 ms, no
 * prepare delay) before open can prepare it. Preparation and completion arrive as main-looper
 * callbacks, so each step idles the looper before asserting. Each open gives the player a new
 * playerId, and callbacks carrying an older id, or arriving after release, must leave its state
 * alone.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    private static final Uri SOURCE = Uri.parse("https://localhost/intro.mp4");
    private VideoPlayer player;

    @Before
    public void setUp() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), SOURCE, null),
                new MediaInfo(3_000, 0));
        player = new VideoPlayer(RuntimeEnvironment.getApplication());
    }

    @Test
    public void preparedThenCompletedUpdatesThePlayersState() throws Exception {
        player.autoPlay = true;
        player.pendingSeekPosition = 1_200;
        // Set before open, so the pending state is in place when preparation completes; by the end
        // of playback it has been cleared.
        player.setPendingState(new PendingPlaybackState(true, 7));
        player.open(SOURCE);
        ShadowLooper.idleMainLooper();

        assertTrue(player.snapshot.prepared);
        assertEquals(3_000, player.snapshot.durationMs);
        assertTrue(player.prepared);
        // the pending seek was applied, then autoPlay started playback
        assertEquals(-1, player.pendingSeekPosition);
        assertEquals(1_200, player.player.getCurrentPosition());
        assertTrue(player.snapshot.isPlaying);

        // Idling three seconds runs the 3000 ms clip to its end and fires completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(player.snapshot.isPlaying);
        assertTrue(player.snapshot.prepared);
        // After completion the position rests at the full duration while prepared stays true.
        assertEquals(3_000, player.snapshot.currentPositionMs);
        assertNull(player.getPendingState());
    }

    @Test
    public void eventsOfAnEarlierOrReleasedPlayerAreIgnored() throws Exception {
        player.open(SOURCE);
        PlayerCallback stale = new PlayerCallback(player, player.playerId, 0);
        player.open(SOURCE);
        // The stale callback was built with the id from the first open, so the size it reports is
        // not recorded.
        stale.invoke(640, 360);
        assertFalse(player.prepared);
        assertEquals(0, player.videoWidth);

        android.media.MediaPlayer earlier = player.player;
        player.release();
        // A prepare for the player from before release still reaches the listener; neither the
        // snapshot nor the flag may turn prepared.
        new PreparedListener(player, new PlayerCallback(player, player.playerId, 0)).onPrepared(earlier);
        ShadowLooper.idleMainLooper();
        assertFalse(player.snapshot.prepared);
        assertFalse(player.prepared);
    }
}
