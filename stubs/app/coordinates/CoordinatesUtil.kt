// Stands in for the paywall UI library's layout of an offer component (renamed): its layout as given (the insets and
// display are for drawing, which does not happen here).
package app.coordinates

object CoordinatesUtil {
    @JvmStatic
    fun compute(layout: app.dradenex.components.LayoutSpec?, insets: app.metrics.NumberGetter?, display: app.context.DisplayContext?): Any? = layout
}
