/*
 * Sets a PaywallViewModel's state either to a component-based ButtonState or to a LegacyPaywall
 * over a two-package offering. It then calls purchase under runBlocking. A PaywallPurchases object
 * records the identifier of each package handed to purchase, so the list shows which package each
 * state chose and whether any purchase happened at all.
 */
package app.callbacks2

import android.app.Activity
import androidx.compose.material3.ColorScheme
import app.billing.TemplateConfiguration
import app.billing.TextState
import app.dispatch.Descriptor
import app.dispatch.LogLevel2
import app.dispatch.PackageType
import app.dispatch.RcPackage
import app.store.StoreBilling
import app.subscription.PeriodUnit
import billing.product.Period
import billing.product.PriceInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tasks.ResolvedTask
import tasks.Task

/** Buying from a paywall's state: what the component and the legacy paywall hand to the purchase. */
@RunWith(RobolectricTestRunner::class)
class PurchaseCoroutineTest {
    /**
     * Both packages share one product and differ only in their identifiers, which are all that
     * gets recorded.
     */
    private val product = StoreBilling.Product("pro", "Pro", PriceInfo(4_990_000, "$4.99", "USD"), Period(1, PeriodUnit.MONTH, "P1M"))
    private val monthly = RcPackage("monthly", PackageType.MONTHLY, product, Descriptor("default"))
    private val annual = RcPackage("annual", PackageType.ANNUAL, product, Descriptor("default"))
    private val offering = LogLevel2("default", "", emptyMap(), listOf(monthly, annual))
    private val bought = ArrayList<String>()
    /**
     * The activity is built but never set up; it is only passed through to purchase.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    private val vm = PaywallViewModel(null, null, ColorScheme(), false, null, false).also {
        it.purchases = object : PaywallPurchases {
            override fun purchase(viewModel: PaywallViewModel, activity: Activity, rcPackage: RcPackage, option: Any?) {
                bought.add(rcPackage.identifier)
            }

            override fun restore(viewModel: PaywallViewModel) {}
        }
    }

    /**
     * Each call blocks until purchase returns, so bought is complete before any assertion reads
     * it.
     */
    private fun buy(rcPackage: RcPackage?) = runBlocking { vm.purchase(activity, rcPackage, ResolvedTask(Task("t"))) }

    @Test
    fun aComponentPaywallBuysThePackageGivenElseItsSelectionAndNothingWithout() {
        val state = ButtonState(offering)
        vm.state.value = state
        // No package is given and none is selected yet, so nothing is bought and the list starts
        // with annual.
        buy(null)
        state.selectedPackageId.value = "annual"
        // Once annual is selected, a null argument buys it. On the next line, monthly is bought as
        // given, taking precedence over the selection.
        buy(null)
        buy(monthly)
        assertEquals(listOf("annual", "monthly"), bought)
    }

    @Test
    fun aLegacyPaywallBuysItsSelection() {
        // The legacy state's TextState carries annual, and that selection is bought even though
        // monthly is passed.
        vm.state.value = LegacyPaywall(offering, TemplateConfiguration(), TextState(annual), false, null)
        buy(monthly)
        assertEquals(listOf("annual"), bought)
    }
}
