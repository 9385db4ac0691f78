package app.executors

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The paywall buttons' text composables. */
object TextLayoutUtils {
    /** A button's label, in the button's content colour (which the caller has already picked for [enabled]). */
    @JvmStatic
    fun layoutText(label: String, enabled: Boolean, contentColor: Long, composer: d1.i0_2, changed: Int) {
        Text(label, Modifier, TextStyle(color = Color(contentColor)))
    }
}
