// Stand-in for androidx.webkit's WebView provider factory adapter (renamed; an AAR): the provider's features,
// WebViews, statics, converter and profile store, and starting the WebView up; a start-up result callback.
package app.webkit

import android.webkit.WebView
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

interface WebViewFactory {
    fun getSupportedFeatures2(): Array<String>
    fun createWebView(view: WebView): WebViewProviderBoundaryInterface
    fun getStatics(): StaticsBoundaryInterface
    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface
    fun getProfileStore(): ProfileStoreBoundaryInterface
    fun initWebView(w: app.webview.WebViewStartupTask, i: app.startup.StartupCallback)
    fun startWebView(w: app.webview.WebViewStartupTask, p: app.paywall.PaywallWebView)
}

class StartupResultCallback(@JvmField val owner: Any?, @JvmField val kind: Int) : java.lang.reflect.InvocationHandler {
    override fun invoke(proxy: Any?, method: java.lang.reflect.Method?, args: Array<out Any?>?): Any? = null
}
