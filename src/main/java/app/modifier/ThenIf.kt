package app.modifier

import androidx.compose.ui.Modifier

/**
 * Adds the modifiers built by block only when condition holds; otherwise the chain is left as it is.
 */
fun Modifier.thenIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier = if (condition) then(Modifier.block()) else this
