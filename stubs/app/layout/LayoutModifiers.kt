// Compose UI's onGloballyPositioned under a renamed name: no layout callbacks here, so the modifier as it is.
package app.layout

object LayoutModifiers {
    /**
     * onPositioned is never called, where Compose's onGloballyPositioned calls it after layouts
     * that may move the node.
     */
    @JvmStatic
    fun onLayout(modifier: androidx.compose.ui.Modifier, onPositioned: (Any?) -> Any?): androidx.compose.ui.Modifier = modifier
}
