// Stand-in for a merged suspend lambda of the paywall UI library (renamed; not served): kind 1 would follow a
// lifecycle owner's state into a running flag; no lifecycle events reach it here, so it ends at once.
package zk

import kotlin.coroutines.Continuation

class StateObserverTask(
    @JvmField val owner: androidx.lifecycle.LifecycleOwner?, @JvmField val running: Any?, completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}
