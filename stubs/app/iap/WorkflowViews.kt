// Stands in for the paywall UI library's workflow screen container (not served as a jar): its content, in a node.
package app.iap

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

object WorkflowViews {
    @JvmStatic
    fun WorkflowContent(state: app.callbacks2.ButtonState, appearance: gm.ButtonAppearance, modifier: Modifier, shape: a2.u0_2,
                        content: n1.d_2, composer: d1.i0_2, changed: Int, defaults: Int) {
        LayoutNode.emit(composer, modifier, null) { content.invoke(null, composer, 0) }
    }
}
