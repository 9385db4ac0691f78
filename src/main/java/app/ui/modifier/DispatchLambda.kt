/*
 * Wraps one optional function as an (Any?) -> Any? and picks its behaviour by mode. Mode 0 passes
 * on only some payloads, modes 1 to 4 turn one IntSize dimension into a single-axis IntOffset, and
 * any other mode runs the function on an h0_2 before calling its a().
 */
package app.ui.modifier

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import t2.h0_2

public class DispatchLambda(val function: ((Any?) -> Any?)?, val mode: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val it = p1 as VariantPayload
                // The function sees only ImageError payloads that are neither RulesSerializer nor
                // SkippedPayload; a null function is skipped.
                if (it !is RulesSerializer)
                    if (it !is SkippedPayload)
                        if (it is ImageError) function?.invoke(it)
                return Unit
            }

            1 -> {
                val v = (p1 as IntSize).width
                // Example: a function returning the negated width turns IntSize(300, 50) into
                // IntOffset(-300, 0); from here on, a null function throws.
                val length = (function!!.invoke(v) as Number).toInt()
                return IntOffset(length, 0)
            }

            2 -> {
                val v = (p1 as IntSize).height
                val length2 = (function!!.invoke(v) as Number).toInt()
                return IntOffset(0, length2)
            }

            3 -> {
                val v = (p1 as IntSize).width
                val length3 = (function!!.invoke(v) as Number).toInt()
                return IntOffset(length3, 0)
            }

            4 -> {
                val v = (p1 as IntSize).height
                val length4 = (function!!.invoke(v) as Number).toInt()
                return IntOffset(0, length4)
            }
        }
        // Reached for every mode outside 0 to 4, with a() called after the function.
        val state = p1 as h0_2
        function!!.invoke(state)
        state.a()
        return Unit
    }
}
