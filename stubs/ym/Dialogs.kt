// Stand-in for the paywall UI library's view model with a dialog (renamed; not served): the dialog's shown value (o)
// and its show step (V).
package ym

import androidx.compose.runtime.MutableState

abstract class q_2(@JvmField val o: MutableState<Any?>) : a_2() {
    abstract fun V(context: Any?, onDismiss: Any?)
}
