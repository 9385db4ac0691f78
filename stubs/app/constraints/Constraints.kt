// Compose UI's constraints factory and its argument check (renamed): fixed or bounded constraints; a bad argument fails.
package app.constraints

import androidx.compose.ui.unit.Constraints

fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
    Constraints(minWidth, maxWidth, minHeight, maxHeight)

fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)
