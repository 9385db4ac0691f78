// Stand-in for a renamed merged lambda of Compose's constraint layout (not served as a jar): kind 3 applies each
// child's constrain block (its parent data) to the solver's state, then the scope's barriers, and keeps the parent
// data it was built from.
package g5

class f_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val measurables = a as List<r2.t0_2>
        val constraintSet = b as x3.j_2
        val state = c as x3.State
        for (measurable in measurables) {
            val parentData = measurable.l() as? x3.f_2
            if (parentData != null) parentData.b(x3.ConstrainScope(parentData.a.id, state))
            constraintSet.f.add(parentData)
        }
        constraintSet.scope.applyTo(state)
    }
}
