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

interface WebViewProviderBoundaryInterface
interface StaticsBoundaryInterface
interface WebkitToCompatConverterBoundaryInterface
interface ProfileStoreBoundaryInterface

/** The WebView provider's factory: its features, WebViews, statics, converter, profile store and start-up. */
interface WebViewProviderFactoryBoundaryInterface {
    fun getSupportedFeatures(): Array<String>
    fun createWebView(view: WebView): InvocationHandler
    val statics: InvocationHandler
    val webkitToCompatConverter: InvocationHandler
    val profileStore: InvocationHandler
    fun startUpWebView(config: InvocationHandler, callback: InvocationHandler)
    fun startUpWebView(config: InvocationHandler, onSuccess: InvocationHandler, onFailure: InvocationHandler)
}

interface WebViewStartUpCallbackBoundaryInterface {
    fun onSuccess(result: InvocationHandler)
}
