/*
 * Checks TokenResponseHandler, which receives a JSON answer for one capture attempt. Answers from
 * an attempt other than the current one in attempts are dropped. A tokenless answer while the
 * snapshotter is paused schedules the function in pending on the main looper. An answer with a
 * token is passed on, its token is stored on the request and finished is set. An unpaused
 * tokenless answer is passed on with no token.
 */
package app.snapshot

import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TokenResponseHandlerTest {
    private val snapshotter = ViewSnapshotter(File("build-cache"))
    private val request = CaptureRequest("tag", "label", 1_000)
    /**
     * attempts holds the current attempt number, 2, which each handler compares with its own.
     */
    private val attempts = Ref.IntRef().apply { element = 2 }
    private val finished = Ref.BooleanRef()
    private val retries = intArrayOf(0)
    /**
     * Counts how often the queued retry runs.
     */
    private val pending = Ref.ObjectRef<Any?>().apply { element = { retries[0]++ } }
    private val answers = ArrayList<JSONObject>()

    private fun handler(attempt: Int) = TokenResponseHandler(attempt, attempts, request, snapshotter, finished, pending) { answers.add(it) }

    @Test
    fun aTokenlessAnswerWhilePausedRetriesTheCaptureThenATokenCompletesIt() {
        snapshotter.paused = true
        handler(2)(JSONObject())
        // Idling the main looper for 16 ms lets the retry posted by the paused handler run once.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        assertEquals(1, retries[0])
        assertTrue(answers.isEmpty())

        // Same attempt, now with a token: it completes at once, without any idling.
        handler(2)(JSONObject().put("token", "t1"))
        assertEquals(listOf("t1"), answers.map { it.getString("token") })
        assertEquals("t1", request.token)
        assertTrue(finished.element)
    }

    @Test
    fun answersOfAnEarlierAttemptAreDroppedAndUnpausedOnesCompleteWithoutAToken() {
        // Attempt 1 is older than the current 2, so even a token is ignored.
        handler(1)(JSONObject().put("token", "old"))
        assertTrue(answers.isEmpty())

        handler(2)(JSONObject())
        // Unpaused, the tokenless answer is delivered and no retry runs even after 50 ms;
        // request.token stays null.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        assertEquals(0, retries[0])
        assertEquals(1, answers.size)
        assertEquals(null, request.token)
    }
}
