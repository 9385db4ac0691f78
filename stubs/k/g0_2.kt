// Stands in for Compose foundation's spline-based decay of a fling (renamed; not served as a jar): it keeps the
// density it is made for; nothing here animates a fling.
package k

import androidx.compose.ui.unit.Density

class g0_2(val density: Density)
