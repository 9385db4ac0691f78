// Stand-in for androidx.lifecycle.SavedStateHandle (lifecycle-viewmodel-savedstate, served only as an AAR): its
// renamed holder a keeps the values and, as f, the provider that saves them into a Bundle.
package androidx.lifecycle

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import java.io.Serializable

class SavedStateHandle {
    @JvmField
    val a = Holder()

    class Holder {
        @JvmField
        val values = LinkedHashMap<String, Serializable?>()

        @JvmField
        val f = SavedStateRegistry.SavedStateProvider { Bundle().apply { values.forEach { (key, value) -> putSerializable(key, value) } } }
    }
}
