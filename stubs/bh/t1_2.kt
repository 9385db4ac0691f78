// Stands in for a paywall UI library helper (renamed): R is the alignment of a two-dimensional position (a z-layer's
// children).
package bh

import androidx.compose.ui.BiasAlignment
import app.dradenex.components.n3_2

object t1_2 {
    @JvmStatic
    fun R(position: n3_2): BiasAlignment = BiasAlignment((position.ordinal % 3) - 1f, (position.ordinal / 3) - 1f)
}
