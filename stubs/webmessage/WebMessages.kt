// Stand-in for androidx.webkit's web message listener, message and reply proxy (renamed; only an AAR).
package webmessage

import android.net.Uri
import android.webkit.WebView

fun interface ReplyProxy {
    fun postMessage(message: String)
}

class Message(private val data: String?) {
    fun getData(): String? = data
}

fun interface MessageListener {
    fun onPostMessage(view: WebView, message: Message, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: ReplyProxy)
}
