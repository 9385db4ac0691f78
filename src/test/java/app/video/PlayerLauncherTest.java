/*
 * Composes PlayerLauncher into a plain FrameLayout and checks that it adds one VideoPlayer that
 * opens the URL, prepares, plays and loops. ShadowMediaPlayer only prepares sources it has
 * MediaInfo for, so the URL is registered first with a 5000 ms duration and no prepare delay.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.FrameLayout;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidViewHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayerLauncherTest {
    @Test
    public void replayedVideoComponentOpensAndAutoPlaysItsSourceInTheHost() {
        String url = "https://localhost/paywall.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url), null),
                new MediaInfo(5_000, 0));
        FrameLayout host = new FrameLayout(RuntimeEnvironment.getApplication());
        PlayerLauncher launcher = new PlayerLauncher(url, Modifier.Companion, true, true, false, false, r2.i_2.c, () -> null, 0);

        AndroidViewHost.INSTANCE.showIn(host, () -> { launcher.invoke(new d1.i0_2(), 0); return kotlin.Unit.INSTANCE; });
        // Idling the main looper delivers the prepare callback, so the asserts see the prepared,
        // playing state.
        ShadowLooper.idleMainLooper();

        // Exactly one child: the launcher adds a single VideoPlayer view to the host.
        assertEquals(1, host.getChildCount());
        VideoPlayer player = (VideoPlayer) host.getChildAt(0);
        assertTrue(player.snapshot.prepared);
        assertTrue(player.snapshot.isPlaying);
        assertTrue(player.player.isLooping());
    }
}
