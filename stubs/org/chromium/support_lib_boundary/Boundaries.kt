// Stand-in for androidx.webkit's boundary interfaces to the WebView provider (an AAR, not served): a web message
// with its data, payload and ports, a port, a payload, a reply proxy and its peer, the web message listener, and
// the start-up callback and result.
package org.chromium.support_lib_boundary

import android.net.Uri
import android.webkit.WebView
import java.lang.reflect.InvocationHandler
import java.util.concurrent.Callable

interface WebMessageBoundaryInterface {
    fun getData(): String?
    fun getMessagePayload(): InvocationHandler?
    fun getPorts(): Array<InvocationHandler>
}

interface WebMessagePortBoundaryInterface

interface WebMessagePayloadBoundaryInterface {
    fun getType(): Int
    fun getAsString(): String?
    fun getAsArrayBuffer(): ByteArray?
}

interface IsomorphicObjectBoundaryInterface {
    fun getOrCreatePeer(creator: Callable<Any>): Any
}

interface JsReplyProxyBoundaryInterface : IsomorphicObjectBoundaryInterface

interface FeatureFlagHolderBoundaryInterface {
    fun getSupportedFeatures(): Array<String?>
}

interface WebMessageListenerBoundaryInterface : FeatureFlagHolderBoundaryInterface {
    fun onPostMessage(view: WebView, message: InvocationHandler, sourceOrigin: Uri, isMainFrame: Boolean, reply: InvocationHandler)
}

interface WebViewStartUpResultBoundaryInterface {
    fun getBlockingStartUpLocations(): List<Throwable>
    fun getAsyncStartUpLocations(): List<Throwable>
}

interface WebViewStartUpCallbackBoundaryInterface {
    fun onSuccess(result: InvocationHandler)
}
