// Stand-in for Cordova's core plugin (not served as a jar): the web view whose plugin manager it posts messages to.
package org.apache.cordova

class CoreAndroid(@JvmField val webView: CordovaWebViewImpl)
