package modifiers

import androidx.compose.ui.Modifier

/** Applies [block] with [value] only when there is a value. */
inline fun <T : Any> Modifier.applyIfNotNull(value: T?, block: Modifier.(T) -> Modifier): Modifier =
    if (value != null) block(value) else this
