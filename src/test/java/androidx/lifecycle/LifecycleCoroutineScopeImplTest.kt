/*
 * Checks that LifecycleCoroutineScopeImpl ties its job to the lifecycle. Once registered as an
 * observer, the job survives ON_START and is cancelled at ON_DESTROY. A scope created on an
 * already destroyed lifecycle has its job cancelled at once.
 */
package androidx.lifecycle

import kotlinx.coroutines.Job
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LifecycleCoroutineScopeImplTest {
    private lateinit var registry: LifecycleRegistry
    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun theScopeIsCancelledWhenItsLifecycleIsDestroyed() {
        registry = LifecycleRegistry(owner, true)
        val job = Job()
        val scope = LifecycleCoroutineScopeImpl(registry, job)
        registry.addObserver(scope)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertFalse(job.isCancelled)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        assertTrue(job.isCancelled)
        val late = Job()
        // No observer is added here. Constructing the scope on the destroyed registry is expected
        // to cancel the job by itself.
        LifecycleCoroutineScopeImpl(registry, late)
        assertTrue(late.isCancelled)
    }
}
