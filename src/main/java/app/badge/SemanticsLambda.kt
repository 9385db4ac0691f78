package app.badge

import app.semantics.SemanticsSetters
import app.semantics.SemanticsReceiver

/**
 * Every color code, including unknown ones, makes the same setSelected call, so the code does not change
 * the result.
 */
class SemanticsLambda(
    val value: Boolean,
    val color: Int,
) : Function1<SemanticsReceiver, Any> {
    override fun invoke(p1: SemanticsReceiver): Any {
        when (color) {
            0 -> {
                SemanticsSetters.setSelected(
                    p1,
                    value
                )
            }

            1 -> {
                SemanticsSetters.setSelected(
                    p1,
                    value
                )
            }

            2 -> {
                SemanticsSetters.setSelected(
                    p1,
                    value
                )
            }

            3 -> {
                SemanticsSetters.setSelected(
                    p1,
                    value
                )
            }

            else -> {
                SemanticsSetters.setSelected(
                    p1,
                    value
                )
            }
        }
        // The result of setSelected is discarded.
        return Unit
    }
}
