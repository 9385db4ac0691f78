// Stands in for Compose constraint layout's top-level helpers (renamed; not served as a jar): b maps each child to its
// reference's id in the solver's state (the child is the widget's companion), a child without a reference under its
// own key.
package app.iap

object i1_2 {
    @JvmStatic
    fun b(state: x3.State, measurables: List<r2.t0_2>) {
        for (measurable in measurables) {
            state.map((measurable.l() as? x3.f_2)?.a?.id ?: measurable, measurable)
        }
    }
}
