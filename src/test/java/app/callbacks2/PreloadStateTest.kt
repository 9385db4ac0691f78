/*
 * Calls toPreloadState on each concrete PreloadState and compares the results by value equality,
 * which covers the kind and every field at once.
 */
package app.callbacks2

import app.model.Offerings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** Asking a paywall state for a preload keeps its kind and its data, and sets only the request. */
class PreloadStateTest {

    @Test
    fun eachStateKeepsItsKindWhenAPreloadIsRequested() {
        assertEquals(LoadingState(true), LoadingState(false).toPreloadState())
        assertEquals(UnavailableState(true), UnavailableState(false).toPreloadState())
        // Guards the checks above: matching flags alone must not make a loading state equal an
        // unavailable one.
        assertNotEquals(LoadingState(true), UnavailableState(true))

        val offerings = Offerings(null, emptyMap())
        val configured = Configured("default", offerings, "step-2")
        // The name, the offerings and the step id pass through unchanged, and only
        // preloadRequested turns true.
        assertEquals(Configured("default", offerings, "step-2", preloadRequested = true), configured.toPreloadState())
    }

    @Test(expected = NoWhenBranchMatchedException::class)
    fun anUnknownStateCannotBePreloaded() {
        // An anonymous implementation matches no branch of the when in toPreloadState, which
        // throws instead of returning a state.
        object : PreloadState {
            override fun isPreloadRequested() = false
        }.toPreloadState()
    }
}
