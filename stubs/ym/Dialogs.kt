// Stand-in for the paywall UI library's dialog state and view model (renamed; not served): a_2 the state, q_2 the state with its
// shown value (o) and its show step (V).
package ym

import androidx.compose.runtime.MutableState

interface a_2

abstract class q_2(@JvmField val o: MutableState<Any?>) : a_2 {
    abstract fun V(context: Any?, onDismiss: Any?)
}
