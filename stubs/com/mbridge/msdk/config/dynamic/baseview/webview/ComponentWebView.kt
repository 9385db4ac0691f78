// Stand-in for the Mintegral SDK's component web view (not served, not rebuilt): opaque.
package com.mbridge.msdk.config.dynamic.baseview.webview

class ComponentWebView
