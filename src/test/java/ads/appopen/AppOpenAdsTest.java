/*
 * Drives the AdMob plugin's app-open ad methods through the Capacitor Bridge of a real
 * MainActivity under Robolectric. Each test queues ads or load errors on AppOpenAd before loading.
 * Every call uses one adId and then idles the main looper so that answers already given are
 * collected, and every bridge event is kept with its data. The tests cover the single held ad, its
 * lifetime, and how load and show failures release the holder.
 */
package ads.appopen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.b0_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.jernung.writeit.kor.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

/** App-open ads through the AdMob plugin that MainActivity registers: the one ad's load, show, lifetime and events. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdsTest {
    private ActivityController<MainActivity> controller;
    private Bridge bridge;
    private final List<String> events = new ArrayList<>();
    private final List<JSObject> eventData = new ArrayList<>();

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        bridge = controller.get().getBridge();
        // Names and data are appended together, so one index in both lists belongs to one event.
        bridge.addEventListener((plugin, name, data) -> {
            events.add(name);
            eventData.add(data);
        });
    }

    @After
    public void tearDown() {
        // Each test builds its own activity in setUp, and it is destroyed here.
        controller.destroy();
    }

    /** The call's answer: "resolved", or the rejection's message and code. */
    private List<String> call(String method) {
        List<String> answer = new ArrayList<>();
        // Every call passes adId unit-open, which the impression event returns as adUnitId.
        bridge.call("AdMob", method, new JSObject().put("adId", "unit-open"), new b0_2.Handler() {
            @Override
            public void resolved(b0_2 call, JSObject data) {
                answer.add("resolved");
            }

            @Override
            public void rejected(b0_2 call, String message, String code, Exception exception, JSObject data) {
                // A rejection is recorded as its message and code, so a null code reads as (null)
                // in the expected strings.
                answer.add(message + " (" + code + ")");
            }
        });
        // Idling runs the work the plugin posted. An answer that arrives later still lands in the
        // returned list, which the first test relies on for a pending show.
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    private JSObject event(String name) {
        // Picks the latest event of that name. A name never emitted gives index -1, and get
        // throws.
        return eventData.get(events.lastIndexOf(name));
    }

    @Test
    public void aLoadedAdShowsUntilDismissedWithItsEventsAtTheWebLayer() throws Exception {
        AppOpenAd ad = new AppOpenAd(new ResponseInfo("ExampleAdapter", "response-7"));
        // The queue decides what the next load receives. Here it is this ad, so the load resolves.
        AppOpenAd.queue(ad);
        assertEquals(List.of("resolved"), call("loadAppOpenAd"));
        // A paid value of 42 micros produces the impression event, carrying the value and the ad's
        // response info.
        ad.reportPaid(new AdValue(1, "EUR", 42));
        JSObject paid = event("appOpenAdImpression");
        assertEquals(42, paid.getLong("valueMicros"));
        assertEquals("unit-open", paid.getString("adUnitId"));
        assertEquals("ExampleAdapter", paid.getString("mediationAdapterClassName"));
        assertEquals("response-7", paid.getString("responseId"));

        List<String> shown = call("showAppOpenAd");
        // The show stays pending while the ad is on screen, so the list is still empty.
        assertEquals(List.of(), shown);
        // While an ad is showing, another show and any load are rejected with a null code.
        assertEquals(List.of("An app open ad is already showing (null)"), call("showAppOpenAd"));
        assertEquals(List.of("An app open ad is already loading or showing (null)"), call("loadAppOpenAd"));
        ad.dismiss();
        // Dismissing the ad resolves the pending show in the same list.
        assertEquals(List.of("resolved"), shown);
        assertEquals(List.of("appOpenAdLoaded", "appOpenAdImpression", "appOpenAdOpened", "appOpenAdDismissed"), events);
        // the holder let the dismissed ad go
        assertEquals(List.of("No app open ad is loaded (null)"), call("showAppOpenAd"));
    }

    @Test
    public void anAdIsKeptForFourHoursAndNotShownAfter() throws Exception {
        // An ad without response info is enough to test its lifetime.
        AppOpenAd.queue(new AppOpenAd(null));
        call("loadAppOpenAd");
        // Four hours minus one second is still inside the ad's lifetime.
        ShadowSystemClock.advanceBy(Duration.ofHours(4).minusSeconds(1));
        // still within its lifetime: the held ad is kept, nothing is loaded
        assertEquals(List.of("resolved"), call("loadAppOpenAd"));
        // One more second reaches exactly four hours, and the ad is no longer shown.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertEquals(List.of("No app open ad is loaded (null)"), call("showAppOpenAd"));
        // Only the first load emitted an event, which shows the second load reused the held ad.
        assertEquals(List.of("appOpenAdLoaded"), events);
    }

    @Test
    public void failuresToLoadAndToShowReachTheWebLayerAndClearTheHolder() throws Exception {
        AppOpenAd.queue(new LoadAdError(2, "Network error"));
        // The queued error rejects the load with its message and code, and emits
        // appOpenAdFailedToLoad with the same code.
        assertEquals(List.of("Network error (2)"), call("loadAppOpenAd"));
        assertEquals(2, event("appOpenAdFailedToLoad").getInt("code"));
        // with nothing queued there is no fill, and a failed load leaves loading free again
        assertEquals(List.of("No fill. (3)"), call("loadAppOpenAd"));

        AppOpenAd used = new AppOpenAd(null);
        AppOpenAd.queue(used);
        call("loadAppOpenAd");
        call("showAppOpenAd");
        used.dismiss();
        // Queuing the same ad again after it was shown and dismissed lets the load succeed, but
        // the show then fails with code 1.
        AppOpenAd.queue(used);
        call("loadAppOpenAd");
        assertEquals(List.of("The ad has already been shown. (1)"), call("showAppOpenAd"));
        JSObject failed = event("appOpenAdFailedToShow");
        assertEquals("The ad has already been shown.", failed.getString("message"));
        assertEquals(1, failed.getInt("code"));
        // The failed show also released the holder, so another show finds no ad.
        assertEquals(List.of("No app open ad is loaded (null)"), call("showAppOpenAd"));
    }
}
