// Stands in for the paywall UI library's sheet modifier (renamed; not served as a jar): a sheet's shape applied to a
// modifier; no sheet is drawn here, so the modifier stays as it is.
package effects

import androidx.compose.ui.Modifier

fun Modifier.resolve(state: sheet.SheetEffectState, shape: app.render.AbstractShape): Modifier = this
