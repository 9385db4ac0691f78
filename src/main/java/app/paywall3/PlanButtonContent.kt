/*
 * Renders one plan's button content. Inside a full-width node spaced by e0.j_2.g(4), a nested node
 * spaced by e0.j_2.g(6) holds the selection mark from PaywallComponents.process and the plan name,
 * followed by TierViews.PriceText. Both texts use color. p1 is never read, and R replaces the body
 * when O returns false.
 */
package app.paywall3

import app.billing.TierEntry
import app.callbacks2.LegacyPaywall
import app.tiers.TierViews
import app.utils.PurchasesUtils
import app.callbacks2.PaywallView

class PlanButtonContent(
    @JvmField val plan: TierEntry,
    @JvmField val color: Long,
    @JvmField val isSelected: Boolean,
    @JvmField val paywallViewModel: LegacyPaywall,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as d1.i0_2
        val changed = p3 as Int
        // For changed = 0x10 the masked value is 16, so O gets false as its second argument; 0x11
        // gives 17, so it gets true.
        if (composer.O(changed and 1, (changed and 0x11) != 16)) {
            val modifier = t1.o_2.a
            val fullWidth = e0.s1_2.b(modifier, 1.0f)
            val columnPolicy = e0.w_2.a(e0.j_2.g(4), t1.b_2.m, composer, 54)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = t1.a_2.c(composer, fullWidth)
            val factory = t2.f_2.b
            composer.b0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = t2.f_2.f
            d1.h_2.D(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = t2.f_2.e
            d1.h_2.D(composer, localMap, setLocalMap)
            val setKeyHash = t2.f_2.i
            d1.h_2.D(composer, compositeKeyHash, setKeyHash)
            val setReusedNode = t2.f_2.j
            d1.h_2.z(composer, setReusedNode)
            val setModifier = t2.f_2.c
            d1.h_2.D(composer, materialized, setModifier)
            // No p(true) comes between the two b0 calls, so the row's sequence nests inside the
            // column's. The first p(true) follows the title, so PriceText comes after the row. The
            // second p(true) ends the outer sequence.
            val rowPolicy = e0.o1_2.a(e0.j_2.g(6), t1.b_2.k, composer, 54)
            val rowKeyHash = composer.T.hashCode()
            val rowLocalMap = composer.l()
            val rowMaterialized = t1.a_2.c(composer, modifier)
            composer.b0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.l0()
            }
            d1.h_2.D(composer, rowPolicy, setMeasurePolicy)
            d1.h_2.D(composer, rowLocalMap, setLocalMap)
            d1.h_2.D(composer, rowKeyHash, setKeyHash)
            d1.h_2.z(composer, setReusedNode)
            d1.h_2.D(composer, rowMaterialized, setModifier)
            // The selection state is obtained from paywallViewModel on every run and passed with
            // isSelected to PaywallComponents.process.
            val selectionState = PaywallView.rememberSelectionState(paywallViewModel, composer)
            PaywallComponents.process(isSelected, selectionState, composer, 0)
            val tier = plan
            // When details.title is null, the store product's title is shown instead.
            val planName = tier.details.title ?: tier.storePackage.product.title
            val typography = z0.s3_2.a
            val titleStyle = (composer.j(typography) as z0.r3_2).j
            val fontWeight = i3.h0_2.j
            z0.k3_2.b(
                planName, null, color, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                composer, 1572864, 0, 131002
            )
            composer.p(true)
            val productDetails = tier.details
            // Duration, price and savings come from tier.details, passed alongside the result of
            // PurchasesUtils.prefixAddressIfNeeded for the tier.
            TierViews.PriceText(
                productDetails.duration, productDetails.price, productDetails.savings,
                PurchasesUtils.prefixAddressIfNeeded(tier), color, (composer.j(typography) as z0.r3_2).k,
                null, null, false, null, composer, 100663296, 704
            )
            composer.p(true)
        } else {
            composer.R()
        }
        return Unit
    }
}
