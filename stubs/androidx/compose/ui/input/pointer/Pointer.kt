// Stands in for Compose UI's pointer input (androidx.compose.ui.input.pointer): an event's changes, each of which can
// be consumed.
package androidx.compose.ui.input.pointer

class PointerInputChange {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

class PointerEvent(val changes: List<PointerInputChange>)
