// Stand-in for androidx.webkit's start-up task (renamed; an AAR): opaque.
package app.webview

class WebViewStartupTask
