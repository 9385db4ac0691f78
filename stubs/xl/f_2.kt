// Stands in for the paywall UI library's remembered style state (renamed): the current value (g) and the paywall's
// value (h) as states, the style, and the five lambdas it reads them through.
package xl

import androidx.compose.runtime.mutableStateOf

class f_2(current: Any?, state: Any?, @JvmField val style: Any?, @JvmField val a: vo.a_2, @JvmField val b: vo.a_2,
          @JvmField val c: vo.a_2, @JvmField val d: vo.a_2, @JvmField val e: vo.a_2) {
    @JvmField val g = mutableStateOf(current)
    @JvmField val h = mutableStateOf(state)
}
