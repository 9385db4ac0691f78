/*
 * Feeds one composition pass into fg.b_2.g. On each pass, invoke copies the captured view-model
 * state through km.d0_2.h with navigation wrapped in o2_2, builds a modifier from the scope and
 * stackConfig, and passes both along with screenState, onAction, styles and filters.
 */
package app.badge

import bh.t1_2
import app.dradenex.components.m0_2
import app.dradenex.components.n3_2
import app.dradenex.components.o2_2

class MainStackLambda(
    @JvmField val viewModelState: km.d0_2,
    @JvmField val navigation: m0_2,
    @JvmField val stackConfig: n3_2,
    @JvmField val screenState: an.o_2,
    @JvmField val onAction: vo.e_2,
    @JvmField val styles: gn.m_2,
    @JvmField val filters: Set<*>
) : vo.f_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as e0.t_2
        val composer = p2 as d1.i0_2
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.f(scope)) 4 else 2)
        }
        // When composer.O declines, composer.R runs instead and neither the state copy nor the
        // modifier is built.
        if (composer.O(changed and 1, (changed and 0x13) != 18)) {
            val navigationState = o2_2(navigation)
            val state = km.d0_2.h(viewModelState, null, null, navigationState, false, null, 134217471)
            val modifier: t1.r_2 = scope.a(t1.o_2.a, t1_2.R(stackConfig))
            fg.b_2.g(state, screenState, onAction, modifier, null, false, null, null, styles, filters, composer, 0, 0, 496)
        } else {
            composer.R()
        }
        return ho.b0_2.a
    }
}
