/*
 * Captures rectangular regions of an on-screen view into bitmaps, stores them under random UUID
 * tokens, and can later lay those bitmaps over the window as a short-lived mask. A capture enters
 * through scheduleCapture, which bumps a shared attempt counter and then either waits for a
 * WebView draw or goes straight to captureViews. captureViews maps region bounds into window
 * pixels and tries to reuse the previous cache; otherwise it fills one bitmap, either through
 * PixelCopy or by drawing overlay views onto a Canvas. Results reach callers as JSON through
 * completeRequest and respondWithParts, and a Ref.BooleanRef makes each request answer once. The
 * instance fields hold the shared state: cached entries, pending requests by label, the current
 * mask and hidden views, and the generation and captureEpoch counters that make older attempts
 * ineligible.
 */
package app.snapshot

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.webkit.WebView
import android.widget.ImageView

import app.paywall5.RectUtils

import java.io.File
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements AutoCloseable, so close() marks the instance closed, runs onClose once, clears every
 * cached capture and shuts down its own worker executor.
 */
internal class ViewSnapshotter(val cacheDir: File) : AutoCloseable {

    companion object {
        /**
         * Pixels added on each side of a region copied from the window; e.g. a region spanning x
         * 100..200 at origin x 0 becomes 88..212 before clamping to the window.
         */
        private const val MASK_PADDING = 12.0
        /**
         * Delay after which showMask's posted Runnable removes the mask, but only if that mask is
         * still the current overlay.
         */
        private const val MASK_FADE_MS = 500L
        /**
         * Pixel limit checked twice, against the union's area and against the summed region areas;
         * e.g. a 4000x2001 union (8,004,000) is rejected. At 4 bytes per ARGB_8888 pixel the
         * largest allowed bitmap is about 32 MB.
         */
        private const val MAX_CAPTURE_AREA = 8_000_000L

        /**
         * Two-thread pool shared by every instance through the companion, unlike worker, which
         * belongs to one instance and is shut down by close().
         */
        @JvmField
        val sharedPool: ExecutorService = Executors.newFixedThreadPool(2)

        /**
         * Throws IllegalStateException when called off the main looper; view visibility, overlays
         * and the mask state are meant to change only on that thread.
         */
        @JvmStatic
        fun assertMainThread() {
            check(Looper.myLooper() == Looper.getMainLooper())
        }

        /**
         * Answers with an empty JSONObject; since it carries no token, completeRequest also drops
         * the request from pending.
         */
        @JvmStatic
        fun respondEmpty(
            finished: Ref.BooleanRef,
            request: CaptureRequest?,
            snapshotter: ViewSnapshotter,
            callback: (JSONObject) -> Unit
        ) {
            completeRequest(finished, request, snapshotter, callback, JSONObject())
        }

        /**
         * Delivers a result at most once per finished flag: the first call sets the flag, and
         * later calls return immediately.
         */
        @JvmStatic
        fun completeRequest(
            finished: Ref.BooleanRef,
            request: CaptureRequest?,
            snapshotter: ViewSnapshotter,
            callback: (JSONObject) -> Unit,
            result: JSONObject
        ) {
            if (finished.element) return
            finished.element = true
            // Without a request the capture is untracked, so only the in-flight flag is cleared;
            // with a request, its callbacks are detached so nothing calls back into it after
            // completion.
            if (request == null) {
                snapshotter.captureInFlight = false
            }
            if (request != null) {
                request.resultCallback = null
            }
            if (request != null) {
                request.onCancel = null
            }

            if (request != null) {
                val label = request.label
                // An empty or missing token becomes null, so cancel(token) can never match a
                // request that ended without a capture.
                val resolvedToken = result.optString("token").takeIf { it.isNotEmpty() }
                request.token = resolvedToken
                // Only a tokenless result removes the request, and only while it is still the one
                // stored under its label, so a newer request that replaced it stays pending. A
                // request that got a token stays in pending, so cancel(token) can still reach it.
                if (!result.has("token") && snapshotter.pending[label] === request) {
                    snapshotter.pending.remove(label)
                }
                // Ends the timeout task and fires the request's listener before the caller sees
                // the result.
                snapshotter.cancelTimeout(request)
            }
            callback(result)
        }

        /**
         * Ends a wait for a draw after a mask was shown, at most once per finished flag.
         */
        @JvmStatic
        fun finishOverlayWait(
            finished: Ref.BooleanRef,
            observer: ViewTreeObserver,
            listenerRef: Ref.ObjectRef<ViewTreeObserver.OnDrawListener?>,
            snapshotter: ViewSnapshotter,
            snapshot: ViewCopy,
            token: String,
            callback: (Boolean) -> Unit,
            drawn: Boolean
        ) {
            if (finished.element) return
            finished.element = true
            // The draw listener is removed only from an observer that is still alive; a dead
            // observer skips the removal.
            if (observer.isAlive) {
                val listener = listenerRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property listener has not been initialized")
                observer.removeOnDrawListener(listener)
            }
            // Once a draw has happened, the mask is torn down if it is still this snapshot.
            if (drawn && snapshotter.overlay === snapshot) {
                snapshotter.removeOverlayFor(token, true)
            }
            // The callback gets false when the token is still listed in pendingTokens, or when no
            // draw came and this snapshot is still the mask; e.g. drawn=false after the mask was
            // replaced gives true if the token is not listed.
            callback(!(snapshotter.pendingTokens.contains(token) || !drawn && snapshotter.overlay === snapshot))
        }

        /**
         * Stores the parts under a fresh UUID token as a Capture holding the window size, view
         * origin and view size, which findCache later compares. Each part is then reported with
         * every coordinate multiplied by scale.
         */
        @JvmStatic
        fun respondWithParts(
            snapshotter: ViewSnapshotter,
            width: Int,
            height: Int,
            origin: List<Int>,
            referenceWidth: Int,
            referenceHeight: Int,
            callback: (JSONObject) -> Unit,
            scale: Double,
            bounds: Map<String, RectF>,
            parts: ArrayList<CapturePart>,
            reused: Boolean
        ) {
            val token = UUID.randomUUID().toString()
            snapshotter.entries[token] = Capture(width, height, origin, referenceWidth, referenceHeight, parts)

            val payload = JSONObject()
                .put("token", token)
                .put("reused", reused)

            val partArray = parts.map { part ->
                val partBounds = part.bounds
                // getValue throws NoSuchElementException for a viewId missing from bounds; the
                // reuse path in captureViews confirms every part has bounds before calling.
                val anchor = bounds.getValue(part.viewId)
                JSONObject()
                    .put("ids", JSONArray(listOf(part.viewId)))
                    .put("url", Uri.fromFile(part.file).toString())
                    .put("anchorBounds", JSONObject()
                        .put("x", (anchor.left - partBounds.left) * scale)
                        .put("y", (anchor.top - partBounds.top) * scale)
                        .put("width", anchor.width() * scale)
                        .put("height", anchor.height() * scale))
                    .put("x", partBounds.left * scale)
                    .put("y", partBounds.top * scale)
                    .put("width", partBounds.width() * scale)
                    .put("height", partBounds.height() * scale)
            }

            callback(payload.put("parts", JSONArray(partArray)))
        }

        /**
         * Starts one capture attempt. Each call increments attempts, so the pending callback of an
         * earlier attempt sees a newer count and stops at isCurrent.
         */
        @JvmStatic
        fun scheduleCapture(
            attempts: Ref.IntRef,
            request: CaptureRequest?,
            view: View,
            snapshotter: ViewSnapshotter,
            finished: Ref.BooleanRef,
            epoch: Long,
            boundsProvider: () -> Map<String, RectF>,
            window: Window,
            scale: Double,
            overlayProvider: (() -> Map<String, View>)?,
            revision: Long,
            callback: (JSONObject) -> Unit,
            pendingRef: Ref.ObjectRef<Any?>
        ) {
            val attempt = attempts.element + 1
            attempts.element = attempt
            // Only the latest attempt of a still eligible request may go on
            val isCurrent = { attempt == attempts.element && isEligible(snapshotter, finished, request, epoch) }
            // Only tracked requests on a WebView take the draw-wait route; untracked captures and
            // other views go straight to captureViews.
            if (request != null && view is WebView) {
                // Captures once the WebView has drawn its current content; a draw that is not
                // reported in time answers empty.
                val check = ViewMatchCheck(attempt, attempts, snapshotter, finished, request, epoch)
                WebViewDrawHelper.draw(
                    view, check,
                    CaptureStepCallback(
                        check, boundsProvider, snapshotter, window, view, scale, overlayProvider,
                        revision, finished, request, callback, attempt, attempts, pendingRef,
                    ),
                )
                return
            }
            captureViews(
                isCurrent, boundsProvider, snapshotter, window, view, scale, overlayProvider,
                revision, finished, request, callback, attempt, attempts, pendingRef
            )
        }

        /**
         * Performs the capture for one attempt. Every early exit after the eligibility check
         * answers with an empty JSONObject, either via respondEmpty or via completion.
         */
        @JvmStatic
        fun captureViews(
            isCurrent: () -> Boolean,
            boundsProvider: () -> Map<String, RectF>,
            snapshotter: ViewSnapshotter,
            window: Window,
            view: View,
            scale: Double,
            overlayProvider: (() -> Map<String, View>)?,
            revision: Long,
            finished: Ref.BooleanRef,
            request: CaptureRequest?,
            callback: (JSONObject) -> Unit,
            attempt: Int,
            attempts: Ref.IntRef,
            pendingRef: Ref.ObjectRef<Any?>
        ) {
            // A superseded or ineligible attempt returns without calling back at all.
            if (!isCurrent()) return

            // A throwing bounds provider and an empty map both end the request through
            // respondEmpty, which also detaches the request and ends its timeout.
            val viewBounds = try {
                boundsProvider()
            } catch (_: RuntimeException) {
                respondEmpty(finished, request, snapshotter, callback)
                return
            }
            if (viewBounds.isEmpty()) {
                respondEmpty(finished, request, snapshotter, callback)
                return
            }

            val overlayViews = overlayProvider?.invoke()
            // Called on the reuse path before responding, and handed to BitmapCaptureCallback; it
            // cancels the request's timeout.
            val onCaptured: () -> Unit = { request?.let { snapshotter.cancelTimeout(it) } }
            // Every later answer in this method goes through this handler, which is given the
            // attempt number, counter and pendingRef.
            val completion: (JSONObject) -> Unit =
                TokenResponseHandler(attempt, attempts, request, snapshotter, finished, pendingRef, callback)

            // PixelCopy.request with a Window needs API 26, so older devices get an empty answer.
            if (Build.VERSION.SDK_INT < 26) {
                completion(JSONObject())
                return
            }

            val decorView = window.decorView
            val location = IntArray(2)
            view.getLocationInWindow(location)
            val origin = location.toList()
            // Factor applied to every coordinate that respondWithParts reports; e.g. scale 360.0
            // on a 1080-px-wide view gives about 0.333.
            val ratio = scale / view.width
            val rootWidth = decorView.width
            val rootHeight = decorView.height
            val viewWidth = view.width
            val viewHeight = view.height
            // Converts each region from view coordinates to window pixels by adding the view's
            // window location, rounding outward; e.g. left 10.4 at origin x 20 gives 30, and right
            // 50.2 gives ceil(70.2) = 71.
            val rectBounds = viewBounds.mapValues { (_, rect) ->
                if (overlayViews != null) {
                    // Overlay views are drawn in-process, so their regions get no padding and no
                    // clamping.
                    Rect(
                        floor(rect.left.toDouble() + origin[0]).toInt(),
                        floor(rect.top.toDouble() + origin[1]).toInt(),
                        ceil(rect.right.toDouble() + origin[0]).toInt(),
                        ceil(rect.bottom.toDouble() + origin[1]).toInt()
                    )
                } else {
                    // Window copies get a margin around each region, kept inside the window
                    Rect(
                        floor(origin[0].toFloat() + rect.left - MASK_PADDING).toInt().coerceAtLeast(0),
                        floor(origin[1].toFloat() + rect.top - MASK_PADDING).toInt().coerceAtLeast(0),
                        ceil(origin[0].toFloat() + rect.right + MASK_PADDING).toInt().coerceAtMost(rootWidth),
                        ceil(origin[1].toFloat() + rect.bottom + MASK_PADDING).toInt().coerceAtMost(rootHeight)
                    )
                }
            }
            // Saves each overlay view's size, layout direction, alpha and a copied Configuration,
            // which is later compared with previous.states to allow reuse.
            val overlayState = overlayViews?.mapValues { (_, overlayView) ->
                ViewState(
                    overlayView.width,
                    overlayView.height,
                    overlayView.layoutDirection,
                    overlayView.alpha,
                    Configuration(overlayView.resources.configuration)
                )
            }

            val previous = snapshotter.cache
            // True when every region moved by the same offset since the previous capture
            val regionsMatch = run {
                // Key lists are compared in order, so the same ids in a new order do not match.
                // When overlayViews is null the comparison is against null and always unequal, so
                // window copies never match here.
                if (previous == null) return@run false
                if (previous.views.keys.toList() != overlayViews?.keys?.toList() || previous.parts.size != viewBounds.size) {
                    return@run false
                }
                val oldRegions = previous.regions
                if (oldRegions.isEmpty() || oldRegions.keys.toList() != rectBounds.keys.toList()) {
                    return@run false
                }
                // The first region's shift is the reference; e.g. if it moved from (100,200) to
                // (100,260), every region must move exactly (0,60) on all four edges, so any
                // resize fails.
                val first = oldRegions.keys.first()
                val deltaLeft = rectBounds.getValue(first).left.toLong() - oldRegions.getValue(first).left
                val deltaTop = rectBounds.getValue(first).top.toLong() - oldRegions.getValue(first).top
                oldRegions.all { (id, rect) ->
                    val area = rectBounds.getValue(id)
                    area.left.toLong() - rect.left == deltaLeft &&
                        area.right.toLong() - rect.right == deltaLeft &&
                        area.top.toLong() - rect.top == deltaTop &&
                        area.bottom.toLong() - rect.bottom == deltaTop
                }
            }

            // Reuse needs the same revision, an equal overlay view map, the very same Window
            // instance, equal saved view states, ids equal to the bounds' ids, and a pure shift of
            // every region.
            if (overlayViews != null && previous != null) {
                val previousParts = previous.parts
                val canReuse = previous.revision == revision &&
                    previous.views == overlayViews &&
                    previous.window.get() === window &&
                    previous.states == overlayState &&
                    overlayViews.keys == viewBounds.keys &&
                    regionsMatch
                if (canReuse) {
                    // Any overlay view with isLayoutRequested set blocks reuse, and the capture
                    // falls through to a fresh draw.
                    val stable = overlayViews.values.none { it.isLayoutRequested }
                    if (stable) {
                        // Each cached file must still exist, and each part's size must equal its
                        // current bounds exactly; only positions may differ.
                        val filesValid = previousParts.all { part ->
                            if (!part.file.isFile) return@all false
                            val bounds = viewBounds[part.viewId]
                            bounds != null && bounds.width() == part.bounds.width() && bounds.height() == part.bounds.height()
                        }
                        if (filesValid) {
                            onCaptured()
                            // Reused parts keep the old bitmap and file but take the new bounds,
                            // and they are reported under a new token with reused=true while the
                            // old token's entry stays in entries.
                            val reusedParts = previousParts.map { part ->
                                CapturePart(part.viewId, RectF(viewBounds.getValue(part.viewId)), part.bitmap, part.file)
                            }
                            respondWithParts(
                                snapshotter,
                                rootWidth,
                                rootHeight,
                                origin,
                                viewWidth,
                                viewHeight,
                                completion,
                                ratio,
                                viewBounds,
                                ArrayList(reusedParts),
                                true
                            )
                            return
                        }
                    }
                }
            }

            // Any empty rectangle, e.g. one clamped to zero width at the window edge, ends with an
            // empty answer.
            if (rectBounds.values.any { it.isEmpty }) {
                completion(JSONObject())
                return
            }

            // Starting from an empty Rect, union adopts the first region and then grows to enclose
            // all of them, so the bitmap also covers any gaps between regions.
            val union = Rect().also { merged -> rectBounds.values.forEach { merged.union(it) } }
            if (union.width().toLong() * union.height() > MAX_CAPTURE_AREA) {
                completion(JSONObject())
                return
            }

            // Overlapping regions are counted once each here, so this sum can exceed the union's
            // area and fail on its own.
            val regionArea = rectBounds.values.sumOf { it.width().toLong() * it.height() }
            if (regionArea > MAX_CAPTURE_AREA) {
                completion(JSONObject())
                return
            }

            // The checks above rule out a zero-sized union, and any RuntimeException from
            // allocation still answers empty.
            val bitmap = try {
                Bitmap.createBitmap(union.width(), union.height(), Bitmap.Config.ARGB_8888)
            } catch (_: RuntimeException) {
                completion(JSONObject())
                return
            }
            try {
                // Both paths finish through this callback with a PixelCopy result code; the Canvas
                // path passes 0 directly, the value of PixelCopy.SUCCESS.
                val onCopied: (Int) -> Unit = BitmapCaptureCallback(
                    isCurrent, bitmap, completion, onCaptured, snapshotter, rectBounds, union, origin, decorView,
                    rootWidth, rootHeight, view, viewWidth, viewHeight, overlayViews, revision, window,
                    overlayState, ratio, viewBounds
                )
                if (overlayViews == null) {
                    // Copies the union area of the window asynchronously and posts the result to
                    // the main handler; this method returns without waiting.
                    PixelCopy.request(window, union, bitmap, { result -> onCopied(result) }, snapshotter.mainHandler)
                    return
                }
                // A mismatch between view ids and region ids throws IllegalStateException, and the
                // catch below turns it into an empty answer after recycling the bitmap.
                check(overlayViews.keys == viewBounds.keys)
                val canvas = Canvas(bitmap)
                for ((viewId, overlayView) in overlayViews) {
                    val bounds = rectBounds.getValue(viewId)
                    val saved = canvas.save()
                    // Each view is drawn at its region's offset inside the union bitmap; e.g.
                    // region left 300 with union left 250 draws at x 50. The clip keeps it within
                    // its own size, and restoreToCount undoes both before the next view.
                    canvas.translate((bounds.left - union.left).toFloat(), (bounds.top - union.top).toFloat())
                    canvas.clipRect(0, 0, overlayView.width, overlayView.height)
                    overlayView.draw(canvas)
                    canvas.restoreToCount(saved)
                }
                onCopied(0)
            } catch (_: RuntimeException) {
                bitmap.recycle()
                completion(JSONObject())
            }
        }

        /**
         * Requests must belong to the current generation. A cancelled request needs nothing more;
         * any other request needs paused false, and an untracked one also needs an unchanged
         * captureEpoch. E.g. no request, not paused, started at epoch 3 while captureEpoch is 4
         * gives false.
         */
        @JvmStatic
        fun isEligible(
            snapshotter: ViewSnapshotter,
            finished: Ref.BooleanRef,
            request: CaptureRequest?,
            epoch: Long
        ): Boolean {
            return !snapshotter.isClosed &&
                !finished.element &&
                (request == null || request.generation == snapshotter.generation) &&
                (request != null && request.cancelled || !snapshotter.paused && (request != null || snapshotter.captureEpoch == epoch))
        }
    }

    /**
     * Timeout tasks are removed from this handler, PixelCopy results arrive on it, and the mask
     * removal is posted to it.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Single-thread executor owned by this instance and shut down in close().
     */
    val worker: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Captures by token in insertion order; cancel removes an entry and releases its parts.
     */
    val entries = LinkedHashMap<String, Capture>()
    /**
     * State of the last capture, which captureViews compares to decide on reuse; clearAll drops
     * it.
     */
    var cache: ViewCache? = null
    /**
     * cancel removes a token from this set; finishOverlayWait reports false while the token is
     * still listed.
     */
    val pendingTokens = LinkedHashSet<String>()
    /**
     * Mask currently shown by showMask, or null; identity checks against it keep stale removals
     * from removing a newer mask.
     */
    var overlay: ViewCopy? = null
    /**
     * Token plus each hidden view paired with the visibility it had before, so restoreVisibility
     * can put each one back.
     */
    var hiddenViews: Pair<String, List<Pair<View, Int>>>? = null
    /**
     * Bumped by hideViews and clearAll; untracked captures started under an older value are no
     * longer eligible.
     */
    var captureEpoch = 0L
    var paused = false
    var captureInFlight = false
    var isClosed = false
    /**
     * Bumped by clearAll; requests from an older generation fail isEligible.
     */
    var generation = 0L
    /**
     * At most one request per label. Removals check identity, so they never drop a newer request
     * stored under the same label.
     */
    val pending = LinkedHashMap<String, CaptureRequest>()
    var anchorWindow: Window? = null
    var host: CaptureHost? = null
    var onClose: (() -> Unit)? = null

    /** Attaches to a session's window; events for the page go to the given sink until the cleanup runs. */
    fun attach(window: Window, events: (JSONObject) -> Unit): () -> Unit {
        // The returned cleanup clears state only if no later attach replaced this session, so an
        // older cleanup cannot detach a newer window.
        anchorWindow = window
        val session = CaptureHost(window, events)
        host = session
        return {
            if (host === session) {
                anchorWindow = null
                host = null
            }
        }
    }

    /**
     * Hides the views only when the token's capture still matches the current window size, view
     * origin and view size.
     */
    fun tryReuseOverlay(token: String, window: Window, reference: View, views: List<View>): Boolean {
        assertMainThread()
        if (findCache(token, window, reference) == null) return false
        hideViews(token, views)
        return true
    }

    /**
     * With nothing hidden, this only clears the field.
     */
    fun restoreVisibility() {
        assertMainThread()
        val hidden = hiddenViews
        hidden?.second?.forEach { (view, visibility) -> view.visibility = visibility }
        hiddenViews = null
    }

    /** Lets go of a request: it leaves the pending ones (if still the one under its label) and its timeout ends. */
    fun release(request: CaptureRequest) {
        if (pending[request.label] === request) pending.remove(request.label)
        cancelTimeout(request)
    }

    /**
     * Task and listener are cleared before the listener runs, so a listener that re-enters
     * cancelTimeout finds nothing left to run.
     */
    fun cancelTimeout(request: CaptureRequest) {
        request.task?.let(mainHandler::removeCallbacks)
        request.task = null
        val listener = request.listener
        request.listener = null
        listener?.invoke()
    }

    /**
     * Converts page-space part rectangles into WebView pixels, keyed by view id, and returns null
     * for any malformed part. E.g. viewportWidth 360 on a 1080-px WebView gives ratio 3, so x 10
     * with width 20 becomes left 30 and right 90.
     */
    fun resolveOverlayParts(json: JSONObject, reference: WebView): LinkedHashMap<String, RectF>? {
        val parts = json.optJSONArray("parts") ?: return null
        val sourceWidth = json.optDouble("viewportWidth")
        if (!sourceWidth.isFinite() || sourceWidth <= 0.0) return null
        if (reference.width <= 0 || parts.length() == 0) return null

        val ratio = reference.width / sourceWidth
        val resolved = LinkedHashMap<String, RectF>()
        for (index in 0 until parts.length()) {
            val part = parts.optJSONObject(index) ?: return null
            val left = part.optDouble("x")
            val top = part.optDouble("y")
            val width = part.optDouble("width")
            val height = part.optDouble("height")
            // optDouble yields NaN for a missing or non-numeric key, and this check rejects it.
            if (!listOf(left, top, width, height).all { it.isFinite() }) return null
            if (width <= 0.0 || height <= 0.0) return null

            val rect = RectF(
                (left * ratio).toFloat(),
                (top * ratio).toFloat(),
                ((left + width) * ratio).toFloat(),
                ((top + height) * ratio).toFloat()
            )
            if (!RectUtils.isValid(rect)) return null

            val ids = part.optJSONArray("ids") ?: return null
            if (ids.length() == 0) return null
            for (viewIndex in 0 until ids.length()) {
                // Several ids may share one rectangle; an id that is not a non-empty String, or
                // that appears twice, rejects the whole input.
                val viewId = ids.opt(viewIndex) as? String ?: return null
                if (viewId.isEmpty() || resolved.containsKey(viewId)) return null
                resolved[viewId] = rect
            }
        }

        // The ids must equal exactly the set captured under the token; an unknown token compares
        // against an empty set, which never equals the non-empty ids.
        if (resolved.isEmpty()) return null
        val requestedIds = resolved.keys
        val token = json.optString("token")
        val cached = entries[token]
        val capturedIds = cached?.parts?.map { it.viewId }?.toSet() ?: emptySet()
        return resolved.takeIf { requestedIds == capturedIds }
    }

    /** Whether a capture is cached for [token]. */
    fun contains(token: String): Boolean = entries.containsKey(token)

    fun isHiddenFor(token: String): Boolean {
        assertMainThread()
        return hiddenViews?.first == token
    }

    /**
     * Undoes everything tied to the token: hidden views, its mask, requests carrying it, and its
     * cached entry, whose parts are released unless another capture still holds their bitmap.
     */
    fun cancel(token: String) {
        pendingTokens.remove(token)
        assertMainThread()
        if (hiddenViews?.first == token) restoreVisibility()
        if (overlay?.token == token) removeOverlay()
        // The values are copied first because cancelRequests removes from pending while the loop
        // runs.
        pending.values.toList().filter { it.token == token }.forEach { cancelRequests(it.label, false) }
        entries.remove(token)?.parts?.forEach { releasePart(it) }
    }

    /**
     * An entry counts only while the window size, the view's window location and the view's size
     * equal those stored at capture time; any move or resize gives null.
     */
    fun findCache(token: String, window: Window, view: View): Capture? {
        val entry = entries[token] ?: return null
        if (window.decorView.width != entry.width || window.decorView.height != entry.height) return null
        val currentOrigin = IntArray(2)
        view.getLocationInWindow(currentOrigin)
        return if (currentOrigin.toList() == entry.origin && view.width == entry.referenceWidth && view.height == entry.referenceHeight) {
            entry
        } else {
            null
        }
    }

    /**
     * Deletes the file and recycles the bitmap only when no other part references the same bitmap
     * instance; cancel removes the entry before calling this, so the entry does not count against
     * itself.
     */
    fun releasePart(part: CapturePart) {
        val bitmap = part.bitmap
        // The bitmap may still back the last capture or another cached entry
        val state = cache
        if (state != null && state.parts.any { it.bitmap === bitmap }) return
        if (entries.values.any { entry -> entry.parts.any { it.bitmap === bitmap } }) return
        part.file.delete()
        if (!bitmap.isRecycled) bitmap.recycle()
    }

    /**
     * Bumping generation and captureEpoch makes every attempt in flight fail isEligible; pending
     * requests get their onCancel before the map is cleared.
     */
    fun clearAll() {
        assertMainThread()
        generation++
        pending.values.toList().forEach { it.onCancel?.invoke() }
        pending.clear()
        captureEpoch++
        paused = false
        // cache is detached before the token loop, so releasePart no longer treats its bitmaps as
        // in use; its own parts are released last.
        val entry = cache
        cache = null
        restoreVisibility()
        for (token in entries.keys.toList()) {
            cancel(token)
        }
        entry?.parts?.forEach(::releasePart)
    }

    /**
     * isClosed is set first, so every later isEligible check fails; onClose runs once and is then
     * dropped.
     */
    override fun close() {
        assertMainThread()
        isClosed = true
        onClose?.invoke()
        onClose = null
        clearAll()
        worker.shutdown()
    }

    /**
     * Shows the token's cached bitmaps as ImageViews in the decor view's overlay, but only while
     * the cache matches the current layout. Given anchors, every part needs an anchor within 0.1
     * px of its size and is moved to that anchor's position.
     */
    fun showMask(
        token: String,
        window: Window,
        reference: WebView,
        anchors: LinkedHashMap<String, RectF>?,
        entry: Boolean
    ): Boolean {
        assertMainThread()
        val cached = findCache(token, window, reference) ?: return false
        val parts = cached.parts
        if (anchors != null && parts.isNotEmpty()) {
            for (part in parts) {
                val bounds = anchors[part.viewId]
                if (bounds == null ||
                    !RectUtils.isValid(bounds) ||
                    abs(bounds.width() - part.bounds.width()) > 0.1f ||
                    abs(bounds.height() - part.bounds.height()) > 0.1f
                ) {
                    return false
                }
            }
        }
        // Any earlier mask is removed before the new one is built, even if a later step returns
        // false.
        removeOverlay()

        val group = window.decorView as? ViewGroup ?: return false
        val parentOrigin = IntArray(2)
        group.getLocationInWindow(parentOrigin)
        val parentOriginList = parentOrigin.toList()
        val referenceOrigin = IntArray(2)
        reference.getLocationInWindow(referenceOrigin)
        val referenceOriginList = referenceOrigin.toList()

        val views = parts.map { part ->
            val bounds = RectF(part.bounds)
            val anchorBounds = anchors?.get(part.viewId)
            if (anchorBounds != null) {
                // E.g. a part at (100,50) with its anchor at (100,80) moves down 30, and the
                // WebView's offset from the decor view is added after that.
                bounds.offset(anchorBounds.left - part.bounds.left, anchorBounds.top - part.bounds.top)
            }
            bounds.offset(
                (referenceOriginList[0] - parentOriginList[0]).toFloat(),
                (referenceOriginList[1] - parentOriginList[1]).toFloat()
            )
            val context = reference.context
            ImageView(context).also { image ->
                image.setImageBitmap(part.bitmap)
                image.scaleType = ImageView.ScaleType.FIT_XY
                image.isClickable = false
                image.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                // Views in a ViewOverlay get no layout pass, so each ImageView is laid out by hand
                // to its rounded-out bounds, and FIT_XY stretches the bitmap to fill them.
                image.layout(
                    floor(bounds.left.toDouble()).toInt(),
                    floor(bounds.top.toDouble()).toInt(),
                    ceil(bounds.right.toDouble()).toInt(),
                    ceil(bounds.bottom.toDouble()).toInt()
                )
                group.overlay.add(image)
            }
        }
        // entry is stored with the mask, so removeOverlayFor removes it only when that flag
        // matches.
        val snapshot = ViewCopy(token, entry, group, ArrayList<View>(views))
        overlay = snapshot
        // The delayed removal checks identity, so it leaves alone a mask that replaced this one
        // within the 500 ms.
        val removal = Runnable {
            if (overlay === snapshot) removeOverlay()
        }
        mainHandler.postDelayed(removal, MASK_FADE_MS)
        return true
    }

    fun removeOverlayFor(token: String, target: Boolean) {
        assertMainThread()
        if (overlay?.token == token && overlay?.entry == target) removeOverlay()
    }

    /**
     * Removes only the ImageViews from the root's overlay; the bitmaps and files stay with their
     * cached entry.
     */
    fun removeOverlay() {
        overlay?.let { snapshot ->
            snapshot.views.forEach { snapshot.root.overlay.remove(it) }
        }
        overlay = null
    }

    /**
     * Restores any previously hidden set first, so only one token's views are hidden at a time,
     * and bumps captureEpoch so untracked captures already started become ineligible. INVISIBLE
     * keeps each view's layout space.
     */
    fun hideViews(token: String, targets: List<View>) {
        assertMainThread()
        restoreVisibility()
        captureEpoch++
        val originals = targets.map { it to it.visibility }
        originals.forEach { (view, _) -> view.visibility = View.INVISIBLE }
        hiddenViews = token to originals
    }

    /**
     * A null label targets every pending request. With gracePeriod, unfinished requests stay
     * pending and only get a new startUptime; otherwise they leave pending, and onCancel runs
     * unless they are already cancelled.
     */
    fun cancelRequests(label: String? = null, gracePeriod: Boolean = false) {
        val targets = if (label != null) {
            pending[label]?.let(::listOf).orEmpty()
        } else {
            pending.values.toList()
        }
        targets.forEach { request ->
            if (gracePeriod && !request.finished) {
                request.startUptime = SystemClock.uptimeMillis()
            } else {
                pending.remove(request.label)
                if (!request.cancelled) request.onCancel?.invoke()
            }
        }
    }
}
