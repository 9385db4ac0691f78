/*
 * Drives a purchase through PurchaseManager backed by the in-memory StoreBilling. While the store
 * has not allowed the product, the purchase ends in PurchaseCancelledError and nothing is bought.
 * Once it is allowed, the purchase delivers a transaction to the listener. The context built by
 * CustomerCenterActionLambda goes into purchase and must come back on that transaction, and the
 * store's own record must then hold the product.
 */
package app.coroutine

import android.app.Activity
import app.dispatch.Descriptor
import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode
import app.dispatch.TargetingSource
import app.purchases2.PurchaseManager
import app.purchases2.PurchaseParams
import app.store.StoreBilling
import app.store.StoreTransaction
import billing.product.PriceInfo
import com.amazon.device.iap.model.UserData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseFlowLambdaTest {
    @Test
    fun aPurchaseIsUnpaidUnlessTheStoreLetsItThroughAndItsTransactionCarriesThePresentationContext() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val store = StoreBilling()
        // 99_990_000 is the $99.99 display price in micro-units, that is 99.99 × 1,000,000.
        store.addProduct(StoreBilling.Product("lifetime", "Lifetime", PriceInfo(99_990_000, "$99.99", "USD"), null))
        store.userData = UserData("amzn-1", "US")
        val billing = PurchaseManager(store)
        val bought = ArrayList<Any?>()
        val errors = ArrayList<PurchasesError>()
        billing.listener = object : PurchaseManager.Listener {
            // Both listener methods only record, so the assertions see exactly what each purchase
            // call reported.
            override fun c(transactions: List<Any?>) {
                bought.addAll(transactions)
            }

            override fun onError(error: PurchasesError) {
                errors.add(error)
            }
        }
        // The context an offering was presented with (CustomerCenterActionLambda kind 4).
        val context = CustomerCenterActionLambda("onboarding", TargetingSource(4, "rule_a"), null, null, 4).invoke(Descriptor("default")) as Descriptor

        billing.purchase(activity, "user", PurchaseParams("lifetime"), context)
        assertEquals(listOf(PurchasesErrorCode.PurchaseCancelledError), errors.map { it.code })
        assertEquals(emptyList<Any?>(), bought)

        // The same listener collects from both purchase calls, so single() below also proves the
        // first, refused call added no transaction.
        store.allowPurchase("lifetime")
        billing.purchase(activity, "user", PurchaseParams("lifetime"), context)
        val transaction = bought.single() as StoreTransaction
        assertEquals(listOf("lifetime"), transaction.productIds)
        assertEquals("onboarding", transaction.presentedOfferingContext!!.placementIdentifier)
        assertEquals(setOf("lifetime"), store.queryPurchases())
    }
}
