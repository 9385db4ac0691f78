// The coroutine library's thread-context element (kotlinx.coroutines.ThreadContextElement) under the renamed name
// that app.context.ContextOperations counts, finds and updates: updateContext is its updateThreadContext.
package app.remoteconfig

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

typealias MeasurementUploadManager = ThreadContextElement<*>

fun ThreadContextElement<*>.updateContext(context: CoroutineContext): Any? = updateThreadContext(context)
