/*
 * Builds a working offerings pipeline for the view model. A StoreBilling holds two products, a
 * backend returns a canned offerings response naming them, and an OfferingsCache sits over shared
 * preferences and a temporary disk cache. All of these are wrapped in an OfferingsSource.
 * resolveProduct takes a Continuation explicitly, so the test supplies one and reads the product
 * returned before and after a package is selected.
 */
package app.callbacks2

import androidx.compose.material3.ColorScheme
import app.backend.PurchasesBackend
import app.core.DiskCache
import app.device.DeviceCache
import app.dispatch.Dispatcher
import app.locale.LocaleProvider
import app.offerings.OfferingsCache
import app.offerings.OfferingsSource
import app.store.StoreBilling
import app.subscription.PeriodUnit
import billing.product.Period
import billing.product.PriceInfo
import java.nio.file.Files
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** resolveProduct: the product of the package selected, else of the offering's first, once the offerings are in. */
@RunWith(RobolectricTestRunner::class)
class ProductContinuationTest {
    @Test
    fun theSelectedPackagesProductElseTheFirst() {
        val store = StoreBilling()
        // Both products have the same price and period, so only the id tells them apart, and the
        // id is what the assertions read.
        for (id in listOf("pro_monthly", "pro_annual")) {
            store.addProduct(StoreBilling.Product(id, "Pro", PriceInfo(4_990_000, "$4.99", "USD"), Period(1, PeriodUnit.MONTH, "P1M")))
        }
        // Each package's platform_product_identifier matches a product id added above, which ties
        // the two packages to the two products.
        val body = JSONObject(
            """{"current_offering_id": "default", "offerings": [{"identifier": "default", "description": "Main", "packages": [
               {"identifier": "monthly", "package_type": "MONTHLY", "platform_product_identifier": "pro_monthly"},
               {"identifier": "annual", "package_type": "ANNUAL", "platform_product_identifier": "pro_annual"}]}]}"""
        )
        val cache = OfferingsCache(
            DeviceCache(RuntimeEnvironment.getApplication().getSharedPreferences("purchases", 0), "key"),
            DiskCache(Files.createTempDirectory("offerings").toFile()), Dispatcher { it.run() }, LocaleProvider(),
        )
        val vm = PaywallViewModel(null, null, ColorScheme(), false, null, false)
        vm.offeringsSource = OfferingsSource(cache, PurchasesBackend().apply { offeringsResponse = body }, store)
        @Suppress("UNCHECKED_CAST")
        fun product() = runBlocking {
            // suspendCoroutineUninterceptedOrReturn returns the value at once if resolveProduct
            // completes without suspending. Otherwise it waits for the continuation to be resumed.
            // Either way, runBlocking yields the product.
            suspendCoroutineUninterceptedOrReturn<Any?> { PaywallViewModel.resolveProduct(vm, it as Continuation<Any?>) }
        } as StoreBilling.Product

        // Nothing is selected yet, so the current offering's first package, monthly, supplies the
        // product.
        assertEquals("pro_monthly", product().id)
        // offerings is read with !!, so the first resolve must already have loaded them. Selecting
        // annual then changes the product returned.
        vm.selectPackage(vm.offerings!!.current!!.annual!!)
        assertEquals("pro_annual", product().id)
    }
}
