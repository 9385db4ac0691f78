// Compose UI's font resolution under renamed names (not served as a jar): family, weight and style (aliases of the
// androidx.compose.ui.text.font stand-ins), the family resolver and its result that no longer changes.
package app.fonts

import app.state.StateValue

typealias Unit2 = androidx.compose.ui.text.font.FontFamily

typealias TextStyle2 = androidx.compose.ui.text.font.FontWeight

typealias Bounds = androidx.compose.ui.text.font.FontStyle

/** FontFamily.Resolver: the typeface state of a family, weight, style and synthesis. */
interface Resolver {
    fun resolve(fontFamily: Unit2?, fontWeight: TextStyle2, fontStyle: Int, fontSynthesis: Int): StateValue
}

/** TypefaceResult.Immutable: a typeface that no longer changes. */
class Loaded(value: Any?) : StateValue(value)
