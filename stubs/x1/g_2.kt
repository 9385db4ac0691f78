// Stands in for Compose UI's draw modifiers (renamed): c clips to a shape, i draws a shadow. Nothing is drawn here,
// so both hand on the modifier.
package x1

import androidx.compose.ui.Modifier

object g_2 {
    /** alpha: nothing is drawn here, so it hands on the modifier. */
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier

    @JvmStatic
    fun c(modifier: Modifier, shape: Any?): Modifier = modifier

    @JvmStatic
    fun i(modifier: Modifier, elevation: Float, shape: Any?, ambientColor: Long, spotColor: Long, defaults: Int): Modifier = modifier
}
