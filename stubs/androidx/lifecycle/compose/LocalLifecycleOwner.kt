// Stands in for lifecycle-runtime-compose and -ktx (only AARs): the composition's lifecycle owner (no host provides
// one here, so it is an owner that nothing has started), and running a block while a lifecycle is at least a state.
package androidx.lifecycle.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * With no owner provided, the library throws; this stub gives an owner that is never started.
 */
val LocalLifecycleOwner = staticCompositionLocalOf<LifecycleOwner> {
    object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this, false)
    }
}
