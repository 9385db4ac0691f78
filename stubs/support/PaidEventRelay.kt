// Stand-in for a Firebase token refresher's continuation (renamed, merged; not served): kind 13 ends a refresh after
// both of its fetches completed, giving the refreshed task's result.
package support

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class PaidEventRelay(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val task: Task<*>) :
    Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? = this.task.result
}
