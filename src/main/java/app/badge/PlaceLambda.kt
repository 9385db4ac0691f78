/*
 * Places the stored placeable by calling g1_2.j with 0 and offset. Kind 0 and every other kind
 * make the identical call.
 */
package app.badge

import r2.g1_2
import r2.h1_2

class PlaceLambda(
    val offset: Int,
    val kind: Int,
    val placeable: h1_2
) : (g1_2) -> Unit {
    override fun invoke(scope: g1_2): Unit = when (kind) {
        0 -> {
            g1_2.j(scope, placeable, 0, offset)
        }
        else -> g1_2.j(scope, placeable, 0, offset)
    }
}
