// Stands in for the paywall UI library's remembered component style state (renamed; not served as a jar): the
// selected value (f), the paywall's selection (g), density (h), dark theme (i) and layout direction (j) as states,
// the style and the lambdas it reads the paywall through.
package cm

import androidx.compose.runtime.mutableStateOf

class b_2(selected: Any?, selection: Any?, density: Any?, dark: Boolean, direction: Any?, @JvmField val style: Any?,
          @JvmField val a: () -> Any?, @JvmField val b: () -> Any?, @JvmField val c: () -> Any?, @JvmField val d: () -> Any?,
          @JvmField val e: () -> Any?, @JvmField val k: () -> Any?) {
    @JvmField val f = mutableStateOf(selected)
    @JvmField val g = mutableStateOf(selection)
    @JvmField val h = mutableStateOf(density)
    @JvmField val i = mutableStateOf(dark)
    @JvmField val j = mutableStateOf(direction)
}
