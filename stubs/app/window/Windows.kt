// Stand-ins for Compose UI's dialog and popup windows (renamed; not served as a jar): a dialog dismissed with its
// composition released, a popup view added to a window manager and released.
package app.window

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager

interface Releasable {
    fun release()
}

class DialogHolder(context: Context, @JvmField val helper: Releasable) : Dialog(context)

class WindowHolder(context: Context) : View(context), Releasable {
    @JvmField val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    override fun release() {}
}
