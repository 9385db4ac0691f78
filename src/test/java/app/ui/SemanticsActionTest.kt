/*
 * Checks two kinds of SemanticsAction: kind 2 is a rule over CustomerInfo that holds unless the
 * named entitlement is active, and kind 5 turns a Modifier into one whose last element clears
 * semantics and sets a description.
 */
package app.ui

import app.dispatch.CustomerInfo
import app.dispatch.EntitlementInfo
import app.dispatch.EntitlementInfos
import app.dispatch.PeriodType
import app.dispatch.VerificationResult
import app.semantics.ClearAndSetSemanticsElement
import app.semantics.SemanticsKeys
import app.semantics.SemanticsReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class SemanticsActionTest {

    /**
     * Builds a CustomerInfo holding one EntitlementInfo per id with the given active flag; every
     * other field is empty, zero or null, so only the entitlements can sway the rule.
     */
    private fun customer(vararg entitlements: Pair<String, Boolean>) = CustomerInfo(
        EntitlementInfos(
            entitlements.associate { (id, active) -> id to EntitlementInfo(id, "p", active, false, PeriodType.NORMAL, null) },
            VerificationResult.NOT_REQUESTED
        ),
        emptyMap(), emptyMap(), Date(0), Date(0), "u", null, null, emptyList(), emptyMap()
    )

    @Test
    fun theEntitlementRuleHoldsUnlessTheNamedEntitlementIsActive() {
        val rule = SemanticsAction("pro", 2)
        assertEquals(false, rule(customer("pro" to true)))
        assertEquals(true, rule(customer("pro" to false)))
        // An active entitlement under another id does not count.
        assertEquals(true, rule(customer("plus" to true)))
    }

    @Test
    fun aClearedSemanticsModifierDescribesItsNodeAndMarksIt() {
        val modifier = SemanticsAction("Close", 5)(androidx.compose.ui.Modifier) as androidx.compose.ui.Modifier
        val node = SemanticsReceiver()
        (modifier.elements.last() as ClearAndSetSemanticsElement).properties(node)
        assertEquals("Close", node.properties[SemanticsKeys.descriptionKey])
        // The key set shows the cleared node gets exactly the description and the marker, nothing
        // else.
        assertEquals(setOf(SemanticsKeys.descriptionKey, SemanticsKeys.markerKey), node.properties.keys)
    }
}
