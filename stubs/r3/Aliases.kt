// Compose UI's Density (c_2), Dp (f_2), TextUnit (o_2) and TextUnitType (p_2) under the renamed names the code uses: aliases of the stand-ins in
// androidx.compose.ui.unit.
package r3

typealias c_2 = androidx.compose.ui.unit.Density

typealias f_2 = androidx.compose.ui.unit.Dp

/** Compose UI's TextUnit (o_2) and TextUnitType (p_2) under their renamed names; p_2(packed) is a type from its packed form. */
typealias o_2 = androidx.compose.ui.unit.TextUnit

typealias p_2 = androidx.compose.ui.unit.TextUnitType

fun p_2(packed: Long): p_2 = androidx.compose.ui.unit.TextUnitType(packed)
