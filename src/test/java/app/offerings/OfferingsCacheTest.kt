/*
 * Checks that offerings fetched once can be served again after a simulated restart, and when they
 * may not be. Each call to source() builds a new OfferingsCache over the same SharedPreferences
 * and temporary directory, so only what was written to preferences or disk carries over between
 * sources. A PurchasesBackend without an offeringsResponse fails with a network error, which sends
 * the source to its cached copy. OfferingsFallback is also invoked directly to test the choice
 * between cached data and passing the error on.
 */
package app.offerings

import app.backend.PurchasesBackend
import app.common.ErrorBehavior
import app.core.DiskCache
import app.device.DeviceCache
import app.dispatch.Dispatcher
import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode
import app.locale.LocaleProvider
import app.model.Offerings
import app.store.StoreBilling
import app.subscription.PeriodUnit
import billing.product.Period
import billing.product.PriceInfo
import java.io.File
import java.nio.file.Files
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OfferingsCacheTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("purchases", 0)
    /**
     * JUnit makes a new test instance for each test, so each test gets its own empty directory and
     * no disk copy leaks between tests.
     */
    private val dir: File = Files.createTempDirectory("offerings").toFile()
    /**
     * The single product that the offering's package points at; its price of 4,990,000 micros,
     * shown as $4.99, and its monthly period are what the first test reads back through the cache.
     */
    private val store = StoreBilling().apply {
        addProduct(StoreBilling.Product("pro_monthly", "Pro", PriceInfo(4_990_000, "$4.99", "USD"), Period(1, PeriodUnit.MONTH, "P1M")))
    }
    private val body = JSONObject(
        """{"current_offering_id": "default", "offerings": [{"identifier": "default", "description": "Main",
           "packages": [{"identifier": "monthly", "package_type": "MONTHLY", "platform_product_identifier": "pro_monthly"}]}]}"""
    )

    /** A fresh start of the app: nothing in memory, the same preferences and disk. */
    private fun source(backend: PurchasesBackend, run: Boolean = true): OfferingsSource {
        // With run set to false the dispatcher drops every task, so work handed to it, such as the
        // disk write, never happens.
        val cache = OfferingsCache(DeviceCache(prefs, "key"), DiskCache(dir), Dispatcher { if (run) it.run() }, LocaleProvider())
        return OfferingsSource(cache, backend, store)
    }

    private fun fetch(source: OfferingsSource): Any {
        var result: Any? = null
        // Both callbacks store into result, and the !! assumes one of them ran before getOfferings
        // returned.
        source.getOfferings("user", false, { result = it }, { result = it })
        return result!!
    }

    @Test
    fun offeringsAreCachedAndReadBackWhenTheFetchFails() {
        fetch(source(PurchasesBackend().apply { offeringsResponse = body }))

        val offerings = fetch(source(PurchasesBackend())) as Offerings
        val monthly = offerings.current!!.monthly!!
        assertEquals("default", offerings.current!!.identifier)
        assertEquals("$4.99", monthly.product.price.formatted)
        assertEquals(PeriodUnit.MONTH, monthly.product.period!!.unit)
    }

    @Test
    fun withNothingCachedTheFailureReachesTheCaller() {
        val error = fetch(source(PurchasesBackend())) as PurchasesError
        assertEquals(PurchasesErrorCode.NetworkError, error.code)
    }

    @Test
    fun pendingJsonNotYetOnDiskIsUsed() {
        // Nothing reaches disk here, yet the fallback must still find the JSON the cache holds
        // pending; the empty directory afterwards shows the offerings did not come from a file.
        val source = source(PurchasesBackend().apply { offeringsResponse = body }, run = false)
        fetch(source)
        var result: Any? = null
        OfferingsFallback(source, { e: PurchasesError -> result = e }, 0, { o: Offerings -> result = o })
            .invoke(PurchasesError("down", PurchasesErrorCode.NetworkError), ErrorBehavior.SHOULD_FALLBACK_TO_CACHED_OFFERINGS)
        assertEquals("default", (result as Offerings).current!!.identifier)
        assertTrue(dir.listFiles().isNullOrEmpty())
    }

    @Test
    fun anErrorThatForbidsTheFallbackIsPassedOn() {
        val source = source(PurchasesBackend().apply { offeringsResponse = body })
        fetch(source)
        val error = PurchasesError("bad", PurchasesErrorCode.ConfigurationError)
        var result: Any? = null
        OfferingsFallback(source, { e: PurchasesError -> result = e }, 0, { o: Offerings -> result = o })
            .invoke(error, ErrorBehavior.SHOULD_NOT_FALLBACK)
        // With a behaviour that forbids falling back, the very same error object reaches the error
        // callback even though a cached copy exists.
        assertSame(error, result)
    }

    @Test
    fun anUnreadableDiskCopyIsForgotten() {
        fetch(source(PurchasesBackend().apply { offeringsResponse = body }))
        val device = DeviceCache(prefs, "key")
        // Overwrites the disk copy under the cache's key with text that is not valid JSON. The
        // next fresh source then fails with a network error, and the stored timestamp is cleared,
        // so the copy no longer counts as cached.
        File(dir, device.offeringsKey.value).writeText("{broken")

        assertEquals(PurchasesErrorCode.NetworkError, (fetch(source(PurchasesBackend())) as PurchasesError).code)
        assertNull(device.offeringsTimestamp())
    }

    @Test
    fun cachedOfferingsGoStaleWhenTheLocaleChanges() {
        var locale = "en-US"
        val cache = OfferingsCache(DeviceCache(prefs, "key"), DiskCache(dir), Dispatcher { it.run() },
            object : LocaleProvider() {
                override fun currentLocale() = locale
            })
        val backend = PurchasesBackend().apply { offeringsResponse = body }
        val source = OfferingsSource(cache, backend, store)
        val first = fetch(source)
        // The second fetch returns the same object, served from memory, and after the locale
        // switch the cache reports itself stale.
        assertSame(first, fetch(source))
        locale = "de-DE"
        assertTrue(cache.isStale(false))
    }
}
