package app.badge

import b3.x_2
import b3.z_2

/**
 * Every color code, including unknown ones, makes the same x_2.d call, so the code does not change
 * the result.
 */
class SemanticsLambda(
    val value: Boolean,
    val color: Int,
) : Function1<z_2, Any> {
    override fun invoke(p1: z_2): Any {
        when (color) {
            0 -> {
                x_2.d(
                    p1,
                    value
                )
            }

            1 -> {
                x_2.d(
                    p1,
                    value
                )
            }

            2 -> {
                x_2.d(
                    p1,
                    value
                )
            }

            3 -> {
                x_2.d(
                    p1,
                    value
                )
            }

            else -> {
                x_2.d(
                    p1,
                    value
                )
            }
        }
        // The result of x_2.d is discarded.
        return Unit
    }
}
