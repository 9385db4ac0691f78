/*
 * Checks how PlaybackController turns playback-state changes into one play or pause. Inside
 * awaitActive, the first change acts once, using the action its state allows. Changes made outside
 * that window are ignored. The overridden callbacks only append to calls, so each test reads the
 * order of actions from that list.
 */
package app.coroutine

import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.k_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaybackControllerTest {
    private val calls = mutableListOf<String>()
    private val controller = object : PlaybackController() {
        override fun onPlay() { calls += "play" }
        override fun onPause() { calls += "pause" }
    }
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Wraps a PlaybackStateCompat of the given state and action bits in a k_2 through its f field,
     * which is how onPlaybackStateChanged takes it.
     */
    private fun session(state: Int, actions: Long) = k_2().apply { f = PlaybackStateCompat(state, actions) }

    @Test
    fun aTapPausesWhatPlaysAndPlaysWhatIsPaused() = runBlocking {
        // State 3 (playing) with only pause allowed (0x2) gives pause. The next window, state 2
        // (paused) with play allowed (0x4), gives play.
        controller.awaitActive { it.onPlaybackStateChanged(session(3, 0x2L), handler) }
        controller.awaitActive { it.onPlaybackStateChanged(session(2, 0x4L), handler) }
        assertEquals(listOf("pause", "play"), calls)
    }

    @Test
    fun onlyTheFirstChangeInAWindowActsAndOnlyWithItsAction() = runBlocking {
        controller.awaitActive {
            it.onPlaybackStateChanged(session(2, 0x2L), handler) // paused, only pause allowed: nothing
            it.onPlaybackStateChanged(session(2, 0x4L), handler) // window already used
        }
        controller.onPlaybackStateChanged(session(2, 0x200L), handler) // outside any window
        assertEquals(emptyList<String>(), calls)
    }
}
