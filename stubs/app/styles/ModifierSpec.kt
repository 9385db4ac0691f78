// Compose UI's Modifier.Element under a renamed name (see app.styling.ModifierAttribute).
package app.styles

typealias ModifierSpec = androidx.compose.ui.Modifier
