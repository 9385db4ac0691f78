// Stand-in for a money field composable of the paywall UI library (renamed; not served): it draws nothing here.
package app.paywall5

object MoneyFieldViews {
    @JvmStatic
    fun render(field: app.money.MoneyFieldHolder, state: paywall.ui.PaywallState, enabled: Boolean, scope: Int,
               flag: app.ui.animation.FlagHolder, composer: d1.i0_2, changed: Int) {}
}
