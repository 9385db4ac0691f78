/*
 * Tests SwipeOffsetState's two ways of moving the offset: consumeDelta applies a drag kept within
 * the page range and returns how much of it was used, and animateTo runs to a target and records
 * its job, which a drag arriving mid-run cancels.
 */
package app.markdown

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: kotlinx-coroutines-android, on the class path, reaches Android classes from these coroutines.
@RunWith(RobolectricTestRunner::class)
class SwipeOffsetStateTest {

    @Test
    fun consumeDeltaClampsToThePageRange() {
        val state = SwipeOffsetState().apply { pageCount = 4 }
        state.offset.i(0.5f)
        // Traced with pageCount 4 from 0.5: a delta of 3 would reach 1.25, so it stops at 1 and
        // returns 2; then -10 stops at 0 and returns -4. One unit of offset takes four units of
        // delta, and the offset stays within 0 to 1.
        assertEquals(2f, state.consumeDelta(3f), 0f)
        assertEquals(1f, state.offset.h(), 0f)
        assertEquals(-4f, state.consumeDelta(-10f), 0f)
        assertEquals(0f, state.offset.h(), 0f)
        // With pageCount unset, no delta is used.
        assertEquals(0f, SwipeOffsetState().consumeDelta(1f), 0f)
    }

    @Test
    fun animateToReachesTheTargetAndRecordsItsJob() = runBlocking {
        val state = SwipeOffsetState().apply { pageCount = 4 }
        val job = launch { state.animateTo(0.25f, 1f) }
        job.join()
        assertEquals(0.25f, state.offset.h(), 0f)
        assertSame(job, state.animationJob)
    }

    @Test
    fun aDragCancelsARunningAnimation() = runBlocking {
        val state = SwipeOffsetState().apply { pageCount = 4 }
        // UNDISPATCHED starts the animation at once on this thread, so it is already running when
        // the drag comes.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { state.animateTo(0f, 1f) }
        yield()
        // A drag of -1 over four pages takes a quarter off wherever the animation had reached.
        val dragged = state.offset.h() - 0.25f
        assertEquals(-1f, state.consumeDelta(-1f), 0f)
        job.join()
        assertTrue(job.isCancelled)
        assertEquals(dragged, state.offset.h(), 1e-6f)
    }
}
