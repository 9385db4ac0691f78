// Stands in for a paywall UI library composable (renamed; not served as a jar) around a long-press task: it shows
// nothing of its own here.
package app.paywall

object ViewState {
    @JvmStatic
    fun render(task: app.gesture.LongPressTask?, flag: Boolean, composer: d1.i0_2, changed: Int) {}
}
