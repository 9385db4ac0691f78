// Compose UI's Offset (b_2), Size (e_2), Rect (NodeResult, c_2) and RoundRect (d_2) under the renamed names the code uses: aliases of
// androidx.compose.ui.geometry's.
package z1

typealias b_2 = androidx.compose.ui.geometry.Offset

typealias e_2 = androidx.compose.ui.geometry.Size

typealias NodeResult = androidx.compose.ui.geometry.Rect

typealias c_2 = androidx.compose.ui.geometry.Rect

/** A rounded rectangle: its edges (a to d) and its four corner radii, packed (e to h). */
class d_2(
    @JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
)
