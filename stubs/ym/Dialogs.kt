// Stand-in for the paywall UI library's dialog state (renamed; not served): q_2 the view model (a_2, in a_2.kt) with
// its shown value (o) and its show step (V).
package ym

import androidx.compose.runtime.MutableState

abstract class q_2(@JvmField val o: MutableState<Any?>) : a_2() {
    abstract fun V(context: Any?, onDismiss: Any?)
}
