// Compose UI's Offset (b_2) under the renamed name the code uses: an alias of androidx.compose.ui.geometry.Offset.
package z1

typealias b_2 = androidx.compose.ui.geometry.Offset
