// Stands in for Compose UI's pointer input (androidx.compose.ui.input.pointer): an event (its type a plain int) and
// its changes, each with its pointer id, position, pressed state now and before, and whether it was consumed.
package androidx.compose.ui.input.pointer

class PointerInputChange(
    val id: Long,
    val x: Float,
    val y: Float,
    val pressed: Boolean,
    val previousPressed: Boolean,
) {
    private var consumed = false

    fun isConsumed(): Boolean = consumed

    fun consume() {
        consumed = true
    }
}

class PointerEvent(val changes: List<PointerInputChange>, val type: Int = 0)

/** Compose UI's pointer-input handler: runs in a pointer-input scope (renamed n2.z_2). */
fun interface PointerInputEventHandler {
    suspend operator fun invoke(scope: n2.z_2)
}
