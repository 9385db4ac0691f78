// Stands in for Compose UI's modifier and alignment classes (renamed): r_2 is Modifier, o_2.a its empty companion,
// a_2.c materializes a modifier (nothing to materialize here), b_2 holds the alignments by bias, f_2 is a vertical
// alignment.
package t1

import androidx.compose.ui.Modifier

typealias r_2 = Modifier

object o_2 {
    @JvmField
    val a: Modifier = Modifier
}

object a_2 {
    @JvmStatic
    fun c(composer: d1.i0_2, modifier: Modifier): Modifier = modifier
}

open class f_2(val bias: Float)

class BiasAlignment2D(val horizontalBias: Float, verticalBias: Float) : f_2(verticalBias)

object b_2 {
    // TopStart, TopCenter.
    @JvmField val a: f_2 = BiasAlignment2D(-1f, -1f)
    @JvmField val e: f_2 = BiasAlignment2D(0f, -1f)
    // CenterVertically, CenterHorizontally.
    @JvmField val k: f_2 = f_2(0f)
    @JvmField val n: f_2 = f_2(0f)
}
