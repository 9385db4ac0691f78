// Stand-in for a Firebase token refresher's continuation (renamed, merged; not served): kind 10 refreshes the token
// once both of its fetches completed (their results are not read here).
package continuation

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class ContinuationFunction(
    @JvmField val owner: token.TokenRefresher,
    @JvmField val first: Task<*>,
    @JvmField val second: Task<*>,
    @JvmField val kind: Int,
) : Continuation<MutableList<Task<*>>, Task<Any?>> {
    override fun then(task: Task<MutableList<Task<*>>>): Task<Any?> = owner.refresh()
}
