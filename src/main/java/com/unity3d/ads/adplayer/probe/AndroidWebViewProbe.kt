/*
 * Checks whether a WebView can be created and run JavaScript, and times it, reporting the outcome
 * as diagnostic events. invoke launches runProbe on the main dispatcher within the SDK scope.
 * runProbe builds a WebView, adds a JavaScript bridge whose callback completes a deferred, loads
 * an inline page that calls it, and waits up to 5 s. Main-frame load errors complete the deferred
 * exceptionally, which ends in a failure event carrying the recorded description. Events are sent
 * on the IO dispatcher, and a created WebView is destroyed in finally.
 */
package com.unity3d.ads.adplayer.probe

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.extensions.elapsedMillis
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import tags.MessageBuilder
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.TimeSource

internal class AndroidWebViewProbe(
    private val context: Context,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val sdkScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
) : WebViewProbe {

    private suspend fun runProbe() {
        var webView: WebView? = null
        // Holds the WebView error description so the catch can report it in place of the exception
        // message.
        val failureCauseRef = AtomicReference<String?>(null)
        val marker = CompletableDeferred<Unit>()

        // Marked before the WebView is built, so the reported time includes construction.
        val start = TimeSource.Monotonic.markNow()

        try {
            webView = WebView(context)

            webView.settings.javaScriptEnabled = true

            webView.addJavascriptInterface(object{
                @JavascriptInterface
                fun onSuccess() { marker.complete(Unit) }
            }, "WVProbe")

            webView.webViewClient = object : WebViewClient() {
                // legacy callback, carries the error description directly.
                override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                    failureCauseRef.set(description)
                    // Completing exceptionally makes marker.await throw this exception, which is
                    // handled by the catch below.
                    marker.completeExceptionally(RuntimeException(description))
                }

                // WebResourceError.getDescription() is a CharSequence, converted to a String here.
                // Only main-frame errors fail the probe.
                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    // Subresource errors are ignored; only a main-frame failure fails the probe.
                    if (request.isForMainFrame) {
                        val description = error.description.toString()
                        failureCauseRef.set(description)
                        marker.completeExceptionally(RuntimeException(description))
                    }
                }
            }

            webView.loadData(
                "<html><script>if(1+1===2){WVProbe.onSuccess();}</script></html>",
                "text/html",
                "UTF-8"
            )

            val completed = withTimeoutOrNull(5000L) { marker.await() }
            // A timeout gives -1.0, still reported as a probe time event rather than as a failure.
            val timeMs = if (completed != null) start.elapsedMillis() else -1.0

            withContext(ioDispatcher) {
                sendDiagnosticEvent("native_webview_probe_time", timeMs)
            }
        } catch (e: Exception) {
            // Prefers the WebView error description, then the exception message, then "unknown".
            val cause = failureCauseRef.get() ?: e.message ?: "unknown"

            withContext(ioDispatcher) {
                sendDiagnosticEvent(
                    "native_webview_probe_failure",
                    tags = MessageBuilder.of("reason", cause)
                )
            }
        } finally {
            // Runs on every path; webView is still null if the constructor threw, so nothing is
            // torn down then.
            webView?.removeJavascriptInterface("WVProbe")
            webView?.destroy()
        }
    }

    override fun invoke() {
        sdkScope.launch(mainDispatcher) {
            runProbe()
        }
    }
}
