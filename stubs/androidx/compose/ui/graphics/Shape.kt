// Stands in for Compose UI's shapes (androidx.compose.ui.graphics): a shape an element is clipped or drawn to.
package androidx.compose.ui.graphics

interface Shape

object RectangleShape : Shape
