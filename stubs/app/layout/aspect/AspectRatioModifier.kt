// Stands in for the paywall UI library's size modifier (not served as a jar): the parent data that tells a stack a
// child's size.
package app.layout.aspect

class AspectRatioModifier(@JvmField val size: app.dradenex.components.SizePair?) : androidx.compose.ui.Modifier, r2.d1_2 {
    override val elements: List<Any> get() = listOf(this)

    override fun h(density: androidx.compose.ui.unit.Density): Any = this
}
