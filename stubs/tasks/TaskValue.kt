// Stand-in for the purchases SDK's task result (not served): opaque.
package tasks

import kotlinx.coroutines.cancel

/** Compose's pointer move event (renamed): released once handled. */
class TouchMoveEvent {
    @JvmField var released = false

    fun release() {
        released = true
    }
}

/** kotlinx.coroutines' scope cancellation under a renamed name (the real library is in the build). */
object AppLogger {
    @JvmStatic
    fun shutdown(scope: kotlinx.coroutines.CoroutineScope, cause: java.util.concurrent.CancellationException?) {
        scope.cancel(cause)
    }
}

class TaskValue

/** A factory of a task (renamed). */
fun interface TaskFactory {
    fun call(): Any?
}
