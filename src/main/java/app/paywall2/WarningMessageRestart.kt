/*
 * Recomposition callback for warningMessage: invoke casts its first argument to the composer,
 * calls warningMessage again with the captured warning, color and modifier, and returns Unit.
 */
package app.paywall2

import app.ads.AdUnitResolver

/** Composes [PaywallComposables.warningMessage] again with the same arguments. */
class WarningMessageRestart(
    private val warning: AdUnitResolver,
    private val color: Long,
    private val modifier: t1.r_2?,
    private val changed: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // changed is passed with its lowest bit forced on by or 1.
        PaywallComposables.warningMessage(warning, color, modifier, composer as d1.i0_2, d1.h_2.F(changed or 1))
        return Unit
    }
}
