/*
 * Suspending loops over pointer events: one waits for every pointer to lift, the other for a fresh
 * press.
 */
package app.coroutine

import androidx.compose.ui.input.pointer.PointerInputChange
import pointer.PointerPass
import pointer.PointerScope

/** Waits in [pass] until no pointer is pressed. */
suspend fun awaitAllUp(scope: PointerScope, pass: PointerPass) {
    // The condition does all the work, awaiting one event per test.
    while (scope.awaitEvent(pass).changes.any { it.pressed }) {
    }
}

/** Waits for the first pointer to go down and returns its change. */
suspend fun awaitDown(scope: PointerScope): PointerInputChange {
    while (true) {
        val down = scope.awaitEvent(PointerPass.Main).changes.firstOrNull { it.pressed && !it.previousPressed }
        if (down != null) return down
    }
}
