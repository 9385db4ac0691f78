// Compose UI's Modifier, its materializing and Alignment's companion under the renamed names the code uses here:
// aliases of the stand-ins.
package app.ui.core

typealias ModifierBase = androidx.compose.ui.Modifier

typealias ModifierMaterializer = t1.a_2

typealias Alignments = app.modifier.Alignments
