// Stands in for the paywall UI library's dismissal flow (not served as a jar): the flow's screen, which shows nothing of
// its own here.
package paywall.dismissal

object DismissalFlow {
    @JvmStatic
    fun render(request: paywall.support.SupportRequest?, flag: Boolean, onResult: Function1<*, *>?, composer: d1.i0_2, changed: Int) {}
}
