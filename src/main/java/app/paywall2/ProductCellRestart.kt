/*
 * Keeps productCell's arguments, including its selection flag and click action, and calls it again
 * with the given composer and the changed flags' lowest bit set. The second argument is ignored.
 */
package app.paywall2

import app.dispatch.RcPackage

/** Composes [PaywallComposables.productCell] again with the same arguments. */
class ProductCellRestart(
    private val item: RcPackage,
    private val backgroundColor: Long,
    private val borderColor: Long,
    private val isSelected: Boolean,
    private val onItemClick: () -> Any?,
    private val modifier: t1.r_2?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        PaywallComposables.productCell(item, backgroundColor, borderColor, isSelected, onItemClick, modifier, composer as d1.i0_2, d1.h_2.F(changed or 1))
        return Unit
    }
}
