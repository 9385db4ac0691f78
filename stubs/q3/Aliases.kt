// Compose UI's TextAlign under its renamed name.
package q3

typealias k_2 = androidx.compose.ui.text.style.TextAlign
