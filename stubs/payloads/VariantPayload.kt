// Stand-in for the coroutine library's thread state (renamed, internal to kotlinx.coroutines): the context being
// entered, and per thread-context element its slot of the old value and the element, filled from index 0.
package payloads

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * kotlinx.coroutines' ThreadState also appends old values and restores them in reverse; this stub
 * holds only the arrays and index.
 */
class VariantPayload(@JvmField val context: CoroutineContext, size: Int) {
    @JvmField val values = arrayOfNulls<Any?>(size)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<*>>(size)
    @JvmField var index = 0
}
