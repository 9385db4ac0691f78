// Compose UI's TextAlign under its renamed name, and its resolved text direction (j_2).
package q3

typealias k_2 = androidx.compose.ui.text.style.TextAlign

enum class j_2 { Ltr, Rtl }
