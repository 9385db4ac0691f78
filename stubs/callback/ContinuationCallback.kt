// Stands in for a renamed merged callback of the purchases SDK (kinds 18 and 19): it resumes the waiting
// continuation with what it is handed.
package callback

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationCallback(@JvmField val continuation: Continuation<Any?>, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = continuation.resume(value)
}
