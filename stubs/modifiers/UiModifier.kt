// Compose's Modifier under the name the paywall's measure lambda uses.
package modifiers

typealias UiModifier = androidx.compose.ui.Modifier
