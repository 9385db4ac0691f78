// Compose UI's text layout result under its renamed name.
package e3

typealias k0_2 = androidx.compose.ui.text.TextLayoutResult
