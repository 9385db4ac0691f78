/*
 * Drives the NativeAudio plugin through the bridge of a Robolectric-built MainActivity and checks
 * the MediaPlayers created under it. setUp registers media for the remote URL and records each
 * created player in order, so a test reaches a given channel by its index. call sends one plugin
 * method and fails unless that method resolved. Idling the main looper lets preparation and posted
 * work run, while volume fades step on their own thread, so the fade tests poll real time against
 * a deadline.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.Uri;
import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.b0_2;
import com.jernung.writeit.kor.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/** Remote and local audio through the NativeAudio plugin that MainActivity registers: play, stop, volume fades. */
@RunWith(RobolectricTestRunner.class)
public class NativeAudioTest {
    private static final String URL = "https://localhost/chime.mp3";
    /**
     * Filled by the create listener in creation order, so a player's index follows the order of
     * the preloads and, within one preload, of its channels.
     */
    private final List<MediaPlayer> created = new ArrayList<>();
    private ActivityController<MainActivity> controller;
    private Bridge bridge;

    @Before
    public void setUp() {
        // Gives the remote URL a 10-second duration and no preparation delay, so a player set to
        // it has media to prepare; the local tests register their own file path the same way.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(URL), null),
                new MediaInfo(10_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        bridge = controller.get().getBridge();
    }

    @After
    public void tearDown() {
        controller.close();
    }

    @Test
    public void playStartsTheRemoteAssetAtItsTimeAndVolumeAndStopRewindsIt() throws Exception {
        call("preload", new JSONObject().put("assetId", "chime").put("assetPath", URL));
        // Idling lets the player finish preparing, so the play that follows starts at once rather
        // than waiting for readiness.
        ShadowLooper.idleMainLooper();
        call("play", new JSONObject().put("assetId", "chime").put("time", 1.5).put("volume", 0.5));
        ShadowLooper.idleMainLooper();

        ShadowMediaPlayer shadow = shadowOf(created.get(0));
        assertEquals(State.STARTED, shadow.getState());
        // The 1.5 seconds of the call arrives as a position of 1_500 milliseconds.
        assertEquals(1_500, created.get(0).getCurrentPosition());
        assertEquals(0.5F, shadow.getLeftVolume(), 0.0F);
        assertTrue(call("isPlaying", new JSONObject().put("assetId", "chime")).getBoolean("isPlaying"));

        call("stop", new JSONObject().put("assetId", "chime"));
        ShadowLooper.idleMainLooper();
        // stop pauses rather than releases the player and seeks it back to 0, so the same player
        // can play again while isPlaying reads false.
        assertEquals(State.PAUSED, shadow.getState());
        assertEquals(0, created.get(0).getCurrentPosition());
        assertFalse(call("isPlaying", new JSONObject().put("assetId", "chime")).getBoolean("isPlaying"));
    }

    @Test
    public void aLocalAssetPlaysFromTheGivenTimeAndStops() throws Exception {
        String path = RuntimeEnvironment.getApplication().getFilesDir() + "/bell.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(path), null),
                new MediaInfo(10_000, 0));
        // A local preload prepares its tracks before it resolves, so no idling is needed before
        // the play.
        call("preload", new JSONObject().put("assetId", "bell").put("assetPath", path));
        call("play", new JSONObject().put("assetId", "bell").put("time", 2.5));
        // Idling lets the seek that play posts to the UI thread run before the position is read.
        ShadowLooper.idleMainLooper();
        assertEquals(State.STARTED, shadowOf(created.get(0)).getState());
        assertEquals(2_500, created.get(0).getCurrentPosition());
        assertTrue(call("isPlaying", new JSONObject().put("assetId", "bell")).getBoolean("isPlaying"));

        call("stop", new JSONObject().put("assetId", "bell"));
        ShadowLooper.idleMainLooper();
        assertEquals(0, created.get(0).getCurrentPosition());
        assertFalse(call("isPlaying", new JSONObject().put("assetId", "bell")).getBoolean("isPlaying"));
        // a stopped track plays again from the time it is given
        call("play", new JSONObject().put("assetId", "bell").put("time", 4.0));
        ShadowLooper.idleMainLooper();
        assertEquals(4_000, created.get(0).getCurrentPosition());

        // the seek moves only a lone track: with two channels each play starts where its track is
        call("preload", new JSONObject().put("assetId", "bells").put("assetPath", path).put("audioChannelNum", 2));
        // bell already took index 0, so the two channels of bells are created 1 and 2, and the two
        // plays start one each as the chain's index wraps from 0 to 1 and back.
        call("play", new JSONObject().put("assetId", "bells").put("time", 2.5));
        call("play", new JSONObject().put("assetId", "bells").put("time", 2.5));
        ShadowLooper.idleMainLooper();
        assertEquals(State.STARTED, shadowOf(created.get(2)).getState());
        assertEquals(State.STARTED, shadowOf(created.get(1)).getState());
        assertEquals(0, created.get(1).getCurrentPosition());
    }

    @Test
    public void aPlayBeforeThePlayerIsReadyWaitsForItAndChannelsAreUsedInTurn() throws Exception {
        call("preload", new JSONObject().put("assetId", "chime").put("assetPath", URL).put("audioChannelNum", 2));
        call("play", new JSONObject().put("assetId", "chime"));
        // Without idling, the first channel is still preparing, so play has not started it yet.
        assertEquals(State.PREPARING, shadowOf(created.get(0)).getState());

        ShadowLooper.idleMainLooper();
        assertEquals(State.STARTED, shadowOf(created.get(0)).getState());
        // Only one channel was used by the single play: the second is prepared but not started.
        assertEquals(State.PREPARED, shadowOf(created.get(1)).getState());

        // The play index moved on after the first play, so this play goes to the second channel.
        call("play", new JSONObject().put("assetId", "chime"));
        ShadowLooper.idleMainLooper();
        assertEquals(State.STARTED, shadowOf(created.get(1)).getState());
    }

    @Test
    public void aFadeOfAPlayingAssetStepsTheVolumeDownExponentially() throws Exception {
        call("preload", new JSONObject().put("assetId", "chime").put("assetPath", URL));
        ShadowLooper.idleMainLooper();
        call("play", new JSONObject().put("assetId", "chime"));
        ShadowLooper.idleMainLooper();
        ShadowMediaPlayer shadow = shadowOf(created.get(0));

        // A target of 0 over 240 ms on a playing asset starts a stepped fade instead of setting
        // the volume at once.
        call("setVolume", new JSONObject().put("assetId", "chime").put("volume", 0.0).put("duration", 240));
        List<Float> seen = new ArrayList<>();
        // The fade steps on the asset's own scheduler thread, not the main looper, so the test
        // polls real time every 5 ms for up to 3 seconds, records each new volume level, and stops
        // once the floor of 0.001 appears.
        long deadline = System.currentTimeMillis() + 3_000;
        while (System.currentTimeMillis() < deadline && (seen.isEmpty() || seen.get(seen.size() - 1) != 0.001F)) {
            float volume = shadow.getLeftVolume();
            if (seen.isEmpty() || seen.get(seen.size() - 1) != volume) seen.add(volume);
            Thread.sleep(5);
        }

        // 240 ms gives 3 steps of 80 ms from 1.0 to the floor 0.001: each step multiplies by 0.1
        assertTrue(ShadowLog.getLogsForTag("RemoteAudioAsset").get(0).msg
                .startsWith("Beginning exponential fade from volume 1.0 to 0.001 over 0.24s in 3 steps (step duration: 0.08s, ratio: 0.1"));
        // The last recorded level is the floor, not the requested 0.
        assertEquals(0.001F, seen.get(seen.size() - 1), 0.0F);
        // Only changes are recorded, so every entry must lie below the one before; a level that
        // rose or came back would fail here.
        for (int i = 1; i < seen.size(); i++) assertTrue(seen.toString(), seen.get(i) < seen.get(i - 1));
    }

    @Test
    public void aFadeReachesItsVolumeOnEveryPlayingChannel() throws Exception {
        call("preload", new JSONObject().put("assetId", "chime").put("assetPath", URL).put("audioChannelNum", 2));
        ShadowLooper.idleMainLooper();
        call("play", new JSONObject().put("assetId", "chime"));
        // Two plays in a row start both channels, one each in turn.
        call("play", new JSONObject().put("assetId", "chime"));
        ShadowLooper.idleMainLooper();

        call("setVolume", new JSONObject().put("assetId", "chime").put("volume", 0.0).put("duration", 160));
        long deadline = System.currentTimeMillis() + 3_000;
        // Both channels must reach the floor, so the loop waits until neither shows any other
        // volume or the deadline passes.
        while (System.currentTimeMillis() < deadline
                && (shadowOf(created.get(0)).getLeftVolume() != 0.001F || shadowOf(created.get(1)).getLeftVolume() != 0.001F)) {
            Thread.sleep(5);
        }
        assertEquals(0.001F, shadowOf(created.get(0)).getLeftVolume(), 0.0F);
        assertEquals(0.001F, shadowOf(created.get(1)).getLeftVolume(), 0.0F);
    }

    @Test
    public void aStoppedAssetTakesTheVolumeAtOnce() throws Exception {
        call("preload", new JSONObject().put("assetId", "chime").put("assetPath", URL));
        ShadowLooper.idleMainLooper();
        // Nothing has been played, so no player is playing when the volume is set.
        call("setVolume", new JSONObject().put("assetId", "chime").put("volume", 0.3).put("duration", 1_000));
        assertEquals(0.3F, shadowOf(created.get(0)).getLeftVolume(), 0.0F);
        // No log under the asset's tag means no fade began; the volume was set directly despite
        // the 1-second duration.
        assertTrue(ShadowLog.getLogsForTag("RemoteAudioAsset").isEmpty());
    }

    @Test
    public void closingTheScreenReleasesEveryPlayer() throws Exception {
        String path = RuntimeEnvironment.getApplication().getFilesDir() + "/bell.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(path), null),
                new MediaInfo(10_000, 0));
        // Two channels here plus the single bell track below give three players in all.
        call("preload", new JSONObject().put("assetId", "chime").put("assetPath", URL).put("audioChannelNum", 2));
        call("preload", new JSONObject().put("assetId", "bell").put("assetPath", path));
        ShadowLooper.idleMainLooper();
        call("play", new JSONObject().put("assetId", "chime"));
        ShadowLooper.idleMainLooper();

        // Tearing the activity down runs the plugin's destroy handling, which releases the players
        // of each asset and clears them all.
        controller.pause().stop().destroy();
        assertEquals(3, created.size());
        // END is the state a player reaches once released, whether it was playing, prepared or
        // paused.
        for (MediaPlayer player : created) assertEquals(State.END, shadowOf(player).getState());
    }

    /**
     * Reads the answer as soon as bridge.call returns, so the method must resolve or reject within
     * that call; an unanswered call leaves answer[0] null and fails the assertion.
     */
    private JSObject call(String method, JSONObject options) throws Exception {
        Object[] answer = new Object[2];
        bridge.call("NativeAudio", method, JSObject.fromJSONObject(options), handler(answer));
        // On rejection answer[1] holds the message, so the failure text shows why the plugin
        // refused.
        assertEquals("rejected: " + answer[1], Boolean.TRUE, answer[0]);
        // Methods that resolve without data give an empty object, so callers can still read fields
        // safely as JSObject.
        return answer[1] == null ? new JSObject() : (JSObject) answer[1];
    }

    /**
     * The handler writes into the caller's two-slot array: a resolved flag first, then the data or
     * the rejection message.
     */
    private static b0_2.Handler handler(Object[] answer) {
        return new b0_2.Handler() {
            @Override
            public void resolved(b0_2 call, JSObject data) {
                answer[0] = true;
                answer[1] = data;
            }

            @Override
            public void rejected(b0_2 call, String message, String code, Exception exception, JSObject data) {
                answer[0] = false;
                answer[1] = message;
            }
        };
    }
}
