/*
 * Stores PackagePaywall's arguments and, when invoked, calls it again with the composer argument
 * cast to d1.i0_2 and the changed flags with their lowest bit set. The second argument is ignored,
 * and Unit is returned.
 */
package app.paywall2

import app.ads.AdUnitResolver
import app.billing.TextState

/** Composes [PackagePaywall] again with the same arguments. */
class PackagePaywallUpdate(
    private val packages: List<*>,
    private val selected: TextState?,
    private val warning: AdUnitResolver?,
    private val onSelectPackage: vo.c_2,
    private val onPurchase: vo.a_2,
    private val onRestore: vo.a_2,
    private val modifier: t1.r_2?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        PackagePaywall(packages, selected, warning, onSelectPackage, onPurchase, onRestore, modifier, composer as d1.i0_2, d1.h_2.F(changed or 1))
        return Unit
    }
}
