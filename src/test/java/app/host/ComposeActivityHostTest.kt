/*
 * Checks ComposeActivityHost.setContent on a live activity. The first call adds a ComposeView
 * under android.R.id.content, carrying the given content and owners. The second call reuses that
 * same view and only swaps its content.
 */
package app.host

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.v0_2
import androidx.savedstate.ViewTreeSavedStateRegistryOwner
import app.content.ComposeContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeActivityHostTest {

    @Test
    fun contentIsInstalledOnceWithTheOwnersAndThenReplacedInTheSameView() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val decor = activity.window.decorView
        val earlier = object : LifecycleOwner by activity {}
        // The owner set on the decor view here is what v0_2.e reports for the new view. v0_2.f and
        // the saved-state registry owner report the activity itself.
        v0_2.j(decor, earlier)
        val first = object : ComposeContent {}
        ComposeActivityHost.setContent(activity, first)
        val frame = decor.findViewById<ViewGroup>(android.R.id.content)!!
        val view = frame.getChildAt(0) as ComposeView
        assertSame(first, view.content)
        assertSame(earlier, v0_2.e(view))
        assertSame(activity, v0_2.f(view))
        assertSame(activity, ViewTreeSavedStateRegistryOwner.get(view))

        val second = object : ComposeContent {}
        ComposeActivityHost.setContent(activity, second)
        // There is still one child, and it is the same view, so the second call swaps content
        // without adding a view.
        assertEquals(1, frame.childCount)
        assertSame(view, frame.getChildAt(0))
        assertSame(second, view.content)
    }
}
