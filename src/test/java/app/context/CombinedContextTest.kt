/*
 * Builds a coroutine context from a custom Tag element, a dispatcher, a name and a job. It checks
 * how CombinedContext orders, replaces and removes elements, its string form, and its equality
 * whatever order the sum was written in. The final step runs a coroutine in the context to show
 * the elements are visible from inside it.
 */
package app.context

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CombinedContextTest {
    /**
     * A keyed element whose companion object is its key, so context[Tag] finds it and adding a
     * second Tag replaces the first.
     */
    private class Tag(val name: String) : AbstractContextElement(Key) {
        companion object Key : CoroutineContext.Key<Tag>

        override fun toString() = "Tag($name)"
    }

    @Test
    fun addingKeepsTheInterceptorLastReplacesByKeyAndAContextSplitsAgain() {
        val job = Job()
        val b = Tag("b")
        val context = Tag("a") + Dispatchers.Unconfined + CoroutineName("n") + job + b

        // The interceptor stays the outermost element; a second tag replaces the first.
        val combined = context as CombinedContext
        assertSame(Dispatchers.Unconfined, combined.element)
        assertEquals("b", context[Tag]!!.name)
        // Tag(b) follows the job because replacing Tag(a) took a out and added b at the end, just
        // before the interceptor.
        assertEquals("[CoroutineName(n), $job, Tag(b), ${Dispatchers.Unconfined}]", context.toString())
        // Equality ignores the order of addition: the same four elements summed differently
        // compare equal.
        assertEquals(b + CoroutineName("n") + Dispatchers.Unconfined + job, context)

        // Removing the job and then the interceptor leaves only the name and the tag.
        val split = context.minusKey(Job).minusKey(ContinuationInterceptor)
        assertNull(split[Job])
        assertEquals("[CoroutineName(n), Tag(b)]", split.toString())
        // Removing a key that is no longer present returns the same context instance.
        assertSame(split, split.minusKey(ContinuationInterceptor))

        // A coroutine runs in it and sees its elements.
        assertEquals("b/n", runBlocking(context.minusKey(Job)) { "${coroutineContext[Tag]!!.name}/${coroutineContext[CoroutineName]!!.name}" })
    }
}
