// The paywall UI library's web content view (renamed; not served as a jar): whether it is ready, what runs once it
// is, and the URI it loads (kept: no page loads here).
package app.web

import android.net.Uri

class ContentView {
    @JvmField var onReady: (() -> Any?)? = null
    @JvmField var isReady = false
    @JvmField var loaded: Uri? = null

    fun loadUri(uri: Uri) {
        loaded = uri
    }
}
