/*
 * Launches paywalls the way the web layer does, by calling presentPaywall on the plugin over
 * MainActivity's bridge. It then builds the PaywallActivity that the call started and operates it
 * through its views. offer() seeds the plugin's test store and offerings response, and present()
 * records how each call settles as one line in answers. The view helpers walk the window's view
 * tree to find texts, buttons and package rows. While a paywall is open the call stays unanswered
 * in these tests, so most of them drive the activity through destroy before reading answers. A
 * second present() shows whether the first paywall still holds the slot.
 */
package paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import app.callbacks2.ComponentPaywall;
import app.callbacks2.PaywallViewModel;
import app.dispatch.CustomerInfo;
import app.dispatch.EntitlementInfos;
import app.dispatch.VerificationResult;
import app.dispatch.Descriptor;
import app.dispatch.PackageType;
import app.dispatch.RcPackage;
import app.paywallactions.ClosePaywall;
import app.paywallactions.PurchasePackage;
import app.screen.ButtonStyle;
import app.styles.ScreenHolder;
import app.store.StoreBilling;
import app.subscription.PeriodUnit;
import billing.product.Period;
import billing.product.PriceInfo;
import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.b0_2;
import com.jernung.writeit.kor.MainActivity;
import com.revenuecat.purchases.capacitor.ui.RevenueCatUIPlugin;
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Paywalls as the web layer reaches them: calls to the paywall plugin through MainActivity's bridge. */
@RunWith(RobolectricTestRunner.class)
public class PaywallPluginTest {

    private ActivityController<MainActivity> main;
    private Bridge bridge;
    /**
     * Each settled call adds one line: resolved with the JSON data, or rejected with code and
     * message.
     */
    private final List<String> answers = new ArrayList<>();

    @Before
    public void start() {
        // setup() brings MainActivity to resumed; the last test calls start() again after
        // destroy() to get a fresh activity, bridge and plugin.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        bridge = main.get().getBridge();
    }

    @After
    public void stop() {
        main.destroy();
    }

    /** The server's current offering, a monthly and an annual package of the store's products (a test's own call). */
    private void offer() throws Exception {
        // The ids pro_monthly and pro_annual are the ones the packages below name as
        // platform_product_identifier.
        StoreBilling store = plugin().getCheckpoints().getStore();
        store.addProduct(new StoreBilling.Product("pro_monthly", "Pro monthly", new PriceInfo(4_990_000L, "$4.99", "USD"), null));
        store.addProduct(new StoreBilling.Product("pro_annual", "Pro annual", new PriceInfo(39_990_000L, "$39.99", "USD"), null));
        plugin().getPurchases().setOfferingsResponse(new JSONObject("{\"current_offering_id\": \"main\", \"offerings\": [{"
                + "\"identifier\": \"main\", \"packages\": ["
                + "{\"identifier\": \"$rc_monthly\", \"package_type\": \"MONTHLY\", \"platform_product_identifier\": \"pro_monthly\"},"
                + "{\"identifier\": \"$rc_annual\", \"package_type\": \"ANNUAL\", \"platform_product_identifier\": \"pro_annual\"}]}]}"));
    }

    @Test
    public void paywallShowsThePackagesAndAnUnpaidPurchaseOfTheSelectedOneIsCancelledWhileTheScreenStays() throws Exception {
        offer();
        present();
        PaywallActivity screen = shownPaywall().get();
        // Names and prices come from the store products; the offerings JSON carries neither.
        assertTrue(texts(screen).containsAll(java.util.Arrays.asList("Pro monthly", "$4.99", "Pro annual", "$39.99")));

        select(screen, "Pro annual");
        // pro_annual was never allowed in the store, so the purchase ends as cancelled: the
        // message shows, the screen stays and the call is still unanswered.
        button(screen, "Purchase").performClick();
        idle();
        assertTrue(texts(screen).contains("Purchase cancelled by user"));
        assertFalse(screen.isFinishing());
        assertTrue(answers.isEmpty());
    }

    @Test
    public void thePaywallsViewsStandInsideTheWindowTheCloseButtonAtTheTopThePackageRowsOneUnderAnother() throws Exception {
        offer();
        present();
        PaywallActivity screen = shownPaywall().get();
        List<View> views = new ArrayList<>();
        // Gathers every view of the window, parent before children, into views; the texts list
        // passed here is thrown away.
        collect(screen.getWindow().getDecorView(), new ArrayList<>(), views);
        Button close = button(screen, "Close");
        int[] closeBox = box(close);
        // The close button sits at the very top of the window.
        assertEquals(0, closeBox[1]);
        // It must not cover the whole 320 by 470 area that the texts are held to below.
        assertTrue(closeBox[2] < 320 || closeBox[3] < 470);
        for (View view : views) {
            int[] at = box(view);
            // Buttons are TextViews too, so the close button is checked against the bounds as
            // well, and only it is excused from sitting below itself.
            if (view instanceof TextView) {
                assertTrue(at[0] >= 0 && at[1] >= 0 && at[0] + at[2] <= 320 && at[1] + at[3] <= 470);
                if (view != close) assertTrue(at[1] >= closeBox[1] + closeBox[3]);
            }
            // No two children of one view overlap.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                for (int j = i + 1; j < ((ViewGroup) view).getChildCount(); j++) {
                    int[] a = box(((ViewGroup) view).getChildAt(i));
                    int[] b = box(((ViewGroup) view).getChildAt(j));
                    // Both axes compare start against end strictly: a at x 0 with width 100 and b
                    // at x 100 give 100 < 100, which is false, so touching edges are not an
                    // overlap.
                    assertFalse(a[0] < b[0] + b[2] && b[0] < a[0] + a[2] && a[1] < b[1] + b[3] && b[1] < a[1] + a[3]);
                }
            }
        }
        int[] monthly = row(views, "Pro monthly", "$4.99");
        int[] annual = row(views, "Pro annual", "$39.99");
        // The monthly row ends at or above the point where the annual row begins.
        assertTrue(monthly[1] + monthly[3] <= annual[1]);
    }

    /** The box of the package row that shows [name] and [price]; both lie inside it. */
    private static int[] row(List<View> views, String name, String price) {
        for (View view : views) {
            // The first TextView whose text is exactly name decides, and its parent is taken as
            // the row.
            if (!(view instanceof TextView) || !name.equals(((TextView) view).getText().toString())) continue;
            ViewGroup row = (ViewGroup) view.getParent();
            int[] rowBox = box(row);
            for (int i = 0; i < row.getChildCount(); i++) {
                int[] at = box(row.getChildAt(i));
                // Every child of the row lies inside the row's box on all four sides.
                assertTrue(at[0] >= rowBox[0] && at[1] >= rowBox[1] && at[0] + at[2] <= rowBox[0] + rowBox[2] && at[1] + at[3] <= rowBox[1] + rowBox[3]);
            }
            // The price must be the row's last child.
            assertEquals(price, ((TextView) row.getChildAt(row.getChildCount() - 1)).getText().toString());
            return rowBox;
        }
        throw new AssertionError("No package " + name);
    }

    /** A view's place in the window and its size: x, y, width, height. */
    private static int[] box(View view) {
        int[] at = new int[2];
        // Fills at with the x and y of the top-left corner relative to the window; width and
        // height come from the last layout.
        view.getLocationInWindow(at);
        return new int[] {at[0], at[1], view.getWidth(), view.getHeight()};
    }

    @Test
    public void aPurchaseThatTheStoreLetsThroughEndsThePaywallAsPurchased() throws Exception {
        offer();
        // Lets the test store complete a purchase of pro_annual.
        plugin().getCheckpoints().getStore().allowPurchase("pro_annual");
        present();
        ActivityController<PaywallActivity> paywall = shownPaywall();
        select(paywall.get(), "Pro annual");
        button(paywall.get(), "Purchase").performClick();
        idle();
        // Only finishing is asserted before teardown; the answer is read after the activity is
        // paused, stopped and destroyed and the looper idled.
        assertTrue(paywall.get().isFinishing());
        // The test store's transaction carries the offering the paywall presented.
        assertEquals("main", paywall.get().getViewModel().getLastTransaction().getPresentedOfferingContext().offeringIdentifier);
        paywall.pause().stop().destroy();
        idle();
        assertEquals(Collections.singletonList("resolved {\"result\":\"PURCHASED\"}"), answers);
        // The store now reports pro_annual as purchased.
        assertEquals(Collections.singleton("pro_annual"), plugin().getCheckpoints().getStore().queryPurchases());
    }

    @Test
    public void theCloseButtonEndsThePaywallAsCancelled() throws Exception {
        offer();
        present();
        ActivityController<PaywallActivity> paywall = shownPaywall();
        // No idle comes before isFinishing, so the close click finishes the activity within the
        // click itself.
        button(paywall.get(), "Close").performClick();
        assertTrue(paywall.get().isFinishing());
        paywall.pause().stop().destroy();
        idle();
        assertEquals(Collections.singletonList("resolved {\"result\":\"CANCELLED\"}"), answers);
    }

    @Test
    public void aPaywallWhoseOfferingHasAVideoPlaysItAboveThePackages() throws Exception {
        String url = "https://localhost/paywall.mp4";
        // Registers the URL with Robolectric's media player as a 5000 ms clip with no preparation
        // delay, so playback can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(main.get(), Uri.parse(url), null), new ShadowMediaPlayer.MediaInfo(5_000, 0));
        StoreBilling store = plugin().getCheckpoints().getStore();
        store.addProduct(new StoreBilling.Product("pro_monthly", "Pro monthly", new PriceInfo(4_990_000L, "$4.99", "USD"), null));
        // The offering's metadata carries the video URL; this test sets up only the monthly
        // product.
        plugin().getPurchases().setOfferingsResponse(new JSONObject("{\"current_offering_id\": \"main\", \"offerings\": [{"
                + "\"identifier\": \"main\", \"metadata\": {\"video_url\": \"" + url + "\"}, \"packages\": ["
                + "{\"identifier\": \"$rc_monthly\", \"package_type\": \"MONTHLY\", \"platform_product_identifier\": \"pro_monthly\"}]}]}"));
        present();
        PaywallActivity screen = shownPaywall().get();
        idle();
        List<View> views = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), new ArrayList<>(), views);
        // Takes the first VideoPlayer in the tree; get() fails the test if the paywall has none.
        app.video.VideoPlayer player = (app.video.VideoPlayer) views.stream().filter(v -> v instanceof app.video.VideoPlayer).findFirst().get();
        assertTrue(player.snapshot.isPlaying);
        assertTrue(texts(screen).contains("Pro monthly"));
        // its progress poll (TaskRunner kind 23) moves the position on while it plays
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1_000));
        // Advancing the looper clock by 1000 ms must move the reported position at least that far.
        assertTrue(player.snapshot.currentPositionMs >= 1_000);
    }

    @Test
    public void anOfferingsComponentPaywallShowsItsButtonWhoseCloseActionEndsThePaywallAsCancelled() throws Exception {
        offer();
        // The component paywall registered for offering main replaces the package list: a button
        // whose text key close maps to Not now and whose action closes the paywall.
        plugin().getPurchases().getPaywallComponents().put("main", new ComponentPaywall(
                new ButtonStyle(new ScreenHolder("close"), ClosePaywall.INSTANCE, null), Collections.singletonMap("close", "Not now")));
        present();
        ActivityController<PaywallActivity> paywall = shownPaywall();
        idle();
        // No package rows are shown for a component paywall.
        assertFalse(texts(paywall.get()).contains("Pro monthly"));

        button(paywall.get(), "Not now").performClick();
        idle();
        assertTrue(paywall.get().isFinishing());
        paywall.pause().stop().destroy();
        idle();
        assertEquals(Collections.singletonList("resolved {\"result\":\"CANCELLED\"}"), answers);
    }

    @Test
    public void aComponentPaywallsPurchaseButtonBuysInTheStoreWhichLeavesAnUnpaidCustomerOnTheScreenSayingSo() throws Exception {
        offer();
        StoreBilling.Product monthly = new StoreBilling.Product("pro_monthly", "Pro monthly", new PriceInfo(4_990_000L, "$4.99", "USD"), null);
        // The package carries the offering main and the monthly product that offer() gave the
        // store, which never allowed its purchase.
        RcPackage rcPackage = new RcPackage("$rc_monthly", PackageType.MONTHLY, monthly, new Descriptor("main", null, null, null, null, null, null, null), null);
        plugin().getPurchases().getPaywallComponents().put("main", new ComponentPaywall(
                new ButtonStyle(new ScreenHolder("buy"), new PurchasePackage(rcPackage, null), null), Collections.singletonMap("buy", "Subscribe")));
        present();
        PaywallActivity screen = shownPaywall().get();
        idle();

        button(screen, "Subscribe").performClick();
        idle();
        // As with the package list, an unallowed purchase leaves the screen up with the cancelled
        // message and the call unanswered.
        assertTrue(texts(screen).contains("Purchase cancelled by user"));
        assertFalse(screen.isFinishing());
        assertTrue(answers.isEmpty());
    }

    @Test
    public void withoutAnOfferingThePaywallShowsWhyIsTakenDownAndTheNextOneShowsTheOffering() throws Exception {
        // No offerings response is set, so the paywall shows a single error text, offers no
        // Purchase button and finishes by itself.
        present();
        ActivityController<PaywallActivity> paywall = shownPaywall();
        assertEquals(Collections.singletonList("The purchases server can't be reached."), texts(paywall.get()));
        assertNull(button(paywall.get(), "Purchase"));
        assertTrue(paywall.get().isFinishing());
        paywall.pause().stop().destroy();
        idle();
        // The call resolves NOT_PRESENTED once that paywall is destroyed.
        assertEquals(Collections.singletonList("resolved {\"result\":\"NOT_PRESENTED\"}"), answers);

        offer();
        present();
        assertTrue(texts(shownPaywall().get()).containsAll(java.util.Arrays.asList("Pro monthly", "$4.99", "Pro annual", "$39.99")));
        // The second paywall shows the offering but has not answered yet, so answers still holds
        // only the first line.
        assertEquals(1, answers.size());
    }

    private static List<String> texts(PaywallActivity screen) {
        List<String> texts = new ArrayList<>();
        // Passing null for views collects texts only.
        collect(screen.getWindow().getDecorView(), texts, null);
        return texts;
    }

    /**
     * Package-private so CheckpointPluginTest can press buttons too; it answers null rather than
     * failing when no Button has the label.
     */
    static Button button(PaywallActivity screen, String label) {
        List<View> found = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), new ArrayList<>(), found);
        for (View view : found) {
            if (view instanceof Button && label.equals(((Button) view).getText().toString())) return (Button) view;
        }
        return null;
    }

    /** Clicks the listed package whose text is [name]. */
    private static void select(PaywallActivity screen, String name) {
        List<View> found = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), new ArrayList<>(), found);
        for (View view : found) {
            if (view instanceof TextView && name.equals(((TextView) view).getText().toString())) {
                // Climbs from the text's parent to the nearest ancestor with a click listener, the
                // cell a user would tap.
                View cell = (View) view.getParent();
                while (!cell.hasOnClickListeners()) cell = (View) cell.getParent();
                cell.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("No package " + name);
    }

    private static void collect(View view, List<String> texts, List<View> views) {
        if (views != null) views.add(view);
        // Button texts are left out, so texts() lists labels and prices but no button captions.
        if (view instanceof TextView && !(view instanceof Button)) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts, views);
        }
    }

    @Test
    public void paywallOfAnUnpaidCustomerIsNotDismissedAndASecondOneGetsTheIdleResult() throws Exception {
        offer();
        present();
        ActivityController<PaywallActivity> paywall = shownPaywall();
        // The paywall is open, but the call has not settled yet.
        assertTrue(answers.isEmpty());
        assertNotNull(paywall.get().getViewModel());

        paywall.get().onBackPressed();
        idle();
        // Back press is refused for this customer, who has no subscription set up: the screen
        // stays and nothing is answered.
        assertFalse(paywall.get().isFinishing());
        assertTrue(answers.isEmpty());

        present();
        // While the first paywall holds the slot, a second call resolves NOT_PRESENTED straight
        // away and starts no activity.
        assertEquals("resolved {\"result\":\"NOT_PRESENTED\"}", answers.get(0));
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void paywallOfASubscribedCustomerIsDismissedAndTheNextOneIsShown() throws Exception {
        offer();
        // A customer with monthly mapped to a date one day ahead (86,400,000 ms), which lets back
        // press close the paywall.
        plugin().getPurchases().setCustomerInfo(subscribed());
        present();
        ActivityController<PaywallActivity> paywall = shownPaywall();

        paywall.get().onBackPressed();
        idle();
        assertTrue(paywall.get().isFinishing());
        paywall.pause().stop().destroy();
        idle();
        // Dismissing by back press ends the call as CANCELLED.
        assertEquals(Collections.singletonList("resolved {\"result\":\"CANCELLED\"}"), answers);

        present();
        // shownPaywall() asserts that a PaywallActivity was started again, so the slot was freed.
        shownPaywall();
    }

    @Test
    public void aPaywallWithoutAStartedActivityFailsAndLeavesTheSlotFree() {
        // MainActivity is finished before the call, so the presenter has no started activity to
        // show from.
        main.get().finish();
        present();
        // The rejection's code and full message are checked word for word.
        assertEquals("rejected ConfigurationError: Paywall presenter failed: "
                + "java.lang.IllegalStateException: Cannot present paywall: no started Activity found.", answers.get(0));
        assertNull(plugin().getController().getSessionHolder().b);
    }

    @Test
    public void aPaywallShowsTheOfferingFromTheSourceAndTheCachedOneWhenTheServerFailsAfterARestart() throws Exception {
        sellMonthly();
        plugin().getPurchases().setOfferingsResponse(new JSONObject("{\"current_offering_id\": \"default\", \"offerings\": "
                + "[{\"identifier\": \"default\", \"packages\": [{\"identifier\": \"$rc_monthly\", "
                + "\"package_type\": \"MONTHLY\", \"platform_product_identifier\": \"pro_monthly\"}]}]}"));
        present();
        PaywallViewModel first = shownPaywall().get().getViewModel();
        assertEquals("default", first.getOffering().getValue().identifier);
        // The selected package starts as the offering's only package.
        assertEquals("$rc_monthly", first.getSelectedPackage().getValue().identifier);

        // Destroying MainActivity and running start() again gives a fresh bridge and plugin;
        // plugin() looks the plugin up again on each call.
        main.destroy();
        start();
        sellMonthly();
        // No offerings response is set on the new plugin, yet the paywall below shows default with
        // no error.
        present();
        PaywallViewModel second = shownPaywall().get().getViewModel();
        assertNull(second.getError().getValue());
        assertEquals("default", second.getOffering().getValue().identifier);
        // Here the package is checked by its product id rather than by its identifier.
        assertEquals("pro_monthly", second.getSelectedPackage().getValue().product.getId());
    }

    private void sellMonthly() {
        plugin().getCheckpoints().getStore().addProduct(new StoreBilling.Product("pro_monthly", "Pro",
                new PriceInfo(4_990_000, "$4.99", "USD"), new Period(1, PeriodUnit.MONTH, "P1M")));
    }

    private RevenueCatUIPlugin plugin() {
        // Looked up on every call, so it follows the bridge that start() last created.
        return (RevenueCatUIPlugin) bridge.getPlugin("RevenueCatUI");
    }

    private void present() {
        // Records how the call settles rather than asserting, so tests can check both outcomes and
        // their order.
        bridge.call("RevenueCatUI", "presentPaywall", new JSObject(), new b0_2.Handler() {
            @Override
            public void resolved(b0_2 call, JSObject data) {
                answers.add("resolved " + data);
            }

            @Override
            public void rejected(b0_2 call, String message, String code, Exception exception, JSObject data) {
                answers.add("rejected " + code + ": " + message);
            }
        });
        // Runs the looper so the call's queued work, including starting the activity, happens
        // before present() returns.
        idle();
    }

    private ActivityController<PaywallActivity> shownPaywall() {
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PaywallActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the activity from the recorded intent by hand, since Robolectric does not launch
        // it.
        return Robolectric.buildActivity(PaywallActivity.class, intent).setup();
    }

    private static CustomerInfo subscribed() {
        Date now = new Date();
        return new CustomerInfo(new EntitlementInfos(Collections.emptyMap(), VerificationResult.NOT_REQUESTED),
                Collections.singletonMap("monthly", new Date(now.getTime() + 86_400_000L)), Collections.emptyMap(),
                now, now, "customer", null, null, Collections.emptyList(), Collections.emptyMap());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
