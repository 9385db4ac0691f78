// ConstraintLayout's Compose measurer (renamed; not served): the frames it keeps by child, the solver's root with its
// widgets, and the placeables measured by child.
package app.measure

import androidx.compose.ui.layout.Measurable
import app.frames.FrameSnapshot
import app.widgets.Widget

class LayoutMeasurer {
    @JvmField val frames = LinkedHashMap<Measurable, FrameSnapshot>()
    @JvmField val root = Root()
    @JvmField val measuredNodes = LinkedHashMap<Measurable, r2.h1_2>()

    class Root {
        @JvmField val children = ArrayList<Widget>()
    }
}
