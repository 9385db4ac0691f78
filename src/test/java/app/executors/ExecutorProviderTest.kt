/*
 * Checks which executor each ExecutorProvider kind resolves from a container. withContext on the
 * returned dispatcher makes one dispatch, and the recording executor logs its name before running
 * the block.
 */
package app.executors

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test

class ExecutorProviderTest {
    private val ran = mutableListOf<String>()

    private fun recording(name: String) = Executor { ran.add(name); it.run() }

    /**
     * Binds each lg qualifier class to a recording executor. getValue throws for any qualifier not
     * in the map, so a provider asking for an unbound one fails the test.
     */
    private val container = object : a7.p_2 {
        val bound = mapOf(
            lg.a_2::class.java to recording("blocking"),
            lg.b_2::class.java to recording("background"),
            lg.c_2::class.java to recording("lightweight"),
            lg.d_2::class.java to recording("ui"),
        )

        @Suppress("UNCHECKED_CAST")
        override fun <T> b(qualified: sg.r_2<T>): T = bound.getValue(qualified.qualifier) as T
    }

    @Test
    fun eachKindRunsItsWorkOnTheExecutorBoundToItsQualifier() = runBlocking {
        for (provider in listOf(ExecutorProvider.BLOCKING, ExecutorProvider.LIGHTWEIGHT, ExecutorProvider.BACKGROUND, ExecutorProvider.UI, ExecutorProvider(7))) {
            withContext(provider.f(container) as CoroutineDispatcher) { }
        }
        // ExecutorProvider(7) resolves to the ui executor, the same as UI.
        assertEquals(listOf("blocking", "lightweight", "background", "ui", "ui"), ran)
    }
}
