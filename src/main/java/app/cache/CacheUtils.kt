/*
 * Provides three unrelated static helpers: an error's message, a null check that throws
 * NullPointerException, and a mapping from a shape spec to a Compose shape.
 */
package app.cache

/**
 * Shared checks of the injected providers; an offer's error as its message text; a component's shape as it is drawn.
 */
object CacheUtils {
    /**
     * Returns the error's message as it is.
     */
    @JvmStatic
    fun toMessage(error: app.dradenex.components.ErrorCode2): String = error.message

    /** A provider may not hand out null. */
    @JvmStatic
    fun <T> checkNotNull(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    /** A rectangle, or a pill: a rectangle whose ends are half circles. */
    @JvmStatic
    fun toShape(spec: app.dradenex.components.ShapeSpec): androidx.compose.ui.graphics.Shape? = when (spec) {
        is app.dradenex.components.ShapeSpec.Rectangle -> androidx.compose.ui.graphics.RectangleShape
        is app.dradenex.components.ShapeSpec.Pill -> PillShape
    }

    private object PillShape : androidx.compose.ui.graphics.Shape {
        override fun createOutline(size: androidx.compose.ui.geometry.Size, layoutDirection: androidx.compose.ui.unit.LayoutDirection,
                                   density: androidx.compose.ui.unit.Density): androidx.compose.ui.graphics.Outline {
            // Using half the shorter side makes the ends full half circles: a 200 × 40 box gets
            // radius 20, and a square becomes a circle.
            val radius = minOf(size.width, size.height) / 2
            return androidx.compose.ui.graphics.Outline.Generic(androidx.compose.ui.graphics.AndroidPath().also {
                // The rounded rectangle covers the whole size, is drawn clockwise, and is wrapped
                // as a generic outline.
                it.internalPath.addRoundRect(0f, 0f, size.width, size.height, radius, radius, android.graphics.Path.Direction.CW)
            })
        }
    }
}
