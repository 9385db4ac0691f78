// Stands in for Compose UI's pointer-input modifier (androidx.compose.ui.input.pointer.pointerInput) under the
// name the code uses: there is no pointer here, so the key and handler are kept as a modifier element.
package app.input

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

class PointerInputElement(val key: Any?, val handler: Any)

object InputModifiers {
    /**
     * The handler is only kept and never run, where Compose's pointerInput runs it on pointer
     * events.
     */
    fun withInput(modifier: Modifier, key: Any?, handler: Any): Modifier =
        modifier.then(CombinedModifier(listOf(PointerInputElement(key, handler))))
}

/** Compose UI's pointer interop filter (renamed): its touch handler, and whether a gesture goes to the view. */
class TouchFilter(@JvmField val onTouchEvent: (android.view.MotionEvent) -> Boolean)

enum class DispatchState { Unknown, Dispatching, NotDispatching }
