/*
 * Recomposition callback for PurchaseFooter: invoke casts its first argument to the composer, runs
 * PurchaseFooter again with the captured values and returns Unit.
 */
package app.paywall2

/** Composes [PurchaseFooter] again with the same arguments. */
class PurchaseFooterUpdate(
    private val onPurchase: vo.a_2,
    private val onRestore: vo.a_2,
    private val enabled: Boolean,
    private val accentColor: Long,
    private val backgroundColor: Long,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // The captured changed flags go in with their lowest bit set by or 1.
        PurchaseFooter(onPurchase, onRestore, enabled, accentColor, backgroundColor, composer as d1.i0_2, d1.h_2.F(changed or 1))
        return Unit
    }
}
