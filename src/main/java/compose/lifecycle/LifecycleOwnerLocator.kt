/*
 * Supplies a composition local for the lifecycle owner, found once by reflection on Compose UI's
 * `getLocalLifecycleOwner`. If the class or method is missing, or the getter carries Deprecated, a
 * static local backed by ConstantSupplier(15) is used instead.
 */
package compose.lifecycle

import androidx.lifecycle.LifecycleOwner
import app.coroutine.ConstantSupplier
import androidx.compose.runtime.ProvidableCompositionLocal as RandomRange
import androidx.compose.runtime.StaticProvidableCompositionLocal as FixedRandomRange

abstract class LifecycleOwnerLocator {
    companion object {
        @JvmField
        val lifecycleOwner: RandomRange<*> = runCatching {
            // `runCatching` turns a missing class, a missing method or a null class loader into
            // the static fallback.
            findLifecycleOwnerFromAndroidComposeUiLibrary()
        }.getOrNull() ?: FixedRandomRange(ConstantSupplier(15))

        // Looks the local up reflectively; a deprecated getter is ignored.
        private fun findLifecycleOwnerFromAndroidComposeUiLibrary(): RandomRange<*>? {
            val kClass = LifecycleOwner::class.java.classLoader!!
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            val method = kClass.
                getMethod("getLocalLifecycleOwner")
            val annotations = method.annotations
            if (annotations.any { it is Deprecated }) {
                return null
            }
            return method.invoke(null) as? RandomRange<*>
        }
    }
}
