// Stand-in for Capacitor's Cordova web-view adapter (not served as a jar): the WebView it wraps.
package com.getcapacitor.cordova

import android.webkit.WebView

/**
 * Implements nothing of CordovaWebView, unlike Capacitor's class.
 */
class MockCordovaWebViewImpl(@JvmField val h: WebView)
