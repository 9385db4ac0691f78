/*
 * A runnable that reads the process owner's counters when it runs and moves its registry to paused
 * when nothing is resumed, then stopped when nothing is started.
 */
package events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * The process owner's delayed pause: it runs once no activity has resumed for a while. With none
 * resumed the process pauses, and with none started it also stops.
 */
class DeferredAction(
    val owner: ProcessLifecycleOwner,
    val kind: Int,
) : Runnable {
    override fun run() {
        if (owner.resumedCounter == 0) {
            owner.firstResume = true
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
        // This check comes after the pause step, which may have just set firstResume, so with both
        // counters at zero a single run sends ON_PAUSE and then ON_STOP.
        if (owner.startedCounter == 0 && owner.firstResume) {
            owner.firstStart = true
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
    }
}
