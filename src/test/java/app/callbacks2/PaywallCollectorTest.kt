/*
 * Builds a one-package offering and hands it, together with a bare PaywallViewModel, to
 * PaywallCollector. The collector is cast to a suspending block with a CoroutineScope receiver and
 * launched under runBlocking. The view model's offering and selected-package values are then read
 * back to see what the block did.
 */
package app.callbacks2

import androidx.compose.material3.ColorScheme
import app.dispatch.Descriptor
import app.dispatch.LogLevel2
import app.dispatch.PackageType
import app.dispatch.RcPackage
import app.store.StoreBilling
import app.subscription.PeriodUnit
import billing.product.Period
import billing.product.PriceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The paywall loader's block, launched as a coroutine: the offering it carries is shown, its first package selected. */
@RunWith(RobolectricTestRunner::class)
class PaywallCollectorTest {
    @Test
    fun aLaunchedCollectorShowsItsOffering() {
        val product = StoreBilling.Product("pro", "Pro", PriceInfo(4_990_000, "$4.99", "USD"), Period(1, PeriodUnit.MONTH, "P1M"))
        // The Descriptor names the same promo identifier as the offering that holds this package.
        val monthly = RcPackage("monthly", PackageType.MONTHLY, product, Descriptor("promo"))
        val offering = LogLevel2("promo", "", emptyMap(), listOf(monthly))
        val vm = PaywallViewModel(null, null, ColorScheme(), false, null, false)
        @Suppress("UNCHECKED_CAST")
        val block = PaywallCollector(vm, offering, null, null, null, null, null, null) as suspend CoroutineScope.() -> Unit
        // join waits for the launched block to finish, so the values are read only after it has
        // run.
        runBlocking { launch(block = block).join() }
        assertEquals("promo", vm.offering.value?.identifier)
        // The offering has a single package, so the first package, monthly, is the one expected to
        // be selected.
        assertEquals("monthly", vm.selectedPackage.value?.identifier)
    }
}
