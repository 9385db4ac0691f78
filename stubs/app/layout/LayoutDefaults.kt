// Stand-ins for Compose layout defaults under renamed names (not served as jars) that app.schema.DefaultsProvider
// hands out: a composition local whose default is its kind 4, and plain holders.
package app.layout

import androidx.compose.runtime.ProvidableCompositionLocal
import app.schema.DefaultsProvider

object LayoutLocals {
    @JvmField
    val local = ProvidableCompositionLocal(DefaultsProvider(4))
}

object OfferingsSource

class DefaultSettings

class IndexHolder(@JvmField val index: Int)
