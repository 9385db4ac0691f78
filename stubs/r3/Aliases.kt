// Compose UI's Density (c_2) and Dp (f_2) under the renamed names the code uses: aliases of the stand-ins in
// androidx.compose.ui.unit.
package r3

typealias c_2 = androidx.compose.ui.unit.Density

typealias f_2 = androidx.compose.ui.unit.Dp

/** Compose UI's TextUnit (o_2), made from its packed form. */
typealias o_2 = androidx.compose.ui.unit.TextUnit
