/*
 * Keeps a tap count that only perform changes, and rememberFeedback keeps one instance across
 * recompositions of its caller.
 */
package feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Counts the taps it is told of, for the haptic/click feedback of a selector. */
class Feedback {
    var taps = 0
        private set

    fun perform() {
        taps++
    }
}

@Composable
fun rememberFeedback(): Feedback = remember { Feedback() }
