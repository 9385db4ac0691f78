// Stand-in for androidx.core's content-info and window-insets compat classes (renamed; only an AAR): a content
// builder, its payload, and the keyboard controller of a view from API 30.
package viewcompat

import android.net.Uri
import android.os.Bundle
import android.view.View

interface ContentBuilder {
    fun setLinkUri(uri: Uri?)

    fun build(): ContentPayload

    fun setFlags(flags: Int)

    fun setExtras(extras: Bundle?)
}

class ContentPayload(@JvmField val content: Any)

class KeyboardControllerApi30(view: View, @JvmField val kind: Int) {
    @JvmField
    var view: View? = view
}

/** The content info builder before API 31: the clip and its source. */
class LegacyContentBuilder : ContentBuilder {
    @JvmField var clip: android.content.ClipData? = null
    @JvmField var source = 0
    @JvmField var linkUri: Uri? = null
    @JvmField var flags = 0
    @JvmField var extras: Bundle? = null

    override fun setLinkUri(uri: Uri?) {
        linkUri = uri
    }

    override fun build(): ContentPayload = ContentPayload(clip!!)

    override fun setFlags(flags: Int) {
        this.flags = flags
    }

    override fun setExtras(extras: Bundle?) {
        this.extras = extras
    }
}

/** Hands content to a view's receiver: none takes it here, so it comes back. */
object ViewContentCompat {
    @JvmStatic
    fun receiveContent(view: View, payload: ContentPayload): ContentPayload? = payload
}

/** Whether two views overlap on screen. */
object ViewGeometry {
    @JvmStatic
    fun overlaps(first: View, second: View): Boolean {
        val a = IntArray(2).also(first::getLocationOnScreen)
        val b = IntArray(2).also(second::getLocationOnScreen)
        return android.graphics.Rect(a[0], a[1], a[0] + first.width, a[1] + first.height)
            .intersect(b[0], b[1], b[0] + second.width, b[1] + second.height)
    }
}
