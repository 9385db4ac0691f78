// Stand-ins for Compose layout defaults under renamed names (not served as jars) that app.schema.DefaultsProvider
// hands out: a composition local whose default is its kind 4, and plain holders; the Modifier and alignments under
// other renamed names.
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

/** Compose UI's Modifier under another renamed name. */
typealias ViewModifier = androidx.compose.ui.Modifier

/** Compose UI's alignments in compiled form: a packed size in a packed space (Aligner), and one axis (Horizontal, Vertical), centred. */
fun interface Aligner {
    fun align(size: Long, space: Long, direction: app.units.Direction): Long
}

fun interface HorizontalAligner {
    fun align(size: Int, space: Int, direction: app.units.Direction): Int
}

fun interface VerticalAligner {
    fun align(size: Int, space: Int): Int
}
