/*
 * Drives the native ad plugin end to end through the Capacitor bridge under Robolectric. Each test
 * calls plugin methods by name with JSON arguments, idles the main looper, and inspects what the
 * Answer handler and the event listener from setUp recorded. Ads and load failures are queued on
 * AdLoader before a load so that the load consumes them, and the queue is emptied before each
 * activity is built. The DrawingWebView shadow gives the bridge's WebView real measured and
 * laid-out sizes and completes visual-state requests on the looper. Projection tests play the
 * page's side by posting JSON messages into the registered JavaScript interface and by answering
 * the last evaluated script's callback by hand.
 */
package app.nativeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import org.json.JSONArray;
import androidx.webkit.WebViewCompat;
import app.snapshot.NativeUISession;
import bridge.WebMessageBridge;
import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.b0_2;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.jernung.writeit.kor.MainActivity;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import static org.robolectric.util.reflector.Reflector.reflector;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowWebView;

/**
 * Registering DrawingWebView here makes every WebView created in these tests, the bridge's own
 * included, use it in place of the default shadow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NativeAdsTest.DrawingWebView.class)
public class NativeAdsTest {
    @ForType(View.class)
    interface ViewFrame {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }

    /** A WebView that fills the size it is given and reports its next frame drawn after a visual-state request, as a real one does. */
    @Implements(WebView.class)
    public static class DrawingWebView extends ShadowWebView {
        /**
         * Robolectric injects the WebView this shadow belongs to, and the direct calls below act
         * on it.
         */
        @RealObject WebView realWebView;

        /**
         * Forwards to View's own setFrame so a layout pass stores the given left, top, right and
         * bottom, and the WebView's width and height then match the space its parent gave it.
         */
        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return reflector(ViewFrame.class, realWebView).setFrame(left, top, right, bottom);
        }

        /**
         * Takes the size from each MeasureSpec whatever its mode, so a spec of at most 1080 by
         * exactly 1920 measures 1080 by 1920, and an unspecified spec of size 0 measures 0.
         */
        @Implementation
        protected void onMeasure(int widthSpec, int heightSpec) {
            ReflectionHelpers.callInstanceMethod(View.class, realWebView, "setMeasuredDimension",
                    ClassParameter.from(int.class, View.MeasureSpec.getSize(widthSpec)),
                    ClassParameter.from(int.class, View.MeasureSpec.getSize(heightSpec)));
        }

        /**
         * Posts onComplete with the same request id to the main looper instead of calling it at
         * once, so the callback runs only when a test idles the looper, as a frame report arriving
         * after the request would.
         */
        @Implementation
        protected void postVisualStateCallback(long requestId, WebView.VisualStateCallback callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(requestId));
        }
    }

    /**
     * Built fresh in setUp and destroyed in tearDown, so no activity carries over between tests.
     */
    private ActivityController<MainActivity> controller;
    private Bridge bridge;
    /**
     * The listener fills events and eventData in step, so the same index in each belongs to one
     * event, and event() depends on that pairing.
     */
    private final List<String> events = new ArrayList<>();
    private final List<JSObject> eventData = new ArrayList<>();

    /** One call's answer, as the web layer receives it. */
    static final class Answer implements b0_2.Handler {
        /**
         * Set on success, with a null payload turned into an empty object, so a non-null value
         * always means the call resolved.
         */
        JSObject resolved;
        String rejected;
        String code;
        /**
         * Counts resolves and rejects together, letting tests check that a call was answered
         * exactly once or not at all.
         */
        int answers;

        @Override
        public void resolved(b0_2 call, JSObject data) {
            resolved = data == null ? new JSObject() : data;
            answers++;
        }

        /**
         * Only the message and code are kept; the exception and data passed with a rejection are
         * ignored.
         */
        @Override
        public void rejected(b0_2 call, String message, String code, Exception exception, JSObject data) {
            rejected = message;
            this.code = code;
            answers++;
        }
    }

    /**
     * The AdLoader queue is static, so it is cleared before the activity is built; otherwise ads
     * or failures that an earlier test queued and never used would be handed to this test's loads.
     * The listener records every plugin's events, named as plugin dot event.
     */
    @Before
    public void setUp() {
        AdLoader.clearQueue();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        bridge = controller.get().getBridge();
        bridge.addEventListener((plugin, name, data) -> {
            events.add(plugin + "." + name);
            eventData.add(data);
        });
    }

    /**
     * Ends the activity built in setUp so that each test runs against its own activity.
     */
    @After
    public void tearDown() {
        controller.destroy();
    }

    /**
     * Sends the call and then idles the main looper, so whatever the plugin posts there for now,
     * such as answers, events and callbacks, has run by the time this returns. Tasks delayed into
     * the future, such as a timeout, stay pending.
     */
    private Answer call(String method, String json) throws Exception {
        Answer answer = new Answer();
        bridge.call("AdMob", method, new JSObject(json), answer);
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    /**
     * Returns the data of the latest event with that name, or null if none arrived; lastIndexOf
     * picks the newest when an event repeats.
     */
    private JSObject event(String name) {
        int index = events.lastIndexOf("AdMob." + name);
        return index < 0 ? null : eventData.get(index);
    }

    /**
     * The adapter name and response id given here come back unchanged in the paid event checked in
     * the first test.
     */
    private static NativeAd ad(String responseId) {
        return new NativeAd(new ResponseInfo("ExampleAdapter", responseId), new MediaContent(false));
    }

    /**
     * Loads into the given feed with fixed unit, session and slot values; the session and slot are
     * expected to reappear in that ad's later events.
     */
    private Answer load(String feedId) throws Exception {
        return call("loadNativeAd", "{\"feedId\":\"" + feedId + "\",\"adId\":\"unit-1\",\"sessionId\":\"s-1\",\"slotKey\":\"slot-1\"}");
    }

    /**
     * Fetches the registry entry for the WebView, asserts it holds exactly one session, and
     * returns that session; the weak reference yields null if the session was already collected.
     */
    private NativeUISession onlySession(WebView webView) {
        Map<String, WeakReference<NativeUISession>> sessions = NativeUISession.registry.get(webView);
        assertEquals(1, sessions.size());
        return sessions.values().iterator().next().get();
    }

    @Test
    public void aLoadedPlacementSendsItsEventsToTheWebLayer() throws Exception {
        NativeAd nativeAd = ad("response-1");
        AdLoader.queueAd(nativeAd);
        Answer loaded = load("feed-1");
        assertEquals("feed-1", loaded.resolved.getString("feedId"));
        assertEquals("native", loaded.resolved.getString("adType"));
        assertNotNull(event("nativeAdLoaded"));

        nativeAd.recordImpression();
        nativeAd.performClick();
        nativeAd.closeOverlay();
        // The expected list is the whole event history since setUp, so any extra or reordered
        // event fails it; the three calls above produce four events after the load.
        assertEquals(List.of("AdMob.nativeAdLoaded", "AdMob.nativeAdImpression", "AdMob.nativeAdClicked",
                "AdMob.nativeAdOpened", "AdMob.nativeAdClosed"), events);

        // The value of 1,500 micros must arrive as given, along with the response id and adapter
        // from the ResponseInfo and the slot and session from the load arguments.
        nativeAd.reportPaid(new AdValue(1, "USD", 1_500));
        JSObject paid = event("nativeAdPaid");
        assertEquals(1_500, paid.getLong("valueMicros"));
        assertEquals("USD", paid.getString("currencyCode"));
        assertEquals("response-1", paid.getString("responseId"));
        assertEquals("ExampleAdapter", paid.getString("mediationAdapterClassName"));
        assertEquals("slot-1", paid.getString("slotKey"));
        assertEquals("s-1", paid.getString("sessionId"));
    }

    @Test
    public void aFailedLoadRejectsOnceAndTellsTheWebLayer() throws Exception {
        AdLoader.queueFailure(new LoadAdError(2, "Network error"));
        Answer failed = load("feed-1");
        assertEquals("Network error", failed.rejected);
        // The rejection carries the error code as the string "2", while the event below keeps it
        // as the integer 2.
        assertEquals("2", failed.code);
        JSObject event = event("nativeAdFailedToLoad");
        assertEquals(2, event.getInt("code"));
        assertEquals("Network error", event.getString("message"));

        // with nothing queued the stand-in service has no fill: no ad is made up
        Answer noFill = load("feed-2");
        // The load is rejected with the no-fill code, and an answer count of 1 shows it was
        // rejected once and not also resolved.
        assertEquals(String.valueOf(AdLoader.ERROR_CODE_NO_FILL), noFill.code);
        assertEquals(1, noFill.answers);
    }

    @Test
    public void aNewerLoadOwnsTheFeedAndTheReplacedAdsEventsAreDropped() throws Exception {
        NativeAd first = ad("response-1");
        AdLoader.queueAd(first);
        load("feed-1");
        NativeAd second = ad("response-2");
        AdLoader.queueAd(second);
        load("feed-1");
        // Loading the same feed again destroys the ad that held it.
        assertTrue(first.isDestroyed());
        // Cleared so the checks below see only events raised after the replacement.
        events.clear();

        first.performClick();
        first.reportPaid(new AdValue(1, "USD", 9));
        // The destroyed ad's click and paid report both go unheard, while the current ad's
        // impression still arrives.
        assertEquals(Collections.emptyList(), events);
        second.recordImpression();
        assertEquals(List.of("AdMob.nativeAdImpression"), events);

        // a load that lost the feed to a newer one neither reports its failure nor answers
        AdLoader.queueFailure(new LoadAdError(0, "Internal error"));
        AdLoader.queueAd(ad("response-3"));
        Answer older = new Answer();
        // bridge.call is used directly so the looper is not idled in between, which leaves both
        // loads on feed-2 outstanding when call() idles it for the second request.
        bridge.call("AdMob", "loadNativeAd", new JSObject("{\"feedId\":\"feed-2\",\"adId\":\"u\"}"), older);
        Answer newer = call("loadNativeAd", "{\"feedId\":\"feed-2\",\"adId\":\"u\"}");
        assertEquals(0, older.answers);
        assertNull(event("nativeAdFailedToLoad"));
        assertNotNull(newer.resolved);
    }

    @Test
    public void theProjectionShowsOverTheWebViewAndIsHiddenAgain() throws Exception {
        // the bridge loaded the start page at the server origin, so the page's messages are taken
        WebView webView = bridge.getWebView();
        // The page origin asserted here is the one the document-start script below is limited to,
        // without the trailing slash.
        assertEquals("https://localhost/", webView.getUrl());
        AdLoader.queueAd(ad("response-1"));
        load("feed-1");
        Answer shown = call("showNativeAd", "{\"feedId\":\"feed-1\",\"sessionId\":\"s-1\",\"slotKey\":\"slot-1\"}");
        assertNotNull(shown.resolved);

        NativeUISession session = onlySession(webView);
        // Showing registers exactly one document-start script, allowed only for the page origin
        // and starting the page runtime.
        List<WebViewCompat.DocumentStartScript> scripts = WebViewCompat.documentStartScripts(webView);
        assertEquals(1, scripts.size());
        assertEquals(Collections.singleton("https://localhost"), scripts.get(0).allowedOrigins);
        assertTrue(scripts.get(0).script.contains("WebViewNativeUIEngineRuntime.start("));
        // The ad view sits in a container added for the projection, and the container stays
        // invisible until the page reports ready.
        View adView = session.getVisibleViews().get("view");
        View container = (View) adView.getParent();
        assertEquals(View.INVISIBLE, container.getVisibility());

        ready(webView, session);
        assertEquals(View.VISIBLE, container.getVisibility());
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertSame(content, container.getParent());
        // A higher child index in the content frame means the container is drawn after the
        // WebView, and so over it.
        assertTrue(content.indexOfChild(container) > content.indexOfChild(webView));
        assertEquals("feed-1", event("nativeAdProjectionShown").getString("feedId"));

        Answer hidden = new Answer();
        // Sent without idling, so the checks below run before any page reply: the ad view is
        // hidden at once, and the page is asked to hide this session's engine and compare the
        // result with true.
        bridge.call("AdMob", "hideNativeAd", new JSObject("{\"feedId\":\"feed-1\"}"), hidden);
        assertEquals(View.INVISIBLE, adView.getVisibility());
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains(".hide('" + session.getEngineId() + "') === true"));
        // Passing "true" to the recorded evaluateJavascript callback plays the page's reply; only
        // then does the call resolve, the hidden event fire and the session count as suspended.
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        assertNotNull(hidden.resolved);
        assertNotNull(event("nativeAdProjectionHidden"));
        assertTrue(session.suspended);

        // shown again: the hidden session ends (its projection is "none", so the view stays as it is) and a new one shows the ad
        assertNotNull(call("showNativeAd", "{\"feedId\":\"feed-1\"}").resolved);
        // The suspended session is closed, not reused; onlySession then finds the new one, which
        // needs its own ready before the view shows.
        assertTrue(session.closed);
        assertEquals(View.INVISIBLE, adView.getVisibility());
        ready(webView, onlySession(webView));
        assertEquals(View.VISIBLE, adView.getVisibility());

        // Destroying the feed removes the container from the view tree and unregisters the
        // document-start script.
        call("destroyNativeAd", "{\"feedId\":\"feed-1\"}");
        assertNull(container.getParent());
        assertTrue(WebViewCompat.documentStartScripts(webView).isEmpty());
    }

    /** The page's runtime reports that it is ready, through the bridge object the session registered. */
    private static void ready(WebView webView, NativeUISession session) throws Exception {
        // getJavascriptInterface returns a plain Object, so postMessage is invoked through
        // reflection with the JSON a page runtime would send, and the idle lets the session act on
        // it.
        Object pageBridge = shadowOf(webView).getJavascriptInterface(WebMessageBridge.NAME);
        pageBridge.getClass().getMethod("postMessage", String.class).invoke(pageBridge,
                new JSONObject().put("id", session.getEngineId()).put("type", "ready").toString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aHideThePageNeverConfirmsFailsAfterFiveSeconds() throws Exception {
        WebView webView = bridge.getWebView();
        AdLoader.queueAd(ad("response-1"));
        load("feed-1");
        call("showNativeAd", "{\"feedId\":\"feed-1\"}");
        Answer hidden = call("hideNativeAd", "{\"feedId\":\"feed-1\"}");
        // call() idles only tasks due now, so the hide is still unanswered here; moving the clock
        // 5 seconds on fires its rejection.
        assertEquals(0, hidden.answers);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Native ad projection did not finish hiding", hidden.rejected);
        // a late answer from the page changes nothing
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        // The count stays at 1, because a confirmation after the timeout does not answer the call
        // a second time.
        assertEquals(1, hidden.answers);

        Answer unknown = call("showNativeAd", "{\"feedId\":\"nope\"}");
        // A feed that never had an ad loaded is rejected at once when asked to show.
        assertEquals("Native ad projection is unavailable", unknown.rejected);
    }

    /**
     * Takes the same route as ready() but for any message; the idle runs the session's handling
     * before the test reads the outcome.
     */
    private void post(WebView webView, JSONObject message) throws Exception {
        Object pageBridge = shadowOf(webView).getJavascriptInterface(WebMessageBridge.NAME);
        pageBridge.getClass().getMethod("postMessage", String.class).invoke(pageBridge, message.toString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The arguments of the session's last answer to the page: engine id, request id, result, message. */
    private static JSONArray lastAnswer(WebView webView) throws Exception {
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        // Takes the text between the marker and the last closing parenthesis as a JSON array; for
        // a script ending in receive(...["e","c-1",{},null]) that is ["e","c-1",{},null].
        int start = script.indexOf("receive(...") + "receive(...".length();
        return new JSONArray(script.substring(start, script.lastIndexOf(")")));
    }

    @Test
    public void aPlacedAdIsCapturedToAPngAndFollowsThePagesPlacement() throws Exception {
        WebView webView = bridge.getWebView();
        webView.loadUrl("https://localhost/");
        AdLoader.queueAd(ad("response-1"));
        load("feed-1");
        // A placement given with show becomes the container's layout: x and y become the left and
        // top margins, and width and height become its size.
        call("showNativeAd", "{\"feedId\":\"feed-1\",\"placement\":{\"x\":10,\"y\":20,\"width\":100,\"height\":50}}");
        NativeUISession session = onlySession(webView);
        View adView = session.getVisibleViews().get("view");
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((View) adView.getParent()).getLayoutParams();
        assertEquals(List.of(10, 20, 100, 50), List.of(params.leftMargin, params.topMargin, params.width, params.height));

        post(webView, new JSONObject().put("id", session.getEngineId()).put("type", "ready"));
        // After ready, a capture request with id c-1 is sent; its reply carries that id at index 1
        // and the result at index 2.
        post(webView, new JSONObject().put("id", session.getEngineId()).put("type", "capture").put("requestId", "c-1"));
        // the PNG is written on the snapshotter's worker thread, then committed on the main thread
        for (int i = 0; i < 100 && !shadowOf(webView).getLastEvaluatedJavascript().contains(".receive("); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        JSONArray answer = lastAnswer(webView);
        assertEquals("c-1", answer.getString(1));
        JSONObject result = answer.getJSONObject(2);
        JSONObject part = result.getJSONArray("parts").getJSONObject(0);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Only the bounds are decoded from the file the part's URL points at; the PNG is 100 by
        // 50, the same as the placement's width and height.
        BitmapFactory.decodeFile(Uri.parse(part.getString("url")).getPath(), bounds);
        assertEquals(List.of(100, 50), List.of(bounds.outWidth, bounds.outHeight));

        // the page moves its placeholder: the placement under the capture's token takes effect
        JSONObject placement = new JSONObject().put("x", 30).put("y", 40).put("width", 200).put("height", 80);
        // A placement sent under the token from the capture result moves and resizes the container
        // to 30, 40, 200 by 80.
        post(webView, new JSONObject().put("id", session.getEngineId()).put("type", "placement")
                .put("token", result.getString("token")).put("requestId", "p-1").put("placement", placement));
        params = (FrameLayout.LayoutParams) ((View) adView.getParent()).getLayoutParams();
        assertEquals(List.of(30, 40, 200, 80), List.of(params.leftMargin, params.topMargin, params.width, params.height));
        // one that names no capture is refused
        post(webView, new JSONObject().put("id", session.getEngineId()).put("type", "placement")
                .put("token", "nope").put("requestId", "p-2").put("placement", placement));
        // A token that no capture issued is refused, with the message in the answer's fourth slot.
        assertEquals("Native placement token is no longer active", lastAnswer(webView).getString(3));
    }
}
