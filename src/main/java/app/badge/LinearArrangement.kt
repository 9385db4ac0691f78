/*
 * A read-only pair of axis and space distribution, which linear stack layouts implement and read.
 */
package app.badge

import androidx.compose.foundation.layout.LayoutOrientation
import app.dradenex.components.Distribution

/** How a linear stack lays out its children: along which axis, and how the free space is distributed. */
interface LinearArrangement {
    val distribution: Distribution
    val orientation: LayoutOrientation
}
