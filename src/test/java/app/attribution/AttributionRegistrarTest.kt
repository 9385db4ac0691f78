/*
 * Checks that AttributionRegistrar turns AttributionRegistry's suspending calls into futures. Each
 * register call returns a future that completes when the registry call finishes, and that fails
 * with the registry's own exception when the call throws. Every get waits at most five seconds, so
 * a future that never completes fails the test instead of hanging it.
 */
package app.attribution

import android.net.Uri
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit.SECONDS
import kotlinx.coroutines.delay
import measurement.AttributionRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AttributionRegistrarTest {
    @Test
    fun sourcesAndTriggersReachTheRegistryThroughTheirFutures() {
        // The trigger's registration suspends, so its coroutine completes the future on resuming.
        val registry = object : AttributionRegistry() {
            override suspend fun registerTrigger(uri: Uri) {
                delay(20)
                super.registerTrigger(uri)
            }
        }
        val registrar = AttributionRegistrar(registry)
        val source = Uri.parse("https://ads.example/source")
        val trigger = Uri.parse("https://ads.example/trigger")

        // The second argument is the input event the registry receives, given as null here.
        registrar.registerSource(source, null).get(5, SECONDS)
        registrar.registerTrigger(trigger).get(5, SECONDS)

        // Sources are recorded as objects and compared by their uri, while triggers are recorded
        // as bare URIs.
        assertEquals(listOf(source), registry.sources.map { it.uri })
        assertEquals(listOf(trigger), registry.triggers)
        assertEquals(1, registrar.getStatus().get(5, SECONDS))
    }

    @Test
    fun aRegistryFailureFailsTheFuture() {
        val refused = IllegalStateException("refused")
        val registrar = AttributionRegistrar(object : AttributionRegistry() {
            // Throwing from the suspend override must make the returned future fail.
            override suspend fun registerSource(uri: Uri, event: android.view.InputEvent?) = throw refused
        })
        try {
            registrar.registerSource(Uri.parse("https://ads.example/source"), null).get(5, SECONDS)
            fail()
        } catch (e: ExecutionException) {
            // get wraps the failure in ExecutionException, and its cause must be the very
            // exception thrown, not a wrapper.
            assertSame(refused, e.cause)
        }
    }
}
