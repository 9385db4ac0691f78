/*
 * Registers a BackPressCallback over a mutable state holding a lambda. Each dispatch runs whatever
 * lambda the state holds at that moment, and the dispatcher's fallback does not run while the
 * callback is added.
 */
package app.host

import activity.OnBackPressedDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test

class BackPressCallbackTest {

    @Test
    fun aBackPressRunsTheActionTheStateHoldsAtThatMoment() {
        val seen = ArrayList<String>()
        val state = d1.h_2.w<Function0<Unit>>({ seen.add("first") })
        val dispatcher = OnBackPressedDispatcher { seen.add("fallback") }
        dispatcher.addCallback(BackPressCallback(state))
        dispatcher.dispatch()
        state.value = { seen.add("second") }
        dispatcher.dispatch()
        assertEquals(listOf("first", "second"), seen)
    }
}
