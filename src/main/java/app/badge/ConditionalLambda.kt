/*
 * Wraps a receiver with DrawModifiers.draw, using a DrawLambda built from tintColor and a code
 * chosen by the color field. Colors 0, 3 and 7 give code 32, and colors 2, 5 and 6 give code 16.
 * Colors 1, 4 and every other value read DrawModifiers.drawFlags first and give code 15.
 * ChildContent passes colors 5 and 6, which both give code 16.
 */
package app.badge

import app.drawing.DrawLambda
import app.drawing.DrawModifiers
import app.drawing.DrawState
import t1.r_2

class ConditionalLambda(
    val tintColor: DrawState,
    val color: Int,
) : Function1<r_2, Any> {
    /**
     * The value from DrawModifiers.draw is returned unchanged as Any.
     */
    override fun invoke(conditionalScopeReceiver: r_2): Any {
        return when (color) {
            0 -> {
                DrawModifiers.draw(conditionalScopeReceiver, DrawLambda(tintColor, 32))
            }

            1 -> {
                // The value is read but not used.
                DrawModifiers.drawFlags
                DrawModifiers.draw(conditionalScopeReceiver, DrawLambda(tintColor, 15))
            }

            2 -> {
                DrawModifiers.draw(conditionalScopeReceiver, DrawLambda(tintColor, 16))
            }

            3 -> {
                DrawModifiers.draw(conditionalScopeReceiver, DrawLambda(tintColor, 32))
            }

            4 -> {
                // The value is read but not used.
                DrawModifiers.drawFlags
                DrawModifiers.draw(conditionalScopeReceiver, DrawLambda(tintColor, 15))
            }

            5 -> {
                DrawModifiers.draw(conditionalScopeReceiver, DrawLambda(tintColor, 16))
            }

            6 -> {
                DrawModifiers.draw(conditionalScopeReceiver, DrawLambda(tintColor, 16))
            }

            7 -> {
                DrawModifiers.draw(conditionalScopeReceiver, DrawLambda(tintColor, 32))
            }

            else -> {
                // The value is read but not used.
                DrawModifiers.drawFlags
                DrawModifiers.draw(conditionalScopeReceiver, DrawLambda(tintColor, 15))
            }
        }
    }
}
