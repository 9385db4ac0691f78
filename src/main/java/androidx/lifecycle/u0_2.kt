/*
 * A view-model factory that ignores the requested class and extras and always returns a new x0_2
 * cast to T.
 */
package androidx.lifecycle

import extras.ExtrasBundle
import kotlin.reflect.KClass

class u0_2 : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: ExtrasBundle,
    ): T {
        return x0_2() as T
    }
}
