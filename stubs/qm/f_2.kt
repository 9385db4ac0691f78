// Stands in for a composable of the paywall UI library (renamed; not served as a jar) that draws a template paywall
// state with an optional style: its screen is not here, so it draws nothing.
package qm

object f_2 {
    // An icon (a placeholder in its colour), and an item's texts (title, price, savings), each as text.
    @JvmStatic
    fun v(icon: app.markdown.v0_2, description: String?, color: Long, composer: d1.i0_2, changed: Int, defaults: Int) {
        androidx.compose.material3.ImagePlaceholder(description ?: icon.name, color)
    }

    @JvmStatic
    fun p(title: String?, subtitle: String?, description: String?, image: app.markdown.q0_2?, color: Long,
          style: androidx.compose.ui.text.TextStyle, weight: Any?, align: Any?, flag: Boolean, modifier: androidx.compose.ui.Modifier?,
          composer: d1.i0_2, changed: Int, defaults: Int) {
        listOfNotNull(title, subtitle, description).forEach { androidx.compose.material3.Text(it, androidx.compose.ui.Modifier, style) }
    }

    @JvmStatic
    fun s(state: an.p_2, style: Any?, composer: d1.i0_2, changed: Int, defaults: Int) {}

    /** A composable of the paywall UI library (renamed): draws nothing here. */
    @JvmStatic
    fun C(vararg args: Any?) {}
}
