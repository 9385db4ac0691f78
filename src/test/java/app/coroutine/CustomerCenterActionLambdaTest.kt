/*
 * Uses CustomerCenterActionLambda in two roles, each picked by its trailing number. With 4, it is
 * applied to an offering through withAction. It adds placement, targeting, variant and revision
 * context that each package's Descriptor then carries, and the test shows that context surviving a
 * Parcel round trip. With 16, it dispatches customer center actions for a loaded
 * CustomerCenterViewModel against a Robolectric activity. The test then reads the restore result
 * and the intents the activity was asked to start, in order.
 */
package app.coroutine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import app.backend.PurchasesBackend
import app.customercenter.action.ContactSupport
import app.customercenter.action.ManagePurchasesV2
import app.customercenter.action.Purchase
import app.dispatch.Descriptor
import app.dispatch.LogLevel2
import app.dispatch.PackageType
import app.dispatch.RcPackage
import app.dispatch.TargetingSource
import app.purchase.model.CustomerCenterConfig
import app.store.StoreBilling
import app.viewmodel.purchase.CustomerCenterViewModel
import billing.product.PriceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomerCenterActionLambdaTest {
    @Test
    fun theOfferingKeepsThePlacementAndTargetingThatPresentedItAndItsPackagesCarryThem() {
        val product = StoreBilling.Product("pro_monthly", "Pro", PriceInfo(9_990_000, "$9.99", "USD"), null)
        val offering = LogLevel2("default", "", emptyMap(), listOf(RcPackage("\$rc_monthly", PackageType.MONTHLY, product, Descriptor("default"))))
        val presented = offering
            .withAction(CustomerCenterActionLambda("onboarding", TargetingSource(4, "rule_a"), null, null, 4))
            .withAction(CustomerCenterActionLambda(null, null, "variant_b", "revision_7", 4))
        // The package is looked up on the presented offering, not the original one, so its
        // descriptor reflects both actions.
        val context = presented.getPackage("\$rc_monthly")!!.descriptor
        // The offering identifier comes from the offering itself, not from either action.
        assertEquals("default", context.offeringIdentifier)
        assertEquals("onboarding", context.placementIdentifier)
        assertEquals("rule_a", context.targeting!!.ruleId)
        assertEquals(4, context.targeting!!.revision)
        assertEquals("variant_b", context.variantId)
        // The context travels with the package in a parcel, as a purchase hands it on.
        val parcel = Parcel.obtain()
        context.writeToParcel(parcel, 0)
        // The read position must go back to the start before the parcel can be read back.
        parcel.setDataPosition(0)
        val travelled = Descriptor.CREATOR.createFromParcel(parcel)
        // Fields set by two separate actions both come through the parcel intact.
        assertEquals("revision_7", travelled.revisionId)
        assertEquals("onboarding", travelled.placementIdentifier)
    }

    @Test
    fun customerCenterActionsRunAgainstTheStoreAndTheServer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val config = CustomerCenterConfig(emptyMap(), CustomerCenterConfig.Localization(emptyMap()), CustomerCenterConfig.Support("help@example.com", false))
        val model = CustomerCenterViewModel(StoreBilling(), PurchasesBackend(), "user", config)
        // load completes inside runBlocking before the actions are built, so the model is ready to
        // act on.
        runBlocking { model.load(null, null) }
        // The Unconfined scope runs launched work at once on this thread, up to its first
        // suspension, so each invoke's effects are visible on the next line.
        val actions = CustomerCenterActionLambda(model, activity, CoroutineScope(Dispatchers.Unconfined), { Unit }, 16)

        // An unpaid customer: a restore finds nothing in the store.
        actions.invoke(Purchase)
        assertEquals(emptySet<String>(), model.restoreResult.value)

        actions.invoke(ContactSupport("help@example.com"))
        // Contact support starts a chooser whose wrapped intent is a mailto for the configured
        // support address.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Uri.parse("mailto:help@example.com"), mail.data)

        // With no management URL for the customer, the store's own subscriptions page opens.
        actions.invoke(ManagePurchasesV2)
        val manage = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, manage.action)
        assertEquals(PathSuspendLambda.STORE_SUBSCRIPTIONS, manage.data.toString())
        // Exactly one activity was started for the management action, and nothing else is queued.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
