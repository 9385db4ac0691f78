// Compose UI's FontWeight (h0_2), FontStyle (b0_2) and FontSynthesis (c0_2) under their renamed names.
package i3

typealias h0_2 = androidx.compose.ui.text.font.FontWeight

typealias b0_2 = androidx.compose.ui.text.font.FontStyle

typealias c0_2 = androidx.compose.ui.text.font.FontSynthesis
