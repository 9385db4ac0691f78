// Stands in for the paywall UI library's bottom sheet settings (renamed; not served as a jar): a sheet's settings,
// the state of a sheet shown with them (none without settings), and a modifier that shapes a sheet (kept as is: no
// sheet is drawn here).
package sheet

import androidx.compose.runtime.Composable

class SheetConfig

class SheetEffectState(@JvmField val config: SheetConfig)

object SheetDefaults {
    @Composable
    fun rememberState(config: SheetConfig?): SheetEffectState? = config?.let { SheetEffectState(it) }
}
