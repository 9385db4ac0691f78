// Compose's Modifier under the name the paywall's button view takes it by: an alias of the stand-in Modifier.
package app.ui

typealias ConditionalScope = androidx.compose.ui.Modifier
