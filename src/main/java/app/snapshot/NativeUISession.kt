/*
 * Runs a page-side engine script inside a WebView and manages the native views it stands for: the
 * constructor injects the script as a document-start script and also runs it on the current page,
 * registers the session per WebView, and installs window observers and touch interception. The
 * page drives the session through requestCapture, capture and updatePlacement, and every answer
 * goes back through sendToRuntime, which calls the runtime's receive. Tokens returned by a capture
 * are kept in placementViews and later checked against getVisibleViews before a placement update
 * is applied. hide and close both bump generation; close tears down in a fixed order and restores
 * view visibility. Construction and hide must run on the main thread.
 */
package app.snapshot

import android.graphics.RectF
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.webkit.ScriptHandler
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import bridge.WebMessageBridge
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.WeakHashMap
import app.dispatch2.ActionDispatcher
import kotlin.jvm.internal.Ref

class NativeUISession(
    val window: Window,
    val webView: WebView,
    projectionSelector: String,
    receiveListeners: ReceiveListeners,
    val onReady: () -> Unit,
    val onRefresh: () -> Unit,
    val placementListener: ((JSONObject) -> Unit)?,
    val viewProvider: () -> View?,
) : AutoCloseable {
    val captureMode = CaptureMode.VIEW
    val platform = Platform.CAPACITOR
    val allowedOriginsJson: String
    val engineId: String
    /**
     * Snapshot store kept in a cache subdirectory named after this engine; it is closed on
     * teardown and on a failed start.
     */
    internal val cache: ViewSnapshotter
    val drawFunction = WebViewDrawHelper::draw
    internal val tokenViews: LinkedHashMap<String, Any?> =
        LinkedHashMap()
    /**
     * Maps a capture token to the key-to-view map that was captured under it; updatePlacement
     * accepts a token only while these same view instances are still the visible ones.
     */
    @JvmField internal val placementViews: LinkedHashMap<String, MutableMap<String, View>> =
        LinkedHashMap()
    internal val hiddenViews: LinkedHashSet<String> = LinkedHashSet()
    /**
     * Views this session set to INVISIBLE in hide, kept so close can make them VISIBLE again.
     */
    val hiddenByEngine: LinkedHashSet<View> = LinkedHashSet()
    internal var defaultMode = "native"
    /**
     * When null, defaultMode is used; both become "none" after hide.
     */
    @Volatile internal var mode: String? = null
    internal var lastMessage: String? = null
    internal var pendingToken: String? = null
    internal var lastPlacement: JSONObject? = null
    internal var scale = 1.0f
    internal var enabled = true
    internal var needsRefresh = false
    internal var scrolling = false
    internal var pendingPlacementToken: String? = null
    internal var pendingHideCallback: ((Boolean) -> Unit)? = null
    var hideRequested = false
    @JvmField internal var active = true
    @JvmField var suspended = false
    @JvmField @Volatile var closed = false
    /**
     * Incremented by hide and close; capture passes the current value to InvokeAction.
     */
    var generation = 0L
    /**
     * Set by requestCapture and read by capture, so a capture answers the request that was most
     * recently made.
     */
    internal var captureRequestId: String? = null
    /** Whether a capture may start: the session is open, shown and active. */
    val isReady: () -> Any? = { !closed && !suspended && active }
    val scriptHandle: ScriptHandler
    val cleanup: () -> Unit

    init {
        // Origins registered for this WebView in originsByWebView take priority; otherwise the
        // server origin is read from the app context.
        val origins = originsByWebView[webView] ?: ServerOriginReader.readServerOrigin(webView.context)
        allowedOriginsJson = JSONArray(origins).toString()
        // A UUID with its dashes removed, so the id can sit inside JavaScript string literals and
        // a directory name.
        engineId =
            "nativeUI${UUID.randomUUID().toString().replace("-", "")}"
        cache = ViewSnapshotter(
            File(
                webView.context.cacheDir,
                "native-ui-engine/$engineId",
            ),
        )
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Check failed.")
        }
        // An empty or all-whitespace selector throws IllegalArgumentException before anything is
        // registered.
        require(!projectionSelector.isBlank())
        val params = JSONObject()
            .put("runtime", "capacitor")
            .put("id", engineId)
            .put("plugin", "AdMob")
            .put("projectionSelector", projectionSelector)
            .put("captureDelayMs", 50)
            .put(
                "receiveListeners",
                JSONObject()
                    .put(
                        "update",
                        JSONArray(receiveListeners.update),
                    )
                    .put(
                        "projection",
                        JSONObject()
                            .put(
                                "native",
                                JSONArray(receiveListeners.projection.nativeList),
                            )
                            .put(
                                "web",
                                JSONArray(receiveListeners.projection.webList),
                            )
                            .put(
                                "none",
                                JSONArray(receiveListeners.projection.noneList),
                            ),
                    )
                    .put(
                        "match",
                        JSONObject(receiveListeners.match),
                    ),
            )
            .put(
                "failedFallback",
                "native",
            )
            .put(
                "captureMode",
                "view",
            )
            .put(
                "placementHandoff",
                true,
            )
            .put("nativeDragHandoff", true)
        val runtime = webView.context.assets.open("native-ui-engine.js")
            .bufferedReader(Charsets.UTF_8).use {
                it.readText()
            }
        // The guard defines the runtime once per JavaScript context; start then runs with this
        // engine's params, so several sessions can share one runtime.
        val script = "if (!globalThis.WebViewNativeUIEngineRuntime) { $runtime } " +
            "WebViewNativeUIEngineRuntime.start($params).catch(console.error);"
        if (!WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) {
            throw UnsupportedOperationException("WebView document-start scripts are required")
        }
        // The bridge and the registry entry are set up before the script runs, so the page can
        // reach this session as soon as start begins.
        WebMessageBridge.register(webView, origins)
        registry.getValue(webView)[engineId] = WeakReference(this)
        var handler: ScriptHandler? = null
        scriptHandle = try {
            // A document-start script only runs on later page loads, so the same script is also
            // evaluated right away for the page that is already loaded.
            WebViewCompat.addDocumentStartJavaScript(webView, script, origins).also {
                handler = it
                evaluate(script, null)
            }
        } catch (exception: Exception) {
            handler?.remove()
            registry[webView]?.remove(engineId)
            cache.close()
            throw exception
        }
        val observerCleanup = cache.attach(window, EventForwarder(this, 0))
        val interactionCleanup =
            TouchInterceptCallback.install(
                window,
                ::coverBeforeScroll,
                ::restoreForContact,
                EventForwarder(this, 1),
            )
        // Removes the touch interception before the observers; close runs this first, before it
        // stops the runtime.
        cleanup = {
            interactionCleanup()
            observerCleanup()
        }
    }

    // Applies a placement update while the token's native views are still the visible ones.
    fun updatePlacement(message: JSONObject, token: String?, requestId: String?): Boolean {
        // A closed, hidden or inactive session refuses without answering the page.
        if (closed || suspended || !active) {
            return false
        }
        // A message without a placement object has nothing to apply and counts as success.
        val nativePlacement =
            message.optJSONObject("placement") ?: return true
        val inserted =
            placementViews[token]
        val visibleViews =
            getVisibleViews()
        // token must not be null here. A worked case: placementViews["t"] = {"view": A}; if
        // viewProvider still returns A the update is applied, and if it now returns B the page is
        // told the token is no longer active.
        if (cache.entries.containsKey(token!!) && inserted != null &&
            inserted.isNotEmpty() &&
            inserted.all { (key, view) -> visibleViews[key] === view }
        ) {
            try {
                placementListener?.invoke(nativePlacement)
                // The listener may have closed or hidden the session, so the state is read again
                // rather than returning true.
                return !closed && !suspended && active
            } catch (exception: Exception) {
                sendToRuntime(
                    requestId,
                    exception.message ?: "Native placement update failed",
                    JSONObject(),
                )
                return false
            }
        }
        sendToRuntime(requestId, "Native placement token is no longer active", JSONObject())
        return false
    }

    /**
     * The page asks for a capture of the native views: each tracked view is captured while all of
     * them are shown and laid out (ActionDispatcher kind 16); otherwise the page hears why not.
     */
    fun requestCapture(requestId: String?) {
        captureRequestId = requestId
        // The tracked views are copied, so later changes to what viewProvider returns do not alter
        // this capture request.
        val started = ActionDispatcher(16, this, LinkedHashMap(trackedViews())).invoke() as Map<*, *>
        if (started.isEmpty()) {
            sendToRuntime(requestId, "Native views are not ready for capture", JSONObject())
        }
    }

    fun trackedViews(): Map<String, View> = getVisibleViews()

    /**
     * Captures one tracked view into the snapshot cache as a PNG, through the snapshotter
     * (InvokeAction, then CaptureStepCallback once the WebView has drawn). The page hears the
     * result: a token with the part's file and bounds, after which placement updates under that
     * token apply; or an empty result when the capture could not be made.
     */
    fun capture(view: View): CaptureRequest {
        // Throws NoSuchElementException when the view is not one of the tracked views.
        val key = trackedViews().entries.first { it.value === view }.key
        val views = linkedMapOf(key to view)
        val requestId = captureRequestId
        val request = CaptureRequest(UUID.randomUUID().toString(), key, 0L)
        // The request is stamped with the snapshot cache's generation.
        request.generation = cache.generation
        // Pending requests are keyed by view key, so a new capture of the same key replaces the
        // earlier request.
        cache.pending[key] = request
        val done: (JSONObject) -> Unit = { result ->
            result.optString("token").takeIf { it.isNotEmpty() }?.let { placementViews[it] = views }
            sendToRuntime(requestId, null, result)
        }
        request.resultCallback = done
        // The part's bounds are given in the page's CSS pixels: the WebView's width over the
        // display density.
        val pageWidth = webView.width / webView.resources.displayMetrics.density.toDouble()
        InvokeAction(
            Ref.IntRef(), request, webView, cache, Ref.BooleanRef(), cache.captureEpoch,
            { mapOf(key to rectOf(view)) }, window, pageWidth, { views }, generation, done, Ref.ObjectRef(),
        ).invoke()
        return request
    }

    fun tryHandoff(
        token: String?,
        views: Map<String, View>,
    ): Boolean {
        val handedOff =
            cache.tryReuseOverlay(token!!, window, webView, views.values.toList())
        if (handedOff) {
            // After a successful handoff a refresh is owed, and no placement token is waiting any
            // more.
            needsRefresh = true
            pendingPlacementToken = null
        }
        return handedOff
    }

    override fun close() {
        // A hide callback that is still waiting gets false even when close is called a second
        // time.
        resolvePendingHide(false)
        if (closed) return
        closed = true
        needsRefresh = false
        // Incrementing generation here lets work still in flight tell that the session ended.
        ++generation
        cleanup.invoke()
        // The runtime is stopped, the document-start script removed and the registry entry
        // dropped, so later pages neither start nor reach this engine.
        evaluate("globalThis.WebViewNativeUIEngineRuntime?.stop('$engineId')", null)
        scriptHandle.remove()
        registry[webView]?.remove(engineId)
        val effectiveMode = mode ?: defaultMode
        // With projection "none" every managed view keeps its current visibility.
        val affectedViews: Map<View, Int> =
            if (effectiveMode == "none") {
                // Visibilities are read before cache.close and the clearing steps, then written
                // back afterwards, so these views end with the visibility they had before
                // teardown.
                val engineViews = hiddenByEngine + getVisibleViews().values
                val placedViews = placementViews.values.flatMap { it.values }
                (placedViews + engineViews).associateWith { it.visibility }
            } else {
                emptyMap()
            }
        cache.close()
        hiddenViews.clear()
        placementViews.clear()
        tokenViews.clear()
        if (effectiveMode == "none") {
            affectedViews.forEach { (view, visibility) ->
                view.visibility = visibility
            }
        } else {
            hiddenByEngine.forEach { view ->
                if (view.visibility == 4) {
                    view.visibility = 0
                }
            }
        }
        hiddenByEngine.clear()
    }

    // Runs onDraw after the next window draw, or onTimeout if no draw happens within 250 ms.
    fun onInvalidate(onDraw: () -> Unit, onTimeout: () -> Unit) {
        val view = window.decorView
        val observer = view.viewTreeObserver
        // lateinit because complete removes the listener, and complete is declared before the
        // listener that calls it.
        lateinit var listener: ViewTreeObserver.OnDrawListener
        var done = false
        fun complete(action: () -> Unit) {
            // Only the first of the draw and the timeout runs its action; whichever comes second
            // does nothing.
            if (done) return
            done = true
            if (observer.isAlive) {
                observer.removeOnDrawListener(listener)
            }
            // After close the listener is still removed, but neither action runs.
            if (!closed) {
                action()
            }
        }
        val onDrawn = { complete(onDraw) }
        // The callback is posted, so it runs after the draw pass has finished and not inside it.
        listener = ViewTreeObserver.OnDrawListener { view.post { onDrawn() } }
        observer.addOnDrawListener(listener)
        view.invalidate()
        view.postDelayed(
            {
                complete(onTimeout)
            },
            250,
        )
    }

    fun evaluate(script: String, callback: ValueCallback<String>?) {
        val wrapped = "if ($allowedOriginsJson.includes(location.origin)) { $script }"
        webView.evaluateJavascript(wrapped, callback)
    }

    fun resolvePendingHide(result: Boolean) {
        val callback = pendingHideCallback
        // Cleared before the call, so a callback that hides or closes again cannot be invoked
        // twice.
        pendingHideCallback = null
        callback?.invoke(result)
    }

    /**
     * Gives the view's bounds relative to the WebView's top-left corner. Example: a 200x50 view at
     * (100,300) in the window and a WebView at (0,100) give RectF(100,200,300,250).
     */
    fun rectOf(view: View): RectF {
        val point = IntArray(2)
        val source = IntArray(2)
        view.getLocationInWindow(point)
        webView.getLocationInWindow(source)
        return RectF(
            (point[0] - source[0]).toFloat(),
            (point[1] - source[1]).toFloat(),
            (point[0] + view.width - source[0]).toFloat(),
            (point[1] + view.height - source[1]).toFloat(),
        )
    }

    fun hide(callback: (Boolean) -> Unit) {
        if (Looper.myLooper() !=
            Looper.getMainLooper()
        ) {
            throw IllegalStateException("Check failed.")
        }
        // Marks the session hidden right away, before the page answers, so capture and placement
        // requests are refused from this point on.
        ++generation
        needsRefresh = false
        suspended = true
        active = false
        defaultMode = "none"
        mode = "none"
        hideRequested = true
        cache.clearAll()
        hiddenViews.clear()
        // Only views that are VISIBLE (0) are hidden and recorded, so close does not show views
        // that were already invisible or gone.
        getVisibleViews().values
            .filter { it.visibility == 0 }
            .forEach { view ->
                hiddenByEngine += view
                view.visibility = 4
            }
        // Whichever comes first, the page's answer or the timeout, calls callback; the other one
        // is then ignored.
        var finished = false
        // Reports failure if the runtime does not answer within five seconds.
        val fallback = Runnable {
            if (!finished) {
                finished = true
                callback(false)
            }
        }
        webView.postDelayed(fallback, 5_000)
        evaluate(
            "globalThis.WebViewNativeUIEngineRuntime?.hide('$engineId') === true",
            ValueCallback<String> { result ->
                if (!finished) {
                    finished = true
                    webView.removeCallbacks(fallback)
                    // evaluateJavascript returns the result as JSON, so a true answer arrives as
                    // the string "true".
                    callback(result == "true")
                }
            },
        )
    }

    fun refresh() {
        // The flag is cleared even when the session is suspended or inactive and onRefresh is not
        // called.
        needsRefresh = false
        if (captureMode == CaptureMode.VIEW && !suspended && active) {
            onRefresh.invoke()
        }
    }

    fun sendToRuntime(
        dragId: String?,
        message: String?,
        next: JSONObject,
    ) {
        if (closed) {
            return
        }
        if (platform == Platform.CORDOVA) {
            val parts = next.optJSONArray("parts")
            if (parts != null) {
                for (index in 0 until parts.length()) {
                    val value = parts.getJSONObject(index)
                    val uri = Uri.parse(value.optString("url"))
                    if (uri.scheme ==
                        "file"
                    ) {
                        value.put(
                            "url",
                            "/__native_ui_engine__/$engineId/${uri.lastPathSegment}",
                        )
                    }
                }
            }
        }
        // The array is spread into receive(engineId, dragId or null, next, message or null). A
        // null message means success; a string is the error the page should report.
        evaluate(
            "globalThis.WebViewNativeUIEngineRuntime?.receive(..." + JSONArray()
                .put(
                    engineId,
                )
                .put(dragId ?: JSONObject.NULL)
                .put(
                    next,
                ).put(message ?: JSONObject.NULL) + ")",
            null,
        )
    }

    /**
     * At most one view is tracked, under the key "view"; when viewProvider returns null there is
     * none.
     */
    fun getVisibleViews(): Map<String, View> {
        val view =
            viewProvider.invoke()
        return if (view != null) {
            mapOf(
                "view" to view,
            )
        } else {
            emptyMap()
        }
    }

    fun coverBeforeScroll(drag: NativeUIWindowInteraction.Drag) {
        // Only in native projection and while shown; the flag is read and cleared by
        // restoreForContact.
        if (defaultMode == "native" && !suspended && !scrolling) {
            scrolling = true
        }
    }

    fun restoreForContact(
        event: MotionEvent,
        callback: (RectF) -> Unit,
    ): Boolean {
        // Returning false leaves the event alone when no scroll was marked.
        if (!scrolling) {
            return false
        }
        scrolling = false
        // The flag is cleared first, then the callback gets the WebView's bounds in WebView
        // coordinates, so its top-left is (0,0).
        callback(rectOf(webView))
        return true
    }

    companion object {
        @JvmField
        val registry = WeakHashMap<WebView, MutableMap<String, WeakReference<NativeUISession>>>()

        @JvmField
        val originsByWebView = WeakHashMap<WebView, Set<String>>()

        @JvmStatic
        fun isUntransformed(root: View): Boolean =
            generateSequence(root) { it.parent as? View }.all {
                it.scaleX == 1f &&
                    it.scaleY == 1f &&
                    it.rotation == 0f &&
                    it.rotationX == 0f &&
                    it.rotationY == 0f
            }
    }
}
