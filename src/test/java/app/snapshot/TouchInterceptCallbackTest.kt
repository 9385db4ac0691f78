/*
 * Checks TouchInterceptCallback.install, which replaces a window's callback with one that asks a
 * handler about each gesture. A handler returning true holds the gesture's events until it calls
 * the answer it was given or one second passes; the events are then replayed in order to the
 * window's previous callback. A handler returning false lets touches through at once, and drags
 * beyond the touch slop go to the first argument. install returns a cleanup that puts the previous
 * callback back.
 */
package app.snapshot

import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Window
import com.jernung.writeit.kor.MainActivity
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class TouchInterceptCallbackTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var window: Window
    private lateinit var original: Window.Callback
    private val delivered = ArrayList<Int>()
    /**
     * Holds the answer function the handler received, so the test can reply later.
     */
    private var pendingAnswer: ((RectF) -> Unit)? = null

    @Before
    fun setUp() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        window = controller.get().window
        // the window's own callback, recording which touches reach it
        original = Proxy.newProxyInstance(Window.Callback::class.java.classLoader, arrayOf(Window.Callback::class.java)) { _, method, args ->
            if (method.name == "dispatchTouchEvent") {
                // Each touch that reaches the window is recorded by its masked action.
                delivered += (args[0] as MotionEvent).actionMasked
                true
            } else {
                null
            }
        } as Window.Callback
        // The recorder has to be in place before install, so that held touches are replayed into
        // it and cleanup can restore it.
        window.callback = original
    }

    @After
    fun tearDown() {
        controller.destroy()
    }

    /**
     * Dispatches through window.callback as it is at call time, so touches pass the interceptor
     * once one is installed. Each event is built at y 10 with the given x and recycled after
     * dispatch.
     */
    private fun touch(action: Int, x: Float = 10f) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, 10f, 0)
        window.callback.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun aHeldGestureReachesTheWindowInOrderOnceTheHandlerAnswers() {
        // The handler stores the answer and returns true, so the gesture is held; the other two
        // arguments ignore what they get.
        val cleanup = TouchInterceptCallback.install(window, {}, { _, answer -> pendingAnswer = answer; true }, {})
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_MOVE, 12f)
        assertEquals(emptyList<Int>(), delivered)

        // Answering with a rectangle releases the held DOWN and MOVE, but they are delivered only
        // after the main looper runs.
        pendingAnswer!!(RectF(0f, 0f, 10f, 10f))
        shadowOf(Looper.getMainLooper()).idle()
        // Touches after the answer are no longer held, so UP follows the replayed events in order.
        touch(MotionEvent.ACTION_UP)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP), delivered)

        cleanup()
        assertSame(original, window.callback)
    }

    @Test
    fun aHandlerThatNeverAnswersReleasesTheGestureAfterOneSecond() {
        TouchInterceptCallback.install(window, {}, { _, _ -> true }, {})
        touch(MotionEvent.ACTION_DOWN)
        // 999 ms is just short of the one-second release; the next millisecond crosses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertEquals(emptyList<Int>(), delivered)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(listOf(MotionEvent.ACTION_DOWN), delivered)

        // with every handler declining, touches go straight through and a drag past the slop is reported
        val drags = ArrayList<NativeUIWindowInteraction.Drag>()
        // Putting the recorder back first makes the second install wrap it rather than the
        // interceptor the first install left in place.
        window.callback = original
        TouchInterceptCallback.install(window, { drags += it }, { _, _ -> false }, {})
        delivered.clear()
        touch(MotionEvent.ACTION_DOWN)
        // Moving from x 10 to x 200 is a 190 px move, past the slop, so exactly one Drag with a
        // positive dx is reported while both events still go through.
        touch(MotionEvent.ACTION_MOVE, 200f)
        assertEquals(listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE), delivered)
        assertTrue(drags.single().dx > 0)
    }
}
