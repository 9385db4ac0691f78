/*
 * Runs one of five actions on its argument, chosen by kind. Kinds 0 and 3 pass the block's number
 * as a Float to the cast argument. Kind 1 runs the block and returns Unit. Kind 2 returns the
 * block's result cast to b_2. Any other kind forwards the result's a field to d_2.q.
 */
package app.badge

import app.render.r0_2
import app.render.x_2
import c2.d_2
import app.dispatch.z1_2
import r3.c_2
import z1.b_2

private typealias Block = () -> Any?

/** Single-argument callback whose behaviour is picked by [kind] and which reads its value from [block]. */
class BlockLambda(val kind: Int, val block: Block) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val obj: r0_2 = arg as r0_2

            obj.b((block() as Number).toFloat())
            obj.e(true)
        }
        1 -> {
            arg as z1_2

            block()
            Unit
        }
        2 -> {
            arg as c_2

            block() as b_2
        }
        3 -> {
            (arg as r0_2).b((block() as Number).toFloat())
        }
        else -> {
            d_2.q(arg as d_2, (block() as x_2).a, 0L, 126)
        }
    }
}
