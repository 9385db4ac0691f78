// Stand-in for androidx.webkit's web message and listener (renamed; an AAR, not served): a message's data (a string
// or an array buffer) with the ports it hands on, and what is told of a posted message.
package o9

import android.net.Uri
import android.webkit.WebView

class d_2(@JvmField val data: Any?, @JvmField val ports: Array<k.g0_2>? = null)

interface g_2 {
    fun onPostMessage(view: WebView, message: d_2, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: p9.f_2)
}
