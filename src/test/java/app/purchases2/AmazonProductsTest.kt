/*
 * Checks product lookups through PurchaseManager against a StoreBilling double. queryProducts
 * needs the signed-in customer's marketplace from userData, and it answers either with a list of
 * StoreProduct values or with one StoreProblemError. MarketplaceCallback is the step that reads
 * the marketplace from UserData and routes it to success or error.
 */
package app.purchases2

import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode
import app.store.StoreBilling
import billing.product.PriceInfo
import com.amazon.device.iap.model.UserData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import products.StoreProduct

class AmazonProductsTest {
    private val store = StoreBilling()
    private val manager = PurchaseManager(store)
    private val received = ArrayList<Any?>()
    private val errors = ArrayList<PurchasesError>()

    /**
     * Wraps queryProducts so that successes collect in received and failures in errors; the ids
     * become a set, so repeats collapse.
     */
    private fun query(vararg ids: String) =
        manager.queryProducts(ids.toSet(), { received.add(it) }, { errors.add(it as PurchasesError) })

    @Test
    fun productsAreFetchedForTheSignedInCustomersMarketplace() {
        store.userData = UserData("amzn-1", "US")
        store.addProduct(StoreBilling.Product("pro_monthly", "Pro", PriceInfo(4_990_000, "$4.99", "USD"), null))

        // Ids the store doesn't hold are left out of the list without raising an error.
        query("pro_monthly", "unknown")

        assertTrue(errors.isEmpty())
        // Expects one success call carrying a one-element list.
        val products = received.single() as List<*>
        val product = products.single() as StoreProduct
        assertEquals("pro_monthly", product.id)
        assertEquals(PriceInfo(4_990_000, "$4.99", "USD"), product.price)
    }

    @Test
    fun withNoCustomerSignedInOrAnUnreadablePriceNothingIsFetched() {
        store.addProduct(StoreBilling.Product("pro_monthly", "Pro", PriceInfo(4_990_000, "$4.99", "USD"), null))
        // store.userData is still unset here, so the lookup fails before any product is read.
        query("pro_monthly")
        assertEquals(listOf(PurchasesErrorCode.StoreProblemError), errors.map { it.code })

        // One product whose price can't be read drops the whole list.
        store.userData = UserData("amzn-1", "US")
        // The test expects a price of 0 with the text "free" to count as unreadable.
        store.addProduct(StoreBilling.Product("gift", "Gift", PriceInfo(0, "free", "USD"), null))
        query("pro_monthly", "gift")
        // The second query also fails as a whole: received stays empty even though pro_monthly
        // alone would succeed.
        assertEquals(listOf(PurchasesErrorCode.StoreProblemError, PurchasesErrorCode.StoreProblemError), errors.map { it.code })
        assertTrue(received.isEmpty())
    }

    @Test
    fun theMarketplaceIsReadFromTheUserDataAndAMissingOneIsAStoreProblem() {
        val found = ArrayList<Any?>()
        MarketplaceCallback(manager, { found.add(it) }, { found.add((it as PurchasesError).code) }).invoke(UserData("amzn-1", "DE"))
        // A null marketplace goes to the error path, not to success with null.
        MarketplaceCallback(manager, { found.add(it) }, { found.add((it as PurchasesError).code) }).invoke(UserData("amzn-1", null))
        assertEquals(listOf("DE", PurchasesErrorCode.StoreProblemError), found)
    }
}
