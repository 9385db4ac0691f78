// Stand-in for Cordova's system web view (not served): a WebView.
package org.apache.cordova.engine

import android.content.Context
import android.webkit.WebView

open class SystemWebView(context: Context) : WebView(context)
