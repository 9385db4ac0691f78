/*
 * Builds MainActivity and seeds the paywall plugin with one monthly product and an offering whose
 * component paywall is the test's own tree. It then calls presentPaywall through the bridge and
 * builds the PaywallActivity from the intent MainActivity started. The assertions read the real
 * TextViews of that screen. texts() walks the window's whole view tree, named() picks the one view
 * with an exact text, and top() gives a view's y position in the window. Together these let each
 * test check layout order, text spans and click handling.
 */
package app.badge

import android.graphics.Typeface
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callbacks2.ComponentPaywall
import app.dradenex.components.TextSpec
import app.paywallactions.NavigateBack
import app.screen.ButtonStyle
import app.screen.StyleOverrides
import app.screen.StyleText
import app.store.StoreBilling
import app.styles.ScreenHolder
import billing.product.PriceInfo
import com.getcapacitor.JSObject
import com.getcapacitor.b0_2
import com.jernung.writeit.kor.MainActivity
import com.revenuecat.purchases.capacitor.ui.RevenueCatUIPlugin
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A component paywall of the test's own, presented through MainActivity's bridge as the web layer does. */
@RunWith(RobolectricTestRunner::class)
class ComponentPaywallStartTest {

    /**
     * Builds one text child, from markdown, for a StyleOverrides' list of children.
     */
    private fun text(markdown: String) = StyleText(StyleOverrides(TextSpec(markdown)))

    /** Presents the offering's component paywall whose root is [root] (with its [values]); the paywall screen. */
    private fun present(root: StyleOverrides, values: Map<String, Any?> = emptyMap()): PaywallActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val plugin = main.get().bridge.getPlugin("RevenueCatUI") as RevenueCatUIPlugin
        plugin.checkpoints.store.addProduct(StoreBilling.Product("pro_monthly", "Pro monthly", PriceInfo(4_990_000L, "$4.99", "USD"), null))
        // The package points at pro_monthly, the product added above, and main is the current
        // offering, so presenting with empty options shows it. In the raw string, ${'$'} yields a
        // literal dollar sign, giving $rc_monthly.
        plugin.purchases.offeringsResponse = (JSONObject("""{"current_offering_id": "main", "offerings": [{"identifier": "main",
            "packages": [{"identifier": "${'$'}rc_monthly", "package_type": "MONTHLY", "platform_product_identifier": "pro_monthly"}]}]}"""))
        // Keyed by the offering identifier main, matching current_offering_id.
        plugin.purchases.paywallComponents["main"] = ComponentPaywall(root, values)
        // Both callbacks ignore the outcome; the test judges only by the activity that gets
        // started.
        main.get().bridge.call("RevenueCatUI", "presentPaywall", JSObject(), object : b0_2.Handler {
            override fun resolved(call: b0_2, data: JSObject) {}
            override fun rejected(call: b0_2, message: String?, code: String?, exception: Exception?, data: JSObject?) {}
        })
        // Idling lets MainActivity act on the posted work and start the paywall before
        // nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Built from the exact intent MainActivity started, so the screen receives whatever
        // presentPaywall put on it.
        val screen = Robolectric.buildActivity(PaywallActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        // The second idle lets the screen's content settle, so views have sizes and positions
        // before they are measured.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** The texts the paywall screen shows. */
    private fun PaywallActivity.texts(): List<TextView> {
        // Depth-first, parent before children, so every view in the tree appears exactly once.
        fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()
        return window.decorView.all().filterIsInstance<TextView>()
    }

    /**
     * single throws when no view, or more than one, shows the text, so each text looked up must be
     * unique on screen.
     */
    private fun List<TextView>.named(text: String) = single { it.text.toString() == text }

    /**
     * getLocationInWindow fills [x, y], so index 1 is the top edge.
     */
    private fun View.top(): Int = IntArray(2).also { getLocationInWindow(it) }[1]

    @Test
    fun aStacksBadgeShowsItsTextOverTheStack() {
        val texts = present(StyleOverrides(TextSpec(""), listOf(text("Pro for a year")), badge = StyleOverrides(TextSpec(""), listOf(text("Best value"))))).texts()
        val badge = texts.named("Best value")
        val stack = texts.named("Pro for a year")
        assertTrue(badge.height > 0)
        // The badge's bottom must be at or above the stack's top, so the badge sits over the stack
        // without overlapping it.
        assertTrue(badge.top() + badge.height <= stack.top())
    }

    @Test
    fun aMarkdownTextShowsWithItsBoldPartBold() {
        // The ** markers are removed from the shown text, leaving "Go Pro now", and the text must
        // carry spans.
        val shown = present(StyleOverrides(TextSpec(""), listOf(text("Go **Pro** now")))).texts().named("Go Pro now").text as Spanned
        val bold = shown.getSpans(0, shown.length, StyleSpan::class.java).single { it.style == Typeface.BOLD }
        // The one bold span must cover indices 3 to 6, which is exactly the word Pro.
        assertEquals("Pro", shown.substring(shown.getSpanStart(bold), shown.getSpanEnd(bold)))
    }

    @Test
    fun aButtonRunsItsActionWhenClicked() {
        // The button's label is the paywall's value under its key; its action (back, with nowhere to go back to) closes the paywall.
        val button = ButtonStyle(ScreenHolder("back_label"), NavigateBack)
        val screen = present(StyleOverrides(TextSpec(""), listOf(button)), mapOf("back_label" to "Not now"))
        screen.texts().named("Not now").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }
}
