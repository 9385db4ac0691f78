/*
 * Composable bodies chosen by `caseIndex`, all reading from `model`. Case 0 passes
 * `v0_2.CHECK_CIRCLE` and `model.h` to `qm.f_2.v`. Case 1 draws one `bn.v_2` row from its `b`
 * fields, or skips it when the composer allows. Any other index calls `x1_2.a` with `model.f` as
 * the color, aligned by `t1.b_2.e`.
 */
package app.paywall3

import e0.s1_2
import app.markdown.v0_2
import z0.r3_2
import z0.s3_2
import z0.x1_2

class VisibilityContent(
    val model: bn.o_2,
    val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        inv: Any?,
        inv2: Any?,
        inv3: Any?,
    ): Any {
        when (caseIndex) {
            0 -> {
                val composer = inv2 as d1.i0_2
                qm.f_2.v(v0_2.CHECK_CIRCLE, null, model.h, composer, 6, 2)
            }
            1 -> {
                val composable = inv as bn.v_2
                val item = inv2 as d1.i0_2
                var flags = inv3 as Int
                // When neither bit of mask 6 is set, the field is filled from
                // `item.f(composable)`: 4 when it returns true, 2 otherwise.
                if ((flags and 6) == 0) {
                    flags = flags or if (item.f(composable)) 4 else 2
                }
                // With flags 18 (bits 2 and 16, bit 1 clear), the second argument is false and
                // `item.O` may choose to skip. Any other combination of the 0x13 bits passes true.
                if (item.O(flags and 1, (flags and 0x13) != 18)) {
                    val sample = composable.b
                    qm.f_2.p(
                        sample.f, sample.g, sample.h, te.b_2.E(composable), model.b,
                        (item.j(s3_2.a) as r3_2).k, null, q3.k_2(3),
                        false, s1_2.b(t1.o_2.a, 1.0f), item, 805306368, 320,
                    )
                } else {
                    // `item.R()` is called when `item.O` declines to draw the row.
                    item.R()
                }
            }
            else -> {
                val item = inv2 as d1.i0_2
                val color = model.f
                val modifier = t1.o_2.a
                val alignment = t1.b_2.e
                x1_2.a(e0.u_2.a.a(modifier, alignment), color, 0.0f, 0L, 0, 0.0f, item, 0, 60)
            }
        }
        return Unit
    }
}
