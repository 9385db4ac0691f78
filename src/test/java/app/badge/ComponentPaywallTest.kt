/*
 * Renders a composable button into a plain ComponentActivity through the app's
 * ComposeActivityHost. It then finds the button's label among the resulting Android views and
 * checks that clicking it runs the callback once.
 */
package app.badge

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import app.button.SettingsButtonConfig
import app.content.ComposeContent
import app.host.ComposeActivityHost
import app.markdown.ContentLambda
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentPaywallTest {

    /** Shows the composable content as the activity's content, through the app's Compose host. */
    private fun show(content: (d1.i0_2) -> Unit): ViewGroup {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // setContent receives an object that is both a ComposeContent and a two-argument function.
        // invoke casts the first argument to d1.i0_2 and hands it to content, and ignores the
        // second.
        ComposeActivityHost.setContent(activity, object : ComposeContent, (Any?, Any?) -> Any? {
            override fun invoke(composer: Any?, changed: Any?): Any? = content(composer as d1.i0_2)
        })
        // !! makes the test fail at once if the content root is absent.
        return activity.findViewById<ViewGroup>(android.R.id.content)!!
    }

    private fun View.all(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    @Test
    fun aButtonRunsItsActionWhenClicked() {
        var clicks = 0
        val root = show { ContentLambda("Restore purchases", { clicks++ }, SettingsButtonConfig(), Modifier, null, 0, 0).invoke(it, 0) }
        val label = root.all().filterIsInstance<TextView>().single { it.text.toString() == "Restore purchases" }
        (label.parent as View).performClick()
        // Exactly one click is counted, so the callback runs once per click.
        assertEquals(1, clicks)
    }
}
