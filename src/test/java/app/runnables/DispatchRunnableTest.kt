/*
 * Covers DispatchRunnable, built from a target, a number, an argument and a final number, whose
 * run does a different job for each argument shape used here. Those jobs are: delivering a result
 * to a registry, turning a failed IntentSender into a cancelled result, notifying listeners held
 * in a copy-on-write set, calling a function held in a Ref, and forwarding a call to a source's
 * owner.
 */
package app.runnables

import android.content.Intent
import android.content.IntentSender
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {

    /**
     * Builds a fresh registry: request code 5 maps to "pick", "pick" is added to d, e holds either
     * a callback that records into seen or none, and g holds a "pending" value under "pick".
     */
    private fun registry(withCallback: Boolean, seen: MutableList<Any?>) = activity.m_2().apply {
        a[5] = "pick"
        d.add("pick")
        e["pick"] = h.f_2(if (withCallback) h.b_2<Any?> { seen.add(it) } else null)
        g.putString("pick", "pending")
    }

    @Test
    fun aSynchronousResultReachesItsCallbackOnceAndWaitsWhenThereIsNone() {
        val seen = mutableListOf<Any?>()
        val withCallback = registry(true, seen)
        // Code 5 reaches the callback with "photo". The second run, with "again", adds nothing,
        // and code 9 has no key, so seen keeps only "photo".
        DispatchRunnable(withCallback, 5, i.a_2("photo"), 3).run()
        DispatchRunnable(withCallback, 5, i.a_2("again"), 3).run()
        DispatchRunnable(withCallback, 9, i.a_2("unknown code"), 3).run()
        assertEquals(listOf<Any?>("photo"), seen)

        val withoutCallback = registry(false, seen)
        // With no callback, the result is parked under "pick" in f and the pending entry in g is
        // removed.
        DispatchRunnable(withoutCallback, 5, i.a_2("photo"), 3).run()
        assertEquals("photo", withoutCallback.f["pick"])
        assertFalse(withoutCallback.g.containsKey("pick"))
    }

    @Test
    fun aFailedIntentSenderComesBackAsACancelledResultCarryingTheException() {
        val seen = mutableListOf<Any?>()
        val failure = IntentSender.SendIntentException("gone")
        // The action and extra names are the androidx activity-result contract constants; the
        // callback gets one Intent carrying the same exception instance.
        DispatchRunnable(registry(true, seen), 5, failure, 4).run()
        val intent = seen.single() as Intent
        assertEquals("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST", intent.action)
        assertSame(failure, intent.getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"))
    }

    @Test
    fun queuedListenerEventsSkipReleasedListenersAndMarkTheRest() {
        val live = app.task2.o_2("live")
        // released has d set to true, so it is skipped.
        val released = app.task2.o_2("released").apply { d = true }
        val told = mutableListOf<Any?>()
        // The first run tells live only and records flag 4 and c on it. The second run, with -1,
        // tells live again but adds no flag, so the flags stay {4}.
        DispatchRunnable(CopyOnWriteArraySet(listOf(live, released)), 4, p6.m_2 { told.add(it) }, 6).run()
        DispatchRunnable(CopyOnWriteArraySet(listOf(live)), -1, p6.m_2 { told.add(it) }, 6).run()
        assertEquals(listOf<Any?>("live", "live"), told)
        assertEquals(setOf(4), live.b.flags)
        assertTrue(live.c)
        assertFalse(released.c)
    }

    @Test
    fun aSampleCallbackGetsTheMapAndAnUnsetSampleFails() {
        val ref = Ref.ObjectRef<Any?>()
        // With code 7 and ref.element never set, run throws UninitializedPropertyAccessException
        // rather than skipping the call.
        assertThrows(UninitializedPropertyAccessException::class.java) { DispatchRunnable(ref, emptyMap<Any, Any>(), 1, 7).run() }
        var got: Pair<Any?, Int>? = null
        ref.element = { map: Any?, n: Int -> got = map to n }
        // With code 8, the function held in ref receives the map and 2 as its two arguments.
        DispatchRunnable(ref, linkedMapOf("a" to 1), 2, 8).run()
        assertEquals(linkedMapOf("a" to 1) to 2, got)
    }

    @Test
    fun theSourceOwnerTakesTheDispatchedCall() {
        var call: Pair<Int, Any?>? = null
        val owner = object : DispatchOwner {
            override fun dispatch(what: Int, arg: Any?) {
                call = what to arg
            }
        }
        val source = object : DispatchSource {
            // owner is typed Any?, so run has to treat it as a DispatchOwner before it can call
            // dispatch(3, "x").
            override val owner: Any? = owner
        }
        DispatchRunnable(source, 3, "x", 0).run()
        assertEquals(3 to "x", call)
    }
}
