// Stands in for Compose UI's pointer input (androidx.compose.ui.input.pointer): an event (its type a plain int) and
// its changes, each with its pointer id, position, pressed state now and before, uptime, history and whether it was
// consumed.
package androidx.compose.ui.input.pointer

class PointerInputChange(
    val id: Long,
    val x: Float,
    val y: Float,
    val pressed: Boolean,
    val previousPressed: Boolean,
    val uptimeMillis: Long = 0L,
    val historical: List<HistoricalChange> = emptyList(),
) {
    /** The position packed (x in the upper 32 bits), the uptime and the history, as compiled callers read them. */
    val l: Long get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    val position: Long get() = l
    val b: Long get() = uptimeMillis
    val m: List<HistoricalChange> get() = historical

    private var consumed = false

    fun isConsumed(): Boolean = consumed

    fun consume() {
        consumed = true
    }
}

/** An earlier position of a change since the last event: its uptime (a) and packed position (d). */
class HistoricalChange(@JvmField val a: Long, @JvmField val d: Long)

class PointerEvent(val changes: List<PointerInputChange>, val type: Int = 0) {
    /** The changes and the type, as compiled callers read them. */
    val a: List<PointerInputChange> get() = changes
    val f: Int get() = type
}

/** Compose UI's pointer-input handler: runs in a pointer-input scope (renamed n2.z_2). */
fun interface PointerInputEventHandler {
    suspend operator fun n2.z_2.invoke()
}
