// lifecycle-runtime-ktx's repeatOnLifecycle observer and lifecycle owner (only an AAR; renamed): at the start event it
// launches the block (one run at a time, under the mutex), at the cancel event it cancels that run, and when the
// lifecycle is destroyed it resumes the waiting caller.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

typealias x_2 = LifecycleOwner

class o0_2(
    private val startEvent: Lifecycle.Event?,
    private val launchedJob: kotlin.jvm.internal.a0_2,
    private val scope: CoroutineScope?,
    private val cancelEvent: Lifecycle.Event?,
    private val continuation: hp.m_2,
    private val mutex: qp.a_2,
    private val block: Any?,
) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            launchedJob.a = scope!!.launch {
                mutex.mutex.withLock { coroutineScope { (block as suspend (CoroutineScope) -> Any?).invoke(this) } }
            }
            return
        }
        if (event == cancelEvent) {
            (launchedJob.a as Job?)?.cancel()
            launchedJob.a = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) continuation.resumeWith(Result.success(Unit))
    }
}
