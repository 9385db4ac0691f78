// Stands in for a paywall UI library composable (renamed; not served as a jar) around a long-press task: it shows
// nothing of its own here; a drag tracker, and the paywall content's composable.
package app.paywall

object ViewState {
    @JvmStatic
    fun render(task: app.gesture.LongPressTask?, flag: Boolean, composer: d1.i0_2, changed: Int) {}
}

/** A drag tracker: each delta goes to its listener. */
class DragTracker(@JvmField val listener: Listener) {
    fun interface Listener {
        fun onDelta(delta: Float)
    }
}

/** The paywall content's composable in compiled form (its renderer is not here: nothing shows). */
object PaywallComposables {
    @JvmStatic
    fun render(content: app.paywall.layout.PaywallContent?, composer: d1.i0_2, changed: Int) {}
}
