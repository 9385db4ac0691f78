// Compose UI's Alignment.Vertical under its renamed name.
package t1

typealias f_2 = androidx.compose.ui.Alignment.Vertical
