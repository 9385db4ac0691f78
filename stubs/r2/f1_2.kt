// Stand-in for a Compose UI composition local under a renamed name (Compose is not rebuilt): the view configuration,
// which no composition provides here.
package r2

import androidx.compose.runtime.ProvidableCompositionLocal

object f1_2 {
    @JvmField val a = ProvidableCompositionLocal<Any?> { null }
}
