package app.nativeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.b0_2;
import com.getcapacitor.community.admob.AdMob;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.jernung.writeit.kor.MainActivity;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A native ad's snapshot and destroy, as the AdMob plugin hands them to NativeAdTask. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTaskTest {
    private ActivityController<MainActivity> controller;
    private Bridge bridge;
    private NativeAdManager manager;

    /**
     * Records the last resolve data or reject message and counts the answers, so a test can tell
     * an unanswered call from an answered one.
     */
    static final class Answer implements b0_2.Handler {
        /**
         * The fields are volatile because a snapshot may be answered on an encoding thread while
         * the test thread polls.
         */
        volatile JSObject resolved;
        volatile String rejected;
        volatile int answers;

        @Override
        public void resolved(b0_2 call, JSObject data) {
            // A resolve with no data still leaves a non-null object, so assertNotNull can detect
            // it.
            resolved = data == null ? new JSObject() : data;
            answers++;
        }

        @Override
        public void rejected(b0_2 call, String message, String code, Exception exception, JSObject data) {
            rejected = message;
            answers++;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Clears ads still queued from an earlier test, so the one queued below is the one loaded.
        AdLoader.clearQueue();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        bridge = controller.get().getBridge();
        // The plugin's NativeAdManager is read from its nativeAds field by reflection, with access
        // checks turned off.
        Field field = AdMob.class.getDeclaredField("nativeAds");
        field.setAccessible(true);
        manager = (NativeAdManager) field.get(bridge.getPlugin("AdMob"));
        // Queued before loadNativeAd, so that call loads this ad for feed-1 under placement top
        // and unit unit-1.
        AdLoader.queueAd(new NativeAd(new ResponseInfo("ExampleAdapter", "r-1"), new MediaContent(false)));
        call("loadNativeAd", "{\"feedId\":\"feed-1\",\"adId\":\"unit-1\",\"placement\":\"top\"}");
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    private Answer call(String method, String json) throws Exception {
        Answer answer = new Answer();
        bridge.call("AdMob", method, new JSObject(json), answer);
        // Runs the main-looper tasks that are due now without moving the clock, so a pending
        // timeout such as the two-second snapshot wait stays pending.
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    /** Shows the feed's ad view at the given size, as a projection would lay it out. */
    private View layOut(int width, int height) {
        // Sets visibility and bounds directly, with no layout pass; the width and height a
        // snapshot reports come from these bounds.
        NativeAdState state = manager.getAdStates().get("feed-1");
        state.getClippingContainer().setVisibility(View.VISIBLE);
        state.getClippingContainer().layout(0, 0, width, height);
        state.getAdView().layout(0, 0, width, height);
        return state.getAdView();
    }

    private Answer capture() {
        Answer answer = new Answer();
        // Runs the task directly on the test thread with its own call, not through the bridge; an
        // encoding handed off may answer later.
        new NativeAdTask(manager, "feed-1", "top", "unit-1", new b0_2(answer, "AdMob", "1", "snapshotNativeAd", new JSObject()), 0).run();
        return answer;
    }

    @Test
    public void aSnapshotTheWebViewNeverConfirmsTimesOutAfterTwoSeconds() throws Exception {
        // Nothing confirms the visual state here, so the call stays unanswered until idleFor moves
        // the looper clock two seconds.
        Answer snapshot = call("snapshotNativeAd", "{\"feedId\":\"feed-1\",\"adId\":\"unit-1\"}");
        assertEquals(0, snapshot.answers);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Native ad snapshot visual state timed out", snapshot.rejected);
        assertEquals(1, snapshot.answers);

        Answer unknownUnit = call("snapshotNativeAd", "{\"feedId\":\"feed-1\",\"adId\":\"unit-2\"}");
        assertEquals("Native ad snapshot WebView is no longer visible", unknownUnit.rejected);
    }

    @Test
    public void aDrawnAdIsEncodedAsPngOffTheMainThread() throws Exception {
        layOut(40, 30);
        Answer answer = capture();
        // Polls up to 500 times at 10 ms, about five seconds, because the PNG is encoded on
        // another thread.
        for (int i = 0; i < 500 && answer.answers == 0; i++) {
            Thread.sleep(10);
        }
        assertNull(answer.rejected);
        assertTrue(answer.resolved.getString("image").startsWith("data:image/png;base64,"));
        assertEquals(40, answer.resolved.getInt("width"));
        assertEquals(30, answer.resolved.getInt("height"));
        // Once encoding ends, the busy flag is cleared, so the next snapshot is not refused.
        assertFalse(manager.getSnapshotBusy().get());
    }

    @Test
    public void aSnapshotIsRefusedWhenTooLargeOrWhileAnotherIsEncoded() {
        // A 1001 by 2000 view is refused by the size check, while 10 by 10 passes it and then
        // meets the busy flag.
        layOut(1001, 2000);
        assertEquals("Native ad is not ready for a bounded snapshot", capture().rejected);
        layOut(10, 10);
        // Setting the flag by hand makes the task act as if another encoding were running.
        manager.getSnapshotBusy().set(true);
        assertEquals("Another native ad snapshot is being encoded", capture().rejected);
    }

    @Test
    public void aDestroyNamingAnotherPlacementLeavesTheAdButAnswers() throws Exception {
        // A destroy naming placement bottom still resolves, but only the matching placement top
        // removes the feed's ad.
        Answer refused = call("destroyNativeAd", "{\"feedId\":\"feed-1\",\"placement\":\"bottom\"}");
        assertNotNull(refused.resolved);
        assertNotNull(manager.getAdStates().get("feed-1"));
        call("destroyNativeAd", "{\"feedId\":\"feed-1\",\"placement\":\"top\"}");
        assertNull(manager.getAdStates().get("feed-1"));
    }
}
