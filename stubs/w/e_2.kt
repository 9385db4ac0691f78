// Stands in for Compose animation-core's animateFloatAsState (renamed): nothing animates here, so the state holds the
// target at once (in the source form and the compiled one).
package w

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

object e_2 {
    @JvmStatic
    fun b(target: Float, spec: Any?, label: String? = null): State<Float> = mutableStateOf(target)

    @JvmStatic
    fun b(target: Float, spec: Any?, label: String?, composer: d1.i0_2, changed: Int, defaults: Int): State<Float> = mutableStateOf(target)
}
