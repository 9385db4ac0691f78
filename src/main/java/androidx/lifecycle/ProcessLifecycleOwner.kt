/*
 * Tracks lifecycle for the whole process through one shared instance and its registry.
 * activityResumed counts resumes. When the count reaches 1, the first time dispatches ON_RESUME,
 * and any later time cancels the pending delayedPauseRunnable on handler, which must be set by
 * then or the !! throws.
 */
package androidx.lifecycle

import android.os.Handler
import events.DeferredAction

class ProcessLifecycleOwner : LifecycleOwner {
    var startedCounter = 0
    var resumedCounter = 0
    var handler: Handler? = null
    var firstResume = true
    var firstStart = true
    val registry = LifecycleRegistry(this, true)
    val delayedPauseRunnable = DeferredAction(this, 7)

    override val lifecycle: Lifecycle get() = registry

    fun activityResumed() {
        resumedCounter++
        if (resumedCounter == 1) {
            if (firstResume) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                firstResume = false
            } else {
                handler!!.removeCallbacks(delayedPauseRunnable)
            }
        }
    }

    companion object {
        @JvmField
        val instance = ProcessLifecycleOwner()
    }

    val viewModelRef: f1_2 = f1_2(this)
}
