// Stand-in for Compose UI's painterResource (renamed): the drawable of the resource id in the host's context.
package app.iap

import android.graphics.drawable.Drawable
import androidx.compose.ui.viewinterop.AndroidViewHost

object ImageResources {
    /**
     * Gives null when no host or context is current, where Compose's painterResource always gives
     * a Painter.
     */
    @JvmStatic
    fun load(id: Int, composer: d1.i0_2): Drawable? = AndroidViewHost.current.get()?.context?.getDrawable(id)
}
