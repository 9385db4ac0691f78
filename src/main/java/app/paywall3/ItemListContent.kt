/*
 * Emits one layout node whose measure policy is built from `tl.j0_2.b`, halved when `large` is
 * true. Inside it, `a_2.C` is composed once for each item in `state.b.c.a()`. The node is opened
 * by `b0` and closed by the final `p(true)`, with the item loop in a group keyed 1886652719 that
 * `p(false)` closes.
 */
package app.paywall3

class ItemListContent(
    val large: Boolean,
    val state: an.p_2,
    val itemAction: an.v_2,
    val modifier: t1.r_2,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        inv: Any?,
        inv2: Any?,
        inv3: Any?,
    ): Any {
        val composer = inv2 as d1.i0_2
        val arrangement = e0.j_2.a
        val measurePolicy = e0.w_2.a(
            e0.j_2.h(if (large) tl.j0_2.b / 2.0f else tl.j0_2.b, t1.b_2.k),
            t1.b_2.m,
            composer,
            0,
        )
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = t1.a_2.c(composer, t1.o_2.a)
        val factory = t2.f_2.b
        composer.b0()
        // When `composer.S` is set the node is made from `factory`; otherwise `l0` is called
        // instead.
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.l0()
        }
        d1.h_2.D(composer, measurePolicy, t2.f_2.f)
        d1.h_2.D(composer, localMap, t2.f_2.e)
        d1.h_2.D(composer, compositeKeyHash, t2.f_2.i)
        d1.h_2.z(composer, t2.f_2.j)
        d1.h_2.D(composer, materialized, t2.f_2.c)
        composer.X(1886652719)
        // Each item is cast to `bn.v_2`, so any other element type throws ClassCastException.
        for (item in state.b.c.a()) {
            a_2.C(state, item as bn.v_2, itemAction, modifier, composer, 6)
        }
        composer.p(false)
        composer.p(true)
        return Unit
    }
}
