/*
 * Exercises MediaHolder in several unrelated roles, each reached through a different constructor.
 * The roles are key writes scheduled on a supplied executor, a string cached over
 * SharedPreferences, a queue of presentations, a cache-entry editor, a track-output wrapper and a
 * static Y-rotation helper. Internal state is read through the primary, secondary and tertiary
 * fields, each cast to the type that role keeps there.
 */
package app.events

import android.content.Context
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MediaHolderTest {

    @Test
    fun aChangedKeySchedulesOneWriteUntilThatWriteRuns() {
        val submitted = mutableListOf<Runnable>()
        // The lambda only collects submitted runnables, so a scheduled write stays pending until
        // the test runs it.
        val holder = MediaHolder(eh.d_2(zg.d_2 { submitted.add(it) }), false)
        assertTrue(holder.updateKey("level", "3"))
        assertTrue(holder.updateKey("level", "4"))
        // Repeating the value already held returns false. The earlier change to 4 joined the write
        // already pending, so only one runnable was submitted.
        assertFalse(holder.updateKey("level", "4"))
        assertEquals(1, submitted.size)
        submitted.single().run()
        // Once the pending write has run, the next change submits a fresh one.
        assertTrue(holder.updateKey("level", "5"))
        assertEquals(2, submitted.size)
        assertTrue((holder.primary as java.util.concurrent.atomic.AtomicMarkableReference<*>).isMarked)
    }

    @Test
    fun aStoredStringIsReadOnceAndKeptInStepWithWrites() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("media", Context.MODE_PRIVATE)
        val holder = MediaHolder(app.ads.support.g1_2(prefs), "token")
        assertEquals(null, holder.getCachedString())
        prefs.edit().putString("token", "outside").commit()
        // The value was read once and is then kept, so a write made straight to the preferences is
        // not seen.
        assertEquals(null, holder.getCachedString())
        holder.putCachedString("mine")
        assertEquals("mine", holder.getCachedString())
        // putCachedString updates both the cached value and the preference stored under the key.
        assertEquals("mine", prefs.getString("token", null))
        // An empty key is refused at construction.
        assertThrows(IllegalArgumentException::class.java) { MediaHolder(app.ads.support.g1_2(prefs), "") }
    }

    @Test
    fun queuedPresentationsRunOneAtATimeAndAFailingPresenterDoesNotStallTheQueue() {
        val holder = MediaHolder(null as kotlinx.coroutines.CoroutineScope?)
        val shown = mutableListOf<Any?>()
        val open = mutableListOf<paywall.f0_2>()
        val keep = paywall.g0_2.Presenter { item, done -> shown.add(item); open.add(done) }
        val fail = paywall.g0_2.Presenter { item, _ -> shown.add(item); throw IllegalStateException("no window") }
        @Suppress("UNCHECKED_CAST")
        val queue = holder.secondary as ArrayDeque<Any?>
        queue.addAll(listOf(paywall.g0_2(keep, "first"), paywall.g0_2(fail, "broken"), paywall.g0_2(keep, "second")))
        holder.drain()
        assertEquals(listOf<Any?>("first"), shown)
        // The first item's completion is invoked twice. Afterwards, each item has been shown
        // exactly once, the throw from the failing presenter did not stop the queue, and the
        // second item is still current, so the repeated call does not skip it.
        open[0].a()
        open[0].a()
        assertEquals(listOf<Any?>("first", "broken", "second"), shown)
        assertEquals("second", (holder.tertiary as paywall.g0_2).b)
        assertFalse(holder.flag)
    }

    @Test
    fun anEditorCommitsOnlyWhileItIsTheEntrysEditorAndRefusesUseAfterFinishing() {
        val dir = Files.createTempDirectory("cache").toFile()
        val entry = qa.a_2(arrayListOf(nq.z_2(File(dir, "0.tmp"))))
        val cache = qa.d_2()
        val editor = MediaHolder(cache, entry)
        // Setting the editor on the entry is what lets its finish reach the cache. A holder not
        // set here is stale.
        entry.g = editor
        val path = editor.filePath(0)
        assertTrue(path.file.exists())
        // Asking for the path creates the file and sets index 0 in the editor's BooleanArray.
        assertTrue((editor.secondary as BooleanArray)[0])
        editor.finish(true)
        // After finishing, both finish and filePath throw IllegalStateException, so an editor is
        // single-use.
        assertThrows(IllegalStateException::class.java) { editor.finish(true) }
        assertThrows(IllegalStateException::class.java) { editor.filePath(0) }
        val stale = MediaHolder(cache, entry)
        // stale was never the entry's editor, so its finish adds nothing to cache.finished.
        stale.finish(false)
        assertEquals(listOf<Pair<Any, Boolean>>(editor to true), cache.finished)
    }

    @Test
    fun subtitleTracksAreWrappedOncePerIdAndSwitchedOnOnlyBesideOtherTracks() {
        val tracks = mutableListOf<Pair<Int, Int>>()
        val output = object : j7.r_2 {
            var ended = false
            override fun d(seekMap: j7.d0_2) {}
            override fun track(id: Int, type: Int): j7.k0_2 = object : j7.k0_2 {}.also { tracks.add(id to type) }
            override fun endTracks() { ended = true }
        }
        val factory = object : g8.h_2 {}
        // Both holders wrap the same output, which records every track call forwarded to it.
        val textOnly = MediaHolder(output, factory)
        val subtitle = textOnly.track(1, 3) as g8.k_2
        // A second request for id 1 returns the wrapper made the first time and is not forwarded
        // again, which is why tracks lists 1 to 3 only once per holder.
        assertSame(subtitle, textOnly.track(1, 3))
        textOnly.track(2, 5)
        textOnly.endTracks()
        // With only types 3 and 5 requested, endTracks leaves the wrapper's i false but still
        // forwards endTracks to the output.
        assertFalse(subtitle.i)
        assertTrue(output.ended)

        val withVideo = MediaHolder(output, factory)
        val wrapped = withVideo.track(1, 3) as g8.k_2
        assertNotSame(subtitle, wrapped)
        withVideo.track(3, 2)
        withVideo.endTracks()
        // A type 2 track beside the type 3 one makes endTracks set i to true.
        assertTrue(wrapped.i)
        assertEquals(listOf(1 to 3, 2 to 5, 1 to 3, 3 to 2), tracks)
    }

    @Test
    fun theYRotationKeepsTheXzDirectionNormalised() {
        // x = 3 and z = 4 give a length of 5, so the normalised direction is (0.6, 0.8). The
        // matrix holds 0.8 at indices 0 and 10, 0.6 at 2 and -0.6 at 8, with 1 on the rest of the
        // diagonal.
        val source = FloatArray(16).also { it[8] = 3f; it[10] = 4f }
        val rotation = FloatArray(16)
        MediaHolder.setYRotationMatrix(rotation, source)
        assertArrayEquals(floatArrayOf(0.8f, 0f, 0.6f, 0f, 0f, 1f, 0f, 0f, -0.6f, 0f, 0.8f, 0f, 0f, 0f, 0f, 1f), rotation, 1e-6f)
    }
}
