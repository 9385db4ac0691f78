// Stand-in for Cordova's system web view engine (not served): its WebView.
package org.apache.cordova.engine

import android.webkit.WebView

class SystemWebViewEngine(@JvmField val webView: WebView?)
