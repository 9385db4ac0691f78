// Stands in for the paywall UI library's flex distribution helper (not served as a jar): the distributions that
// spread the free space between the children (so every gap counts) rather than packing them.
package app.flex

import app.dradenex.components.Distribution

fun Distribution.isHorizontalProportion(): Boolean =
    this == Distribution.SPACE_BETWEEN || this == Distribution.SPACE_AROUND || this == Distribution.SPACE_EVENLY
