// Stands in for Compose foundation's spline-based decay of a fling (renamed; not served as a jar): it keeps the
// density it is made for; nothing here animates a fling.
package k

import androidx.compose.ui.unit.Density

class g0_2(val density: Density) {
    /** Under the same name, androidx.webkit's message port (its kind, and the boundary port it wraps: b). */
    constructor(kind: Int) : this(androidx.compose.ui.unit.Density(1f))

    @JvmField var b: Any? = null
}
