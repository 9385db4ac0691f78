// The native overlay's handoff renderer (renamed; not served as a jar): the ids asked for and the part bounds by
// token, its view, its mode and pixel store.
package app.handoff

import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Looper
import android.view.View

enum class RenderMode { VIEW, COMPOSITE }

class PartBounds(@JvmField val anchor: RectF, @JvmField val part: RectF)

class PixelPart(@JvmField val bitmap: Bitmap)

class PixelEntry(@JvmField val parts: List<Any?>)

class PixelStore {
    @JvmField var compositedPixels: Any? = null
    @JvmField val entries = HashMap<String, Any?>()

    companion object {
        @JvmStatic
        fun checkThread() = check(Looper.myLooper() == Looper.getMainLooper()) { "Handoff pixels are used off the main thread" }
    }
}

class HandoffRenderer(@JvmField val view: View, @JvmField val mode: RenderMode) {
    @JvmField val pendingIds = HashMap<String, Any?>()
    @JvmField val partBounds = HashMap<String, Any?>()
    @JvmField val pixelStore = PixelStore()
}
