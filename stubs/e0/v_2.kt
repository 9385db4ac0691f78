// Compose foundation's BoxWithConstraints scope (renamed): the density (a), the constraints, packed (b), and their
// largest width in dp (b()).
package e0

class v_2(@JvmField val a: androidx.compose.ui.unit.Density, @JvmField val b: Long) {
    fun b(): Float = a.h0(r3.a_2.h(b))
}
