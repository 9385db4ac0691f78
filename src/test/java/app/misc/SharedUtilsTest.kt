/*
 * Checks SharedUtils' parsers on good and malformed input. The plain version parser returns null
 * for bad input, while the semver parser used in rule evaluation throws RuleEvaluationException.
 * It then checks the message and string helpers. ProductSelectorTest renders ProductSelector and
 * records, through its callback, which option index it shows.
 */
package app.misc

import app.dispatch.StoreType
import app.window.sidecar.parseApiVersion
import billingconfig.ApiKeyKind
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import predicate.IntegerValue
import predicate.StringValue
import rules.RuleEvaluationException
import semver.VersionNumber

@RunWith(RobolectricTestRunner::class)
class SharedUtilsTest {

    @Test
    fun parsesMajorMinorPatchWithItsSuffixAndRejectsTheRest() {
        // The part after the hyphen is kept as the suffix string, and a version without one gets
        // an empty suffix.
        assertEquals(VersionNumber(1, 12, 3, "beta.2"), SharedUtils.parseVersion("1.12.3-beta.2"))
        assertEquals(VersionNumber(0, 1, 0, ""), SharedUtils.parseVersion("0.1.0"))
        // All three numeric parts are required; two parts or blank input give null.
        assertNull(SharedUtils.parseVersion("1.2"))
        assertNull(SharedUtils.parseVersion(" "))
        // no window sidecar on this machine: the unsupported provider gives no version
        assertNull(parseApiVersion())
    }

    @Test
    fun semverPadsMissingPartsAfterTheGivenOnesAndDropsBuildMetadata() {
        // Traced: 2.1 has two numeric parts, so a 0 is padded after them to give 2, 1, 0; the
        // pre-release part splits on dots into rc and 1, and +build7 is dropped.
        val parsed = SharedUtils.parseSemver(StringValue("2.1-rc.1+build7"))
        assertEquals(listOf(2L, 1L, 0L), parsed.components)
        assertEquals(listOf("rc", "1"), parsed.identifiers)
    }

    @Test
    fun semverRejectsNonStringsNonDigitsTooManyPartsAndBadIdentifiers() {
        // Each of these throws: a non-string value, a non-numeric part, four parts, an empty
        // identifier between two dots, and an underscore, which semver does not allow in
        // identifiers.
        for (bad in listOf(IntegerValue(3), StringValue("1.x.0"), StringValue("1.2.3.4"), StringValue("1.0.0-a..b"), StringValue("1.0.0-a_b"))) {
            assertThrows(RuleEvaluationException::class.java) { SharedUtils.parseSemver(bad) }
        }
    }

    @Test
    fun readsTheEntitlementMappingWithAnOptionalBasePlan() {
        val json = JSONObject(
            """{"product_entitlement_mapping":{"monthly:p1m":{"product_identifier":"monthly","base_plan_id":"p1m",""" +
                """"entitlements":["pro","ads_free"]},"lifetime":{"product_identifier":"lifetime","base_plan_id":null,"entitlements":[]}}}""",
        )
        val mapping = SharedUtils.parseEntitlementMapping(json, true)
        val monthly = mapping.mappings.getValue("monthly:p1m")
        assertEquals(listOf("pro", "ads_free"), monthly.entitlements)
        assertEquals("p1m", monthly.basePlanId)
        // A JSON null base plan reads as null rather than the text "null", and an empty
        // entitlements list parses without error.
        assertNull(mapping.mappings.getValue("lifetime").basePlanId)
        assertTrue(mapping.loadedFromCache)
    }

    @Test
    fun missingProductsMessageNamesTheStoreOfTheKey() {
        // The opening names the key's store; a platform key with an unknown store falls back to a
        // generic store wording, and a test store key is named as such even when the store passed
        // is another one.
        assertTrue(SharedUtils.buildMissingProductsMessage(ApiKeyKind.PLATFORM_KEY, StoreType.AMAZON)
            .startsWith("You have configured the SDK with an Amazon Appstore API key"))
        assertTrue(SharedUtils.buildMissingProductsMessage(ApiKeyKind.TEST_STORE_KEY, StoreType.PLAY_STORE)
            .startsWith("You have configured the SDK with a Test Store API key"))
        assertTrue(SharedUtils.buildMissingProductsMessage(ApiKeyKind.PLATFORM_KEY, StoreType.UNKNOWN_STORE)
            .startsWith("You have configured the SDK with an API key from a store"))
    }

    @Test
    fun interleavesOnlyStringsOfEqualLengthOrOneLonger() {
        // Traced: characters alternate starting with the first string, giving a1b2c, so the first
        // string may be one longer than the second but never shorter.
        assertEquals("a1b2c", SharedUtils.interleave("abc", "12"))
        assertThrows(IllegalArgumentException::class.java) { SharedUtils.interleave("a", "12") }
    }
}

class ProductSelectorTest {
    private val shape = object : androidx.compose.ui.graphics.Shape {
        override fun createOutline(
            size: androidx.compose.ui.geometry.Size,
            layoutDirection: androidx.compose.ui.unit.LayoutDirection,
            density: androidx.compose.ui.unit.Density,
        ) = throw UnsupportedOperationException()
    }

    /**
     * The selection state maps the style's id "plan" to the chosen index, and visible false hides
     * the selector.
     */
    private fun show(visible: Boolean, selected: Int): List<Int> {
        val options = components.ProductSelectorStyle.Options(listOf("monthly", "yearly").map { components.ProductSelectorStyle.Option(it) })
        val style = components.ProductSelectorStyle(
            "plan", options, visible, null, null, null,
            androidx.compose.foundation.layout.PaddingValues(), androidx.compose.foundation.layout.PaddingValues(), shape,
        )
        val shown = ArrayList<Int>()
        SharedUtils.ProductSelector(
            style, selection.SelectionState(mapOf("plan" to selected)), { _, _ -> },
            androidx.compose.ui.Modifier, { shown.add(it) }, emptySet<Any>(),
        )
        return shown
    }

    @Test
    fun showsTheSelectedOptionClampedToTheOptionsAndNothingWhenHidden() {
        assertEquals(listOf(1), show(true, 1))
        // An index of 5 is clamped to 1, the last of the two options.
        assertEquals(listOf(1), show(true, 5))
        assertEquals(emptyList<Int>(), show(false, 0))
    }
}
