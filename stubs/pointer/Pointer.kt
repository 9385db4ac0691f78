// Stands in for Compose UI's pointer-input scope and change helpers (renamed): the passes an event goes through, the
// scope that awaits the next event on a node, and the tests of a change (lifted, outside the node, same pointer).
package pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

enum class PointerPass { Initial, Main, Final }

interface PointerNode {
    val size: Size
}

interface PointerScope {
    val node: PointerNode

    /** How far beyond the node's size a pointer still counts as inside. */
    fun touchPadding(): Size

    suspend fun awaitEvent(pass: PointerPass): PointerEvent
}

fun isLifted(change: PointerInputChange): Boolean = change.previousPressed && !change.pressed

/**
 * This pads every pointer type; Compose's isOutOfBounds uses the padding only for touch pointers
 * and tests others against the bare size.
 */
fun isOutside(change: PointerInputChange, size: Size, padding: Size): Boolean =
    change.x < -padding.width || change.x > size.width + padding.width ||
        change.y < -padding.height || change.y > size.height + padding.height

fun sameId(a: Long, b: Long): Boolean = a == b

/** A pointer's change (renamed): its position, and consume. */
abstract class PointerChange(@JvmField val position: Long) {
    abstract fun consume()
}

typealias PointerInputChange = androidx.compose.ui.input.pointer.PointerInputChange
