/*
 * Checks offer targeting and the attributes it is matched against. check wraps an OfferTarget in
 * an OfferEligibilityCheck whose suppliers return a fixed state, slot index and slot. Mode 0
 * answers whether the target matches, and mode 1 answers a SlotType. AttributeCollector turns
 * subscriber attributes (second argument 1) or the store country (second argument 0) into typed
 * values. PurchaseComparator orders purchase maps by date.
 */
package offer

import app.callbacks2.CurrentState
import app.dispatch.Descriptor
import app.dispatch.PackageType
import app.dispatch.RcPackage
import app.markdown.SlotType
import app.purchase.AttributeCollector
import app.purchase.DateValue
import app.purchase.MapValue
import app.purchase.PurchaseComparator
import app.purchase.StringValue
import app.store.StoreBilling
import app.subscription.PeriodUnit
import billing.product.Period
import billing.product.PriceInfo
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import params.OfferArgs
import subscriberattributes.SubscriberAttribute
import subscriberattributes.SubscriberAttributeKey
import tasks.ResolvedTask
import tasks.Task

@RunWith(RobolectricTestRunner::class)
class OfferMatchTest {
    /**
     * monthly and annual share this one product and differ only in identifier and package type.
     */
    private val product = StoreBilling.Product("pro_monthly", "Pro", PriceInfo(4_990_000, "$4.99", "USD"), Period(1, PeriodUnit.MONTH, "P1M"))
    private val monthly = RcPackage("monthly", PackageType.MONTHLY, product, Descriptor("default"))
    private val annual = RcPackage("annual", PackageType.ANNUAL, product, Descriptor("default"))
    private val slot = object : SlotType() {}

    /**
     * The state, slot index and slot go in as lambdas returning fixed values; the tests read a
     * Boolean back in mode 0 and a SlotType in mode 1.
     */
    private fun check(matcher: OfferMatcher, state: CurrentState?, slotIndex: Int, mode: Int = 0): Any =
        OfferEligibilityCheck(OfferArgs(matcher, { state }, { slotIndex }, { slot }), mode).invoke()

    @Test
    fun anOfferIsMatchedAgainstTheTargetingAttributes() {
        val attributes = runBlocking {
            // The map key a is dropped: the attribute is filed under its key name plan, with its
            // value and with its date as updated_at.
            AttributeCollector({ mapOf("a" to SubscriberAttribute(SubscriberAttributeKey("plan"), "pro", Date(5))) }, 1)
                .resolve(Date())
        }
        assertEquals(
            mapOf("subscriber_attributes" to MapValue(mapOf("plan" to MapValue(mapOf("value" to StringValue("pro"), "updated_at" to DateValue(Date(5))))))),
            attributes,
        )
        val offer = OfferTarget(monthly, null, ResolvedTask(Task("t1")), null)
        // The package alone is not enough: with monthly on both sides, task t1 matches and t2 does
        // not.
        assertEquals(true, check(offer, CurrentState(monthly, ResolvedTask(Task("t1")), null, null), 0))
        assertEquals(false, check(offer, CurrentState(monthly, ResolvedTask(Task("t2")), null, null), 0))
    }

    @Test
    fun matchingFallsFromTheTargetToTheSlotIndex() {
        assertTrue(OfferTarget(annual, null, null, null).matches(CurrentState(annual, null, null, null), 0))
        assertFalse(OfferTarget(annual, null, null, null).matches(CurrentState(monthly, null, null, null), 0))
        // With no package in the target the slot index decides, and a null state is accepted.
        assertTrue(OfferTarget(null, null, null, 2).matches(null, 2))
        assertFalse(OfferTarget(null, null, null, 2).matches(null, 1))
        // A target with nothing set matches nothing.
        assertFalse(OfferTarget(null, null, null, null).matches(CurrentState(monthly, null, null, null), 0))
    }

    @Test
    fun eligibilityFallsBackToTheSelectedOne() {
        val own = object : SlotType() {}
        // In mode 1 the target's own slot type wins; without one, the check answers the selected
        // slot.
        assertSame(own, check(OfferTarget(monthly, own, null, null), null, 0, mode = 1))
        assertSame(slot, check(OfferTarget(monthly, null, null, null), null, 0, mode = 1))
    }

    private val failingCountry: suspend () -> String? = { throw IllegalStateException("no store") }

    @Test
    fun storeCountryBecomesAnIso3Storefront() = runBlocking {
        // A two-letter country becomes its three-letter ISO code under storefront; a code that is
        // not a country, or a failing lookup, leaves the map empty rather than throwing.
        assertEquals(mapOf("storefront" to StringValue("USA")), AttributeCollector(suspend { "US" }, 0).resolve(Date()))
        assertEquals(emptyMap<String, Any?>(), AttributeCollector(suspend { "U1" }, 0).resolve(Date()))
        assertEquals(emptyMap<String, Any?>(), AttributeCollector(failingCountry, 0).resolve(Date()))
    }

    @Test
    fun unusableSubscriberAttributesAreLeftOut() = runBlocking {
        val attributes = mapOf(
            "a" to SubscriberAttribute(SubscriberAttributeKey("plan.tier"), "gold", Date()),
            "b" to SubscriberAttribute(SubscriberAttributeKey("empty"), "", Date()),
            "c" to SubscriberAttribute(SubscriberAttributeKey(" "), "x", Date()),
        )
        // A dotted key name, an empty value and a blank key are each dropped, and with nothing
        // left no subscriber_attributes entry appears at all.
        assertEquals(emptyMap<String, Any?>(), AttributeCollector({ attributes }, 1).resolve(Date()))
    }

    @Test
    fun purchasesAreOrderedNewestFirst() {
        val old = mapOf("purchased_at" to DateValue(Date(1)))
        val new = mapOf("purchased_at" to DateValue(Date(2)))
        // Date(2) is later than Date(1), so its map sorts first.
        assertEquals(listOf(new, old), listOf(old, new).sortedWith(PurchaseComparator(2)))
    }
}
