// Stands in for Compose UI's AndroidView (androidx.compose.ui.viewinterop): there is no composition on a screen
// here, so the view is made in the ViewGroup a host sets on this thread (AndroidViewHost.showIn), if any, and
// added to it; the update block then runs on it. With no host the view is not made.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The modifier is ignored here, while Compose applies it to the view's layout.
 */
@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val host = AndroidViewHost.current.get() ?: return
    val view = factory(host.context)
    host.addView(view)
    update(view)
}

object AndroidViewHost {
    val current = ThreadLocal<ViewGroup?>()

    fun showIn(host: ViewGroup, content: () -> Unit) {
        val previous = current.get()
        current.set(host)
        try {
            content()
        } finally {
            current.set(previous)
        }
    }
}
