/*
 * Wraps PurchaseFooter as a two-argument lambda. The purchase button is enabled only when a
 * package is selected and the list is not empty. The footer always gets 0 as its changed flags,
 * and the second argument is ignored.
 */
package app.paywall2

import app.billing.TextState

/**
 * The default paywall's bottom bar: the purchase footer, its purchase button enabled once a package is selected.
 */
class PaywallBottomBar(
    private val packages: List<*>,
    private val onPurchase: vo.a_2,
    private val onRestore: vo.a_2,
    private val selected: TextState?,
    private val accentColor: Long,
    private val contentColor: Long,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        PurchaseFooter(onPurchase, onRestore, selected != null && packages.isNotEmpty(), accentColor, contentColor, composer as d1.i0_2, 0)
        return Unit
    }
}
