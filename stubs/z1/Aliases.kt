// Compose UI's Offset (b_2) and Rect (NodeResult, c_2) under the renamed names the code uses: aliases of
// androidx.compose.ui.geometry's.
package z1

typealias b_2 = androidx.compose.ui.geometry.Offset

typealias NodeResult = androidx.compose.ui.geometry.Rect

typealias c_2 = androidx.compose.ui.geometry.Rect
