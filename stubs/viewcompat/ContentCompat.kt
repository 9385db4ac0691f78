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
