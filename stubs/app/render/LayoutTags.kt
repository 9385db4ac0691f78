// Stands in for Compose UI's layoutId modifier (renamed): tags a layout child (the tag adds no element here).
package app.render

object LayoutTags {
    @JvmStatic
    fun tag(modifier: androidx.compose.ui.Modifier, id: Any?): androidx.compose.ui.Modifier = modifier
}
