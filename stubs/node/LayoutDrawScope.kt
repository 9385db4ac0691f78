// Stands in for Compose UI's content draw scope of a layout node (renamed): the draw scope of the node's canvas, and
// the node's own content, which drawContent draws into it.
package node

import androidx.compose.ui.graphics.drawscope.DrawScope

class LayoutDrawScope(val canvasScope: DrawScope, private val content: DrawScope.() -> Unit) {
    fun drawContent() = canvasScope.content()

    /** The node's draw scope, and a dp in its pixels. */
    val drawScope: DrawScope get() = canvasScope

    fun toPx(dp: androidx.compose.ui.unit.Dp): Float = dp.value * canvasScope.density

    /** drawContent as compiled callers call it. */
    fun a() = drawContent()
}
