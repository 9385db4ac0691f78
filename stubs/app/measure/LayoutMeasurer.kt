// ConstraintLayout's Compose measurer (renamed; not served): the frames it keeps by child, the solver's root (the
// served solver's container) with its widgets, and the placeables measured by child.
package app.measure

import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import app.frames.FrameSnapshot

class LayoutMeasurer {
    @JvmField val frames = LinkedHashMap<Measurable, FrameSnapshot>()
    @JvmField val root = ConstraintWidgetContainer()
    @JvmField val measuredNodes = LinkedHashMap<Measurable, r2.h1_2>()
}
