/*
 * Drives checkpoints from the web layer. Each test calls presentCheckpoint on the paywall plugin,
 * builds the PaywallActivity that the call started, and watches what the plugin emits. start()
 * records every bridge event as pluginId.eventName with its data, and seeds a workflow under gate
 * plus one store product. presentCheckpoint returns the callId that the resolved call carries, and
 * a later checkpointPassed event must echo it. The plugin and its store are read through
 * getCheckpoints() and getPurchases(), so each test sets its offerings, allowed purchases and
 * customer info before acting.
 */
package paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import app.dispatch.CustomerInfo;
import app.dispatch.EntitlementInfo;
import app.dispatch.EntitlementInfos;
import app.dispatch.PeriodType;
import app.dispatch.VerificationResult;
import app.store.StoreBilling;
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
import org.robolectric.shadows.ShadowDialog;

/** Checkpoints as the web layer reaches them: calls to the paywall plugin through MainActivity's bridge. */
@RunWith(RobolectricTestRunner.class)
public class CheckpointPluginTest {

    private ActivityController<MainActivity> main;
    private Bridge bridge;
    private RevenueCatUIPlugin plugin;
    /**
     * Kept index-aligned with eventData: the listener appends to both in one step.
     */
    private final List<String> events = new ArrayList<>();
    private final List<JSObject> eventData = new ArrayList<>();

    @Before
    public void start() {
        // setup() brings the activity up to resumed so its bridge can be read.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        bridge = main.get().getBridge();
        plugin = (RevenueCatUIPlugin) bridge.getPlugin("RevenueCatUI");
        bridge.addEventListener((pluginId, eventName, data) -> {
            events.add(pluginId + "." + eventName);
            eventData.add(data);
        });
        // gate is the checkpoint name that presentCheckpoint() uses by default; the third test
        // asks for a name left out of this map.
        plugin.getCheckpoints().getWorkflows().put("gate", new vj.f_2("workflow", "ui", "offerings", null, null));
        plugin.getCheckpoints().getStore().addProduct(new StoreBilling.Product("pro_monthly", "Pro",
                new PriceInfo(4_990_000L, "$4.99", "USD"), null));
    }

    @After
    public void stop() {
        main.destroy();
    }

    @Test
    public void aCheckpointPassedByAPurchaseReachesTheWebLayerWithWhatWasObtained() throws Exception {
        plugin.getPurchases().setOfferingsResponse(new JSONObject("{\"current_offering_id\": \"main\", \"offerings\": [{"
                + "\"identifier\": \"main\", \"packages\": [{\"identifier\": \"$rc_monthly\", "
                + "\"package_type\": \"MONTHLY\", \"platform_product_identifier\": \"pro_monthly\"}]}]}"));
        // In PaywallPluginTest a purchase the store was not allowed ends as cancelled; this one is
        // allowed, so it goes through.
        plugin.getCheckpoints().getStore().allowPurchase("pro_monthly");
        String callId = presentCheckpoint();
        PaywallActivity screen = shownScreen().get();

        // Set before the click, so the customer in the result has the pro entitlement active.
        plugin.getPurchases().setCustomerInfo(withEntitlement());
        PaywallPluginTest.button(screen, "Purchase").performClick();
        idle();

        // Exactly one event: passing the checkpoint emits checkpointPassed once and nothing else.
        assertEquals(Collections.singletonList("RevenueCatUI.checkpointPassed"), events);
        JSObject data = eventData.get(0);
        assertEquals(callId, data.getString("callId"));
        JSONObject result = data.getJSONObject("result");
        assertTrue(result.getJSONObject("customer").getJSONObject("entitlements").getJSONObject("active").has("pro"));
        JSONObject flow = result.getJSONObject("flow");
        assertEquals("pro", flow.getJSONArray("obtainedEntitlements").getJSONObject(0)
                .getJSONObject("entitlementInfo").getString("identifier"));
        assertEquals("pro_monthly", flow.getJSONArray("obtainedProducts").getJSONObject(0)
                .getJSONObject("product").getString("identifier"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCheckpointLeftWithoutPassingSendsNothingAndFreesTheSlotForTheNext() {
        presentCheckpoint();
        PaywallActivity screen = shownScreen().get();
        // Leaving by back press finishes the screen without passing, so no event may appear.
        screen.onBackPressed();
        idle();
        assertTrue(screen.isFinishing());
        assertTrue(events.isEmpty());

        presentCheckpoint();
        // A second checkpoint still opens a screen with content, so leaving the first did not keep
        // the slot occupied.
        assertNotNull(shownScreen().get().getScreen());
    }

    @Test
    public void anUnknownCheckpointShowsItsErrorScreenInsteadOfTheCheckpoint() {
        presentCheckpoint("nowhere");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog comes up in place of any screen: no activity was started and no event was
        // sent.
        assertEquals("Unknown checkpoint 'nowhere'.", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        assertTrue(events.isEmpty());
    }

    private String presentCheckpoint() {
        return presentCheckpoint("gate");
    }

    private String presentCheckpoint(String checkpoint) {
        List<JSObject> answers = new ArrayList<>();
        // The handler's rejected() throws, so a rejected call fails the test; the resolved data is
        // collected for its callId.
        bridge.call("RevenueCatUI", "presentCheckpoint", new JSObject().put("checkpoint", checkpoint), new b0_2.Handler() {
            @Override
            public void resolved(b0_2 call, JSObject data) {
                answers.add(data);
            }

            @Override
            public void rejected(b0_2 call, String message, String code, Exception exception, JSObject data) {
                throw new AssertionError(message);
            }
        });
        // Runs the posted work so the call has resolved; answers.get(0) fails if it has not.
        idle();
        // The second argument is the default, so a resolution without a callId yields null.
        return answers.get(0).getString("callId", null);
    }

    private ActivityController<PaywallActivity> shownScreen() {
        // Robolectric only records started activities, so the intent is taken from MainActivity's
        // shadow and the screen is built and set up by hand.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PaywallActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PaywallActivity.class, intent).setup();
    }

    private static CustomerInfo withEntitlement() {
        Date now = new Date();
        // An active pro entitlement on pro_monthly; the single now value serves for every date
        // passed.
        EntitlementInfo pro = new EntitlementInfo("pro", "pro_monthly", true, true, PeriodType.NORMAL, null);
        return new CustomerInfo(new EntitlementInfos(Collections.singletonMap("pro", pro), VerificationResult.NOT_REQUESTED),
                Collections.emptyMap(), Collections.singletonMap("pro_monthly", now), now, now, "customer", null, null,
                Collections.emptyList(), Collections.emptyMap());
    }

    private static void idle() {
        // Runs everything queued on the main looper at the current time.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
