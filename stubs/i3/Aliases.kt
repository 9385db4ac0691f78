// Compose UI's FontWeight under its renamed name.
package i3

typealias h0_2 = androidx.compose.ui.text.font.FontWeight
