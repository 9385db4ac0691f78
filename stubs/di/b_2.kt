// Stands in for Compose UI's Brush companion (renamed): p is a vertical gradient of colours.
package di

class VerticalGradient(val colors: List<Any?>) : androidx.compose.ui.graphics.Brush()

object b_2 {
    @JvmStatic
    fun p(colors: List<Any?>): androidx.compose.ui.graphics.Brush = VerticalGradient(colors)
}
