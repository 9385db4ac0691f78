// Stands in for the paywall UI library's highlight drawing (not served as a jar): the tint state a highlighted
// component is drawn with, the merged draw lambda of a kind, and the draw modifier, which adds no element here
// (there is no canvas to draw on).
package app.drawing

class DrawState

class DrawLambda(@JvmField val state: DrawState, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}

object DrawModifiers {
    @JvmField
    val drawFlags = 0

    @JvmStatic
    fun draw(modifier: androidx.compose.ui.Modifier, block: DrawLambda): androidx.compose.ui.Modifier = modifier
}
