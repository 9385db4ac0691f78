// Stands in for the paywall UI library's layout of a component paywall's root (renamed): its padding (dp) around the
// content, whose children it stacks; and the root's style with the locale it is shown in.
package app.ui

class Layout(@JvmField val start: Float, @JvmField val end: Float, @JvmField val top: Float, @JvmField val bottom: Float) : r2.u0_2 {
    override fun j(scope: r2.w0_2, measurables: List<r2.t0_2>, constraints: Long): r2.v0_2 {
        val placeables = measurables.map { it.K(constraints) }
        return scope.v(placeables.maxOfOrNull { it.width } ?: 0, placeables.maxOfOrNull { it.height } ?: 0, emptyMap<Any?, Any?>()) { placement ->
            placeables.forEach { r2.g1_2.place(placement as r2.g1_2, it, start.toInt(), top.toInt()) }
            Unit
        }
    }
}

class Style(@JvmField val style: app.screen.StyleOverrides, @JvmField val locale: () -> Any?)
