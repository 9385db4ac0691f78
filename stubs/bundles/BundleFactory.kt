// androidx.core's bundleOf under a renamed name (an AAR): a bundle of the pairs given.
package bundles

import android.os.Bundle

object BundleFactory {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle().apply {
        // Stores every value as a string, unlike androidx.core's bundleOf, which keeps each
        // value's own type.
        for ((key, value) in pairs) putString(key, value?.toString())
    }
}
