/*
 * Drives CallbackRunnable, whose trailing number picks the action it runs, under Robolectric with
 * a fully set-up MainActivity. One case evaluates a script in the activity's bridge web view and
 * reads it back from the shadow. The other ends a pending view transition and hands its info
 * object to a completion callback.
 */
package app.callbacks

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.e_2
import androidx.fragment.app.q_2
import com.jernung.writeit.kor.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallbackRunnableTest {

    @Test
    fun aBridgeScriptRunsInTheBridgesWebView() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        CallbackRunnable(activity.bridge, "window.ready()", null, 26).run()
        // The shadow web view keeps the last script evaluated, so this proves the runnable's
        // string reached the bridge's view unchanged.
        assertEquals("window.ready()", shadowOf(activity.bridge.webView).lastEvaluatedJavascript)
    }

    @Test
    fun anEndedViewTransitionCompletesItsEffect() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val child = View(activity)
        parent.addView(child)
        // The transition is begun before the child is removed, so the removal leaves a pending
        // transition for the runnable to end.
        parent.startViewTransition(child)
        parent.removeView(child)
        val completed = mutableListOf<Any?>()
        // The lambda assigned here records whatever it is called with. single() then proves there
        // was exactly one call, and assertSame proves its argument was the info object itself.
        val info = e_2(q_2(false).apply { a = q_2.Effects { completed.add(it) } })
        CallbackRunnable(parent, child, info, 1).run()
        assertSame(info, completed.single())
        assertEquals(null, child.parent)
    }
}
