// Stand-in for a Material button composable (renamed): it draws nothing here.
package app.controls

object Controls {
    @JvmStatic fun button(colors: app.material.ControlColors, shape: app.shape.CornerShape, onClick: Function0<*>, composer: d1.i0_2, changed: Int) {}
}
