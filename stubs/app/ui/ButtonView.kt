// Stand-in for the paywall UI library's button component (renamed; not served): a button with its label that runs
// its action; and a composition's remember bookkeeping.
package app.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text

object ButtonView {
    @JvmStatic
    fun render(style: app.screen.ScreenState, state: app.callbacks2.ButtonState, modifier: androidx.compose.ui.Modifier,
               composer: d1.i0_2, changed: Int) {
        Button(style.onClick, true) { Text(style.label) }
    }
}

/** A composition's remember bookkeeping (renamed): the observers leaving (releasing), the callbacks to run, and forget. */
class ScrollAnimator {
    @JvmField var releasing: Any? = null
    @JvmField val callbacks = app.snapshot.CallbackList()
    @JvmField val forgotten = ArrayList<Any?>()

    fun forget(holder: Any?) {
        forgotten += holder
    }
}
