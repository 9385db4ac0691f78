// Compose UI's text layout result under the renamed name the code gives it.
package app.codec

typealias k0_2 = androidx.compose.ui.text.TextLayoutResult
