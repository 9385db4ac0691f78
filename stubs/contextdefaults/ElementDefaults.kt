// Stand-in for the Kotlin library's default methods of a coroutine context element (CoroutineContext.Element), which
// an element base class hands its operations to: an element is a context that holds only itself.
package contextdefaults

import app.context.ContextOperations
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object ElementDefaults {
    fun <R> fold(element: CoroutineContext.Element, initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(initial, element)

    fun get(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
        if (element.key == key) element else null

    fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
        if (element.key == key) EmptyCoroutineContext else element

    /** Adding goes through the project's own fold step, as a combined context's does. */
    @Suppress("UNCHECKED_CAST")
    fun plus(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) element
        else context.fold(element as CoroutineContext, ContextOperations(0) as (CoroutineContext, CoroutineContext.Element) -> CoroutineContext)
}
