// Stands in for Compose UI's layout-with-layer modifier (renamed): the layout effect it would run adds no element here.
package app.draw

object DrawModifiers {
    @JvmStatic
    fun withLayer(modifier: androidx.compose.ui.Modifier, effect: Any?): androidx.compose.ui.Modifier = modifier
}
