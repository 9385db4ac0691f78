/*
 * Routes callbacks from billing, task, event-store, web-message and input-content sources to one
 * target object whose type depends on the callback. Each interface method casts [target] to the
 * type that callback expects, and where one interface serves several call sites it branches on
 * [kind]. The largest path, onPostMessage, decodes JSON posted from a WebView and finds the
 * matching OverlaySession by key prefix. It resets that session when the page id changes, then
 * acts on the request's action to cover, restore, release, prepare or re-show native views,
 * answering through a ReplyFunction. Billing responses are handed to BillingCall.complete together
 * with the originating call object.
 */
package app.billing2

import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.webkit.WebView
import animation.OffsetDelta
import billing.AcknowledgeCall
import billing.AcknowledgeCallbacks
import billing.BillingCall
import billing.ConsumeCall
import billing.ConsumeCallbacks
import billing.ProductDetailsCall
import billing.QueryPurchasesCall
import bridge.NativeComponentRef
import bridge.PlatformContentBuilder
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.InAppMessageResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import common.CapturedCallback
import contentinfo.InputContentInfo
import deferred.ComponentProvider
import deferred.DeferredCallback
import editor.ReceivingView
import events.ValueListener
import eventstore.SqlEventStore
import guard.GuardedSection
import handlers.IndexedAction
import inputcontent.InputContentWrapper
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import layout.LayoutSource
import logformat.LogFormatter as LogWriter
import app.dispatch.LogLevel
import logging.StatusUpdateAction
import mapping.PurchaseMapper
import org.json.JSONException
import org.json.JSONObject
import overlay.CaptureController
import overlay.CaptureDecodeCallback
import overlay.CaptureStep
import overlay.FailureAction
import overlay.FrameCallbacks
import app.snapshot.CaptureMode as OverlayMode
import overlay.OverlaySession
import overlay.PreparedCapture
import overlay.ReplyAction
import overlay.SuccessAction
import overlay.ViewsAction
import payments.PaymentsRequest
import logging.LogConfig
import purchases.PurchasesSupport
import replies.ReplyFunction
import runnables.IndexedRunnable
import scaling.ScaledMetrics
import scheduling.TransportWorker
import shared.CapturingCallback
import shared.PrepareReply
import stores.ProductTypes
import support.IndexedFunction
import support.MotionState
import support.RenderHost
import tasks.TaskFactory
import transport.TransportContext
import upload.Uploader
import viewcompat.ContentBuilder
import viewcompat.LegacyContentBuilder
import viewcompat.ViewContentCompat
import viewcompat.ViewGeometry
import webmessage.Message
import webmessage.MessageListener
import webmessage.ReplyProxy
import workinit.WorkInitializer

/**
 * Shared callback object for several listener interfaces; [kind] selects the behaviour
 * where one interface is used by more than one call site.
 */
class CallbackDispatcher(val target: Any?, val kind: Int) : GuardedSection, DeferredCallback, InAppMessageResponseListener,
    ValueListener, AcknowledgePurchaseResponseListener, ConsumeResponseListener, ProductDetailsResponseListener, PurchasesResponseListener,
    MessageListener, Continuation<Any?, Any?> {

    /**
     * Accepts a RenderHost but drops it; only target and kind are kept.
     */
    constructor(host: RenderHost, target: Any?, kind: Int) : this(target, kind)

    /**
     * Continuation step chosen by kind. Kind 14 counts down the latch target and yields null. Kind
     * 17 returns the task produced by the TaskFactory target. Any other kind runs the Runnable
     * target and yields a completed task. The incoming task is never read, so these actions run
     * whatever its outcome.
     */
    override fun then(task: Task<Any?>): Any? =
        when (kind) {
            14 -> run {
                (target as CountDownLatch).countDown()
                null
            }

            17 -> (target as TaskFactory).call() as Task<*>

            else -> run {
                (target as Runnable).run()
                // A task already completed with null, so anything chained on the returned task
                // proceeds at once.
                Tasks.forResult<Any?>(null)
            }
        }

    /**
     * Logs at debug level only when that tag is loggable, then stores the provider's component in
     * the target's current holder, replacing whatever it held.
     */
    override fun onAvailable(provider: ComponentProvider) {
        val ref = target as NativeComponentRef
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        ref.current.set(provider.get() as NativeComponentRef)
    }

    /**
     * Body chosen by kind. Kind 0 performs event-store maintenance inside one transaction. Any
     * other kind starts an upload for every transport context the store query returns. Both
     * branches return null.
     */
    override fun execute(): Any? =
        when (kind) {
            0 -> run {
                val store = (target as TransportWorker).eventStore as SqlEventStore
                val database = store.getDatabase()
                // Both statements share one transaction, so the dropped-event rows are not cleared
                // without the upload time also being recorded, or the reverse.
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The clock value is concatenated into the SQL text as a plain number; a clock
                    // reading of 12345 produces last_metrics_upload_ms=12345.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                        .execute()
                    // Without this mark, endTransaction rolls back, so an exception from either
                    // statement discards both changes.
                    database.setTransactionSuccessful()
                } finally {
                    // Runs on the failure path too, so the database is not left inside an open
                    // transaction.
                    database.endTransaction()
                }
                null
            }

            else -> run {
                val ref = target as WorkInitializer
                // The query result is treated as an iterable of TransportContext in the loop
                // below.
                val scopes = (ref.store as SqlEventStore).runQuery(IndexedFunction(24))
                // Each returned context gets its own upload call with the same fixed arguments.
                for (span in scopes as Iterable<TransportContext>) {
                    (ref.scheduler as Uploader).upload(span, 1, false)
                }
                null
            }
        }

    /**
     * Kind 4 installs the LayoutSource target as the MotionState's time source. Any other kind
     * adds the OffsetDelta target to the accumulated offsets; offsets (10, 5) plus a delta of (2,
     * -3) become (12, 2).
     */
    override fun invoke(inputSchedule: Any?) {
        when (kind) {
            4 -> {
                val timeSource = target as LayoutSource
                (inputSchedule as MotionState).timeSource = timeSource
            }

            else -> run {
                val value = target as OffsetDelta
                val engine = inputSchedule as MotionState
                engine.offsetX += value.dx
                engine.offsetY += value.dy
            }
        }
    }

    /**
     * Completes the acknowledge call with the billing result and the purchase token taken from the
     * call's own params, passing an AcknowledgeCallbacks built on the same call.
     */
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        val listener = target as AcknowledgeCall
        BillingCall.complete(listener, result, listener.params.purchaseToken, AcknowledgeCallbacks(listener, 1), 4)
    }

    /**
     * Unlike the acknowledge path, the purchase token comes from the listener argument rather than
     * from the call's params.
     */
    override fun onConsumeResponse(p0: BillingResult, p1: String) {
        val listener = target as ConsumeCall
        BillingCall.complete(listener, p0, p1, ConsumeCallbacks(listener, 1), 4)
    }

    /**
     * Maps the in-app message response code to logging. Code 0 is logged at verbose level. Code 1
     * is logged at debug level and then runs the target status-update action. Any other code is
     * logged as an error.
     */
    override fun onInAppMessageResponse(p0: InAppMessageResult) {
        val action: StatusUpdateAction = target as StatusUpdateAction
        val responseCode = p0.responseCode
        when (responseCode) {
            0 -> {
                val message = "No Google Play in-app message was available."
                val level = LogLevel.VERBOSE
                val logger = PurchasesSupport.logger

                // The message is written only when the configured level orders at or before
                // VERBOSE.
                if (LogConfig.level.compareTo(level) <= 0) {
                    logger.log("[Purchases] - " + level.name, message)
                }
            }

            1 -> {
                val level = LogLevel.DEBUG
                val logger = PurchasesSupport.logger
                if (LogConfig.level.compareTo(level) <= 0) {
                    LogWriter.log(level, StringBuilder("[Purchases] - "), logger, "Subscription status was updated from in-app message.")
                }
                // Runs whether or not the debug line was written.
                action.invoke()
            }

            else -> {
                // The raw code is embedded in the text; code 7 yields "Unexpected billing code:
                // 7".
                val message = String.format("Unexpected billing code: %s", responseCode)
                PurchasesSupport.logger.error("[Purchases] - ERROR", message, null)
            }
        }
    }

    /**
     * Handles a WebView post message for overlay sessions. A message is ignored unless p3 is true,
     * its data parses as JSON, and the part of its key before the first colon names a live,
     * unreleased session in the target map. Rejected messages get no reply at all. Accepted
     * messages may reset the session for a new page id, then run the action named in the request
     * object and answer through a ReplyFunction.
     */
    @Throws(JSONException::class)
    override fun onPostMessage(
        p0: WebView,
        p1: Message,
        p2: Uri,
        p3: Boolean,
        p4: ReplyProxy,
    ) {
        // Sessions are held through weak references, so a collected session yields null below and
        // the message is dropped.
        val sessions = target as LinkedHashMap<String, WeakReference<*>>
        if (!p3) return
        // Null data becomes the empty string, which JSONObject rejects just as it rejects
        // malformed text, so either case ends handling here.
        val json = runCatching { JSONObject(p1.getData() ?: "") }.getOrNull() ?: return
        // For the key "abc:page1" the lookup uses "abc"; a key with no colon is used whole.
        val reference = sessions[json.optString("key").substringBefore(":")] ?: return
        val session = reference.get() as OverlaySession? ?: return
        if (session.released) return
        val emptyViews: Map<String, View> = emptyMap()
        if (session.released) return
        val key = json.optString("key")
        // The prefix must be followed by a colon, so a key equal to the bare prefix is ignored.
        if (!key.startsWith(session.keyPrefix + ":")) return
        // The page id is the segment after the first colon: "abc:page1" gives "page1", "abc:"
        // gives the empty string, and a single segment gives null.
        val pageId = key.split(":").getOrNull(1)
        // A different page id discards the previous page's state. The revision is bumped and
        // pending work is cancelled. The controller is reset to the session's initial activity
        // with a new generation, and every per-token set and plan is cleared.
        if (session.pageId != pageId) {
            session.revision += 1L
            session.cancelPending()
            session.coveredToken = null
            session.pinnedToken = null
            val controller = session.capture
            controller.reset()
            val active = session.initiallyActive
            // Main-thread access is asserted before the controller's active flag and generation
            // are written.
            CaptureController.checkMainThread()
            controller.active = active
            controller.generation += 1L
            session.shownTokens.clear()
            session.viewPlans.clear()
            session.rectPlans.clear()
            session.pageId = pageId
        }

        // A message without a request object gets no reply, even though any page-id reset above
        // has already taken effect.
        val request = json.optJSONObject("request") ?: return
        val token = request.optString("token")
        // Each action below answers through this reply, which carries the session, the page id and
        // the full key.
        val reply = ReplyFunction(session, pageId, key, 15)
        when (request.optString("action")) {
            "destination" -> {
                var destination: String? = request.optString("destination")
                // Only the three listed destinations are accepted. Any other string leaves the
                // current destination and its resolved flag unchanged, yet the reply is still
                // sent.
                if (!setOf("native", "web", "none").contains(destination)) destination = null
                if (destination != null) {
                    session.destination = destination
                    session.destinationResolved = true
                }
                reply.invoke(JSONObject())
            }

            "change" -> {
                val controller = session.capture
                val owner = request.optString("captureOwner")
                // An absent captureOwner passes null rather than the empty string that optString
                // would return.
                controller.changeOwner(if (request.has("captureOwner")) owner else null, request.optBoolean("retainPending"))
                reply.invoke(JSONObject())
            }

            "prepared" -> {
                // The answer comes from ReplyAction or FailureAction once the frame scheduler runs
                // one of them, not from this branch.
                session.frameScheduler.invoke(session.webView, FailureAction(session, token, 2), ReplyAction(session, token, reply))
            }

            "resume" -> {
                // Views are restored only while covering and still attached; otherwise the request
                // fails with a geometry message.
                session.revision += 1L
                if (session.covering && !session.detached) {
                    session.cancelPending()
                    session.capture.refresh()
                    CaptureController.checkMainThread()
                    // The reply is sent by SuccessAction, or the failure reported by
                    // FailureAction, once restoration finishes.
                    session.restoreViews(SuccessAction(reply, 0), FailureAction(session, key, 0))
                    return
                }
                session.fail(key, "Native UI geometry changed or hidden", JSONObject())
            }

            "values" -> {
                try {
                    // The answer is an empty values object. The catch turns any exception thrown
                    // while building or sending it into a session failure for this key.
                    val values = JSONObject().put("values", JSONObject())
                    reply.invoke(values)
                } catch (e: Exception) {
                    val details = JSONObject()
                    session.fail(key, e.message ?: "Cannot read native values", details)
                }
            }

            "painted" -> {
                // VIEW mode skips the paint check and answers at once.
                if (session.mode == OverlayMode.VIEW) {
                    reply.invoke(JSONObject())
                    return
                }
                val controller = session.capture
                val webView = session.webView
                val onPainted = ReplyAction(reply, session, key)
                CaptureController.checkMainThread()
                // A token whose capture has already failed reports false without waiting for a
                // frame.
                if (controller.failedTokens.contains(token)) {
                    onPainted.invoke(false)
                    return
                }
                val pending = controller.pendingPaint
                // Only a ready pending paint for this same token delays the answer until after the
                // next frame, where the IndexedAction runs and the CapturingCallback reports.
                if (pending != null && pending.token == token && pending.ready) {
                    FrameCallbacks.afterNextFrame(
                        webView,
                        IndexedAction(17, controller, pending),
                        CapturingCallback(onPainted, controller, token, pending, webView, 9),
                    )
                    return
                }
                // With no matching pending paint, the paint is reported as done.
                onPainted.invoke(true)
            }

            "restored" -> {
                session.capture.markRestored(token, false)
                reply.invoke(JSONObject())
            }

            "prepare" -> {
                // A missing ids array yields an empty list, which leads to an empty reply below.
                val idArray = request.optJSONArray("ids")
                val ids: List<String> =
                    if (idArray != null) (0 until idArray.length()).map { i -> idArray.optString(i) } else emptyList()
                // Keeps only the session's views whose id was requested, in the order of the
                // session's view map.
                val views = session.views()
                val capturable = LinkedHashMap<String, View>()
                for ((id, view) in views) {
                    if (ids.contains(id)) capturable[id] = view
                }
                // Preparation needs a visible, enabled session in which every requested id
                // resolves. For ids [a, b] with only a present, the sizes are 1 against 2 and the
                // reply is empty. A duplicated id also fails this size check.
                if (!(session.visible && session.isEnabled() && ids.isNotEmpty() && capturable.size == ids.size)) {
                    reply.invoke(JSONObject())
                    return
                }
                // Overwrites any incoming value of stopScrollBeforeCapture, so later reads see
                // true exactly when some captured view overlaps the WebView.
                request.put(
                    "stopScrollBeforeCapture",
                    capturable.values.any { view -> ViewGeometry.overlaps(view, session.webView) },
                )
                val controller = session.capture
                val window = session.window
                val bounds = session.webView
                val onPrepared = IndexedAction(16, session, capturable)
                val upArrowCallback = ViewsAction(capturable, 0)
                val onFailureCallback = if (session.mode == OverlayMode.VIEW) ViewsAction(capturable, 1) else null
                val callback = PrepareReply(reply, session, capturable, request, 20)
                val preparedCaptures = controller.prepared
                var captureId: String? = request.optString("captureID")
                // An empty capture id, or a controller bound to a different window, falls back to
                // the path without a prepared capture.
                if (captureId!!.isEmpty() || controller.window !== window) captureId = null
                val preparedId: PreparedCapture? =
                    if (captureId != null) {
                        val owner = request.optString("captureOwner")
                        // The prepared capture records the controller's current capture sequence.
                        PreparedCapture(captureId, owner, controller.captureSequence)
                    } else {
                        null
                    }
                // A prepared capture takes ownership and replaces any earlier entry for the same
                // owner. It also stores runnables that later run the view step and, if requested,
                // the scroll-stop step.
                if (preparedId != null) {
                    val owner = preparedId.owner
                    controller.changeOwner(owner, false)
                    preparedCaptures[owner] = preparedId
                    preparedId.prepareViews = IndexedRunnable(upArrowCallback, 22)
                    if (request.optBoolean("stopScrollBeforeCapture")) preparedId.stopScroll = IndexedRunnable(bounds, 23)
                    val listener = controller.stateListener
                    // Listeners are told that the capture policy is preinteraction and that
                    // preparation may run during interaction.
                    if (listener != null) {
                        val state = JSONObject().put("active", controller.active).put("capturePolicy", "preinteraction")
                            .put("prepareDuringInteraction", true)
                        listener.invoke(state)
                    }
                }
                // optDouble returns NaN when the field is absent, and NaN fails the finiteness
                // test below.
                val viewportWidth = request.optDouble("viewportWidth")
                val revision = request.optLong("revision")
                var captureDelay = 0L
                // Negative delays are ignored and leave 0; -5 becomes 0, while 120 stays 120.
                val requestedDelay = request.optLong("captureDelayMs", 0L)
                if (requestedDelay >= 0L) captureDelay = requestedDelay
                CaptureController.checkMainThread()
                // Capture starts only on API 26 or later with an enabled controller. Either a
                // prepared capture must exist, or no other prepare may be running while the
                // controller is inactive. The viewport width must be finite and positive, and the
                // WebView must have width. Any other case falls through to the empty reply below.
                if (Build.VERSION.SDK_INT >= 26 && !controller.disabled &&
                    (preparedId != null || !controller.preparing && !controller.active) && !(viewportWidth <= 0.0) &&
                    Math.abs(viewportWidth) <= Double.MAX_VALUE && bounds.width > 0
                ) {
                    // Without a capture ID only one independent prepare may run at a time.
                    if (preparedId == null) controller.preparing = true
                    // The generation and start time read here are handed to the later steps.
                    val generation = controller.generation
                    val startedAt = SystemClock.uptimeMillis()
                    val commitTimeoutRef = kotlin.jvm.internal.v_2()
                    val decodeSettledRef = kotlin.jvm.internal.y_2()
                    if (preparedId != null) {
                        preparedId.onCommitTimeout = CapturedCallback(commitTimeoutRef, preparedId, controller, callback, 11)
                    }
                    val nextStep = kotlin.jvm.internal.a0_2(0)
                    if (preparedId != null) {
                        preparedId.onDecoded =
                            CaptureDecodeCallback(
                                decodeSettledRef,
                                preparedId,
                                bounds,
                                controller,
                                commitTimeoutRef,
                                generation,
                                onPrepared,
                                window,
                                viewportWidth,
                                onFailureCallback,
                                revision,
                                callback,
                                nextStep,
                            )
                    }
                    val step =
                        CaptureStep(
                            commitTimeoutRef,
                            preparedId,
                            controller,
                            startedAt,
                            captureDelay,
                            onPrepared,
                            nextStep,
                            generation,
                            callback,
                            decodeSettledRef,
                            bounds,
                            window,
                            viewportWidth,
                            onFailureCallback,
                            revision,
                        )
                    // The step is stored in nextStep after it is built, so callbacks that received
                    // nextStep earlier reach this step through it.
                    nextStep.a = step
                    // Without a prepared capture, the step starts after the next frame. With one,
                    // it starts at once with no views and index 0.
                    if (preparedId == null) {
                        FrameCallbacks.afterNextFrame(
                            bounds,
                            com.ironsource.cj_2(controller, commitTimeoutRef, preparedId, generation),
                            CapturingCallback(nextStep, commitTimeoutRef, preparedId, controller, callback),
                        )
                        return
                    }
                    step.invoke(emptyViews, 0)
                    return
                }
                // On rejection, the prepared capture is removed only if it is still the entry
                // registered for its owner, so a newer entry survives.
                if (preparedId != null) {
                    val owner = preparedId.owner
                    if (preparedCaptures[owner] === preparedId) preparedCaptures.remove(owner)
                }
                callback.invoke(JSONObject())
            }

            "cover" -> {
                // The revision is incremented before it is read, so the frame callback below
                // receives the new value.
                val revision = ++session.revision
                var plannedViews = emptyViews
                val plans = session.viewPlans[token]
                if (plans != null) plannedViews = plans
                val locks = session.views()
                // Covering needs a non-empty plan in which every view is the same instance
                // currently registered under its id.
                val canCover = session.visible && session.isEnabled() && plannedViews.isNotEmpty() &&
                    plannedViews.all { (k, v) -> locks[k] === v }
                // When a parts field is present but fails to parse, the reply is shown false and
                // covering is left untouched.
                val parts = if (request.has("parts")) session.capture.parseParts(request, session.webView) else null
                if (request.has("parts") && parts == null) {
                    reply.invoke(JSONObject().put("shown", false))
                    return
                }
                // Set before the mode checks, so it stays true even when nothing ends up shown.
                session.covering = true
                if (session.mode == OverlayMode.VIEW && canCover) {
                    // A token already shown in VIEW mode is shown again synchronously; a new token
                    // waits for the frame scheduler.
                    if (session.shownTokens.contains(token)) {
                        reply.invoke(JSONObject().put("shown", OverlaySession.showCover(session, token, plannedViews)))
                        return
                    }
                    val onFrame = com.ironsource.cj_2(session, revision, token, plannedViews)
                    session.frameScheduler.invoke(session.webView, onFrame, CapturingCallback(onFrame, session, token, reply, plannedViews, 8))
                    return
                }
                val response = JSONObject()
                val shown: Boolean
                if (canCover) {
                    val controller = session.capture
                    val window = session.window
                    val webView = session.webView
                    val coveredViews = plannedViews.values.toList()
                    CaptureController.checkMainThread()
                    // Clears any earlier failure for this token, so a later painted request is not
                    // answered false because of it.
                    controller.failedTokens.remove(token)
                    // Views are attached only when the controller accepts the cover.
                    if (controller.cover(token, window, webView, parts, true)) {
                        controller.attachViews(token, coveredViews)
                        shown = true
                    } else {
                        shown = false
                    }
                } else {
                    shown = false
                }
                reply.invoke(response.put("shown", shown))
            }

            "reset" -> {
                // A failed placement returns with no reply and no state cleared. A detached or
                // hidden session skips placement entirely.
                session.revision += 1L
                if (!session.detached && session.visible && !OverlaySession.applyPlacement(session, request, token, key)) return
                // Clears the same state as a page change, but keeps the page id.
                session.cancelPending()
                session.coveredToken = null
                session.pinnedToken = null
                val controller = session.capture
                controller.reset()
                val active = session.initiallyActive
                CaptureController.checkMainThread()
                controller.active = active
                controller.generation += 1L
                session.shownTokens.clear()
                session.viewPlans.clear()
                session.rectPlans.clear()
                reply.invoke(JSONObject())
            }

            "track" -> {
                val viewportWidth = request.optDouble("viewportWidth")
                val gesture =
                    if (Math.abs(viewportWidth) <= Double.MAX_VALUE && viewportWidth > 0.0) request.optJSONObject("gesture") else null
                session.gesture = gesture
                if (gesture != null) session.gestureScale = (session.webView.width / viewportWidth).toFloat()
                reply.invoke(JSONObject().put("tracked", false))
            }

            "connect" -> {
                if (!session.destinationResolved) {
                    session.destination = if (session.views().values.any { it.visibility == View.VISIBLE }) "native" else "none"
                    session.destinationResolved = true
                }
                val destinationOverride = session.destinationOverride
                reply.invoke(JSONObject().put("destination", destinationOverride ?: session.destination))
            }

            "release" -> {
                // A release matches when the token is covered and its plan still names the current
                // view instances.
                val plans = session.viewPlans[token]
                var matches = false
                if (plans != null) {
                    val views = session.views()
                    val controller = session.capture
                    if (controller.isCovered(token) && plans.isNotEmpty() && plans.all { (handle, view) -> views[handle] === view }) {
                        matches = true
                    }
                }
                if (matches) {
                    // A pinned token cannot be released without a placement, so the caller is told
                    // one is required and nothing is released.
                    if (session.pinnedToken == token && request.optJSONObject("placement") == null) {
                        reply.invoke(JSONObject().put("requiresPlacement", true))
                        return
                    }
                    // A failed placement returns with no reply, before any release bookkeeping.
                    if (!OverlaySession.applyPlacement(session, request, token, key)) return
                    session.cancelPending()
                }
                // Token bookkeeping is cleared whether or not the plan matched.
                if (session.pinnedToken == token) session.pinnedToken = null
                session.capture.release(token)
                session.shownTokens.remove(token)
                if (session.coveredToken == token) session.coveredToken = null
                session.viewPlans.remove(token)
                session.rectPlans.remove(token)
                // Views are restored only for a matched release; otherwise the empty reply goes
                // out at once.
                if (matches) {
                    session.restoreViews(SuccessAction(reply, 1), FailureAction(session, key, 1))
                    return
                }
                reply.invoke(JSONObject())
            }

            "restore" -> {
                session.revision += 1L
                // Cleared first, and set again only if the restore ends up shown.
                session.covering = false
                if (!session.detached && session.visible) {
                    val parts = session.capture.parseParts(request, session.webView)
                    if (parts == null) {
                        reply.invoke(JSONObject().put("shown", false))
                        return
                    }
                    if (!OverlaySession.applyPlacement(session, request, token, key)) return
                    session.cancelPending()
                    val views = session.views()
                    // Each part must name a view whose plan and stored rects exist. Neither the
                    // view size nor the page-rect size may differ from the stored one by 0.1 or
                    // more in either dimension. The first part that fails answers shown false.
                    for ((id, pageRect) in parts) {
                        val view = views[id]
                        val rects = session.rectPlans[token]?.get(id)
                        if (view != null && session.viewPlans[token]?.get(id) === view && rects != null) {
                            val viewBounds = session.boundsOf(view)
                            // Geometry that changed since cover makes the stored plan stale.
                            if (!(Math.abs(viewBounds.width() - rects.viewBounds.width()) >= 0.1f) &&
                                !(Math.abs(viewBounds.height() - rects.viewBounds.height()) >= 0.1f) &&
                                !(Math.abs(pageRect.width() - rects.pageBounds.width()) >= 0.1f) &&
                                !(Math.abs(pageRect.height() - rects.pageBounds.height()) >= 0.1f)
                            ) {
                                continue
                            }
                        }
                        reply.invoke(JSONObject().put("shown", false))
                        return
                    }
                    // Without a placement handler or a placement, views are moved by hand. Each
                    // translation shifts a view by how far its page rect moved since the plan was
                    // stored, minus how far the view's own bounds moved. Stored view left 100,
                    // stored page left 40, new page left 50, current view left 100 and translation
                    // 0 give 100 + 50 - 40 - 100 + 0 = 10.
                    if (session.placementHandler == null || request.optJSONObject("placement") == null) {
                        for ((id, pageRect) in parts) {
                            // getValue finds every entry here, because the loop above returned for
                            // any part lacking a view or rects.
                            val view = views.getValue(id)
                            val viewBounds = session.boundsOf(view)
                            val rects = session.rectPlans.getValue(token).getValue(id)
                            val translationX = view.translationX
                            view.translationX = rects.viewBounds.left + pageRect.left - rects.pageBounds.left - viewBounds.left + translationX
                            val translationY = view.translationY
                            view.translationY = rects.viewBounds.top + pageRect.top - rects.pageBounds.top - viewBounds.top + translationY
                        }
                    }
                    // Outside VIEW mode the capture controller decides whether the cover is shown;
                    // VIEW mode always reports true.
                    val shown =
                        if (session.mode != OverlayMode.VIEW) {
                            session.capture.cover(token, session.window, session.webView, parts, false)
                        } else {
                            true
                        }
                    session.covering = shown
                    reply.invoke(JSONObject().put("shown", session.covering))
                    return
                }
                reply.invoke(JSONObject().put("shown", false))
            }

            "visibility" -> {
                session.revision += 1L
                // A detached session is treated as hidden whatever the request says.
                val visible = request.optBoolean("visible") && !session.detached
                session.visible = visible
                if (visible) {
                    // A failed placement returns with no reply, after the visible flag has already
                    // been updated.
                    if (!OverlaySession.applyPlacement(session, request, token, key)) return
                    session.cancelPending()
                    session.capture.refresh()
                } else {
                    // Hiding ends interaction, bumps the generation and cancels any preparation in
                    // progress.
                    session.interacting = false
                    val controller = session.capture
                    CaptureController.checkMainThread()
                    controller.generation += 1L
                    controller.cancelPreparation()
                    controller.refresh()
                }
                if (session.visible) {
                    val hidden = session.hiddenViews as LinkedHashSet<View>
                    // Only views still INVISIBLE are made visible again, so a view changed to GONE
                    // in the meantime stays GONE.
                    for (view in hidden) if (view.visibility == View.INVISIBLE) view.visibility = View.VISIBLE
                    session.hiddenViews.clear()
                } else {
                    // Only currently VISIBLE views are hidden and remembered, so views that were
                    // already invisible stay hidden when the session is shown again.
                    val shownViews = session.views().values.filter { it.visibility == View.VISIBLE }
                    for (view in shownViews) {
                        session.hiddenViews.add(view)
                        view.visibility = View.INVISIBLE
                    }
                }
                reply.invoke(JSONObject())
            }

            else -> reply.invoke(JSONObject())
        }
    }

    /**
     * Forwards the details result as the payload, with no callbacks object, and 12 where the
     * acknowledge and consume paths pass 4.
     */
    override fun onProductDetailsResponse(p0: BillingResult, p1: QueryProductDetailsResult) {
        BillingCall.complete(target as ProductDetailsCall, p0, p1, null, 12)
    }

    override fun onQueryPurchasesResponse(
        p0: BillingResult,
        p1: List<Purchase>,
    ) {
        val sorcerer = target as QueryPurchasesCall
        val storeKit = sorcerer.query.productType
        // Keys are hashed purchase tokens. If two tokens hash to the same key, associateBy keeps
        // only the last purchase for it.
        val purchasesByToken =
            p1.associateBy(
                { purchase -> PurchasesSupport.hashToken(purchase.purchaseToken) },
                { purchase -> PurchaseMapper.toStorePurchase(purchase, ProductTypes.fromString(storeKit), null, null, null, null) },
            )
        BillingCall.complete(sorcerer, p0, purchasesByToken, null, 12)
    }

    /**
     * Multiplies the pixel value by the target's current density; density 2.5 and 4f give 10f.
     */
    fun scale(
        pixel: Float,
    ): Float {
        val target = this.target as ScaledMetrics
        return target.density.current() * pixel
    }

    /**
     * Hands an IME content commit to the receiving view. On API 25 or later with flag bit 1 set,
     * it first requests permission and adds the unwrapped content info to a copy of the extras. It
     * then builds a content payload from the description, content URI, link URI and extras.
     * Success is reported only when the view consumes all of it.
     */
    fun commitContent(
        p0: InputContentWrapper,
        p1: Int,
        p2: Bundle?,
    ): Boolean {
        var opts = p2
        val sinkAction = target as ReceivingView
        val entry = p0
        val flags: Int = p1
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                (entry.info as InputContentInfo).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // A permission failure rejects the commit without delivering anything.
                return false
            }
            val parcelable = (entry.info as InputContentInfo).unwrap() as Parcelable?
            opts = if (opts == null) Bundle() else Bundle(opts)
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val info = entry.info as InputContentInfo
        val clipData = ClipData(info.getDescription(), ClipData.Item(info.getContentUri()))
        val compat: ContentBuilder
        // Both builders receive the same clip and source value 2; only the builder class depends
        // on the API level.
        if (Build.VERSION.SDK_INT >= 31) {
            compat = PlatformContentBuilder(clipData, 2)
        } else {
            val legacy = LegacyContentBuilder()
            compat = legacy
            legacy.clip = clipData
            legacy.source = 2
        }
        compat.setLinkUri(info.getLinkUri())
        compat.setExtras(opts)
        // A null remainder means the view accepted the whole payload.
        return ViewContentCompat.receiveContent(sinkAction, compat.build()) == null
    }

    /**
     * Resolves the request's promise with its id and a single canMakePayments entry; a null
     * argument is passed through as null.
     */
    fun reportCanMakePayments(active: Boolean?) {
        val request = target as PaymentsRequest

        request.promise.resolveWithMap(request.requestId, mapOf("canMakePayments" to active))
    }
}
