/*
 * A single function object whose invoke runs one of eleven callback bodies, picked by kind, on
 * five captured values plus the call argument. Each branch casts first to fifth to the types it
 * needs, so the order in which a caller passes them must match that branch. The two secondary
 * constructors reorder their parameters into the slots that kinds 1 and 10 read. The branches
 * cover drag velocity sampling, turning fetched product data into offerings, resolving a package
 * before a purchase, drawing a text cursor, collecting receipt errors, starting a purchase,
 * binding editor state, and WebView shown and snapshot handling. Log output from these branches
 * goes through logEvent, which picks a level from a lookup table.
 */
package app.coroutine

import android.app.Activity
import android.webkit.WebView
import app.checkpoint.CheckpointResult
import app.codec.RangeConstants
import app.dispatch.Descriptor
import app.dispatch.ErrorCode2
import app.dispatch.LogLevel
import app.dispatch.LogSink
import app.dispatch.NodeChain
import app.dispatch.PackageLocator
import app.dispatch.PurchasesError
import app.dispatch.StoreType
import app.editor.CursorState
import app.editor.EditorBinding
import app.editor.EditorNodeHolder
import app.entries.StringUtils2
import app.geometry.NodeResult
import app.locals.LocalKeys
import app.locals.LocalValue
import app.logging.LogConfig
import app.logging.LogEvent
import app.logging.LogEventIndex
import app.logging.OfferingsRequest
import app.logging.PurchasesLogger
import app.logging.StoreConfig
import app.node.ContentDrawScope
import app.node.NodeChainUtil
import app.offerings.ExceptionLogMessage
import app.offerings.OfferingsResult
import app.offerings.PackageResolver
import app.paywall4.CursorMetrics
import app.paywall4.TextFieldState
import app.persistent.collections.DispatchingFunction
import app.persistent.collections.EmptyItemList
import app.purchases2.MultiCaseLambda
import app.purchases2.PurchaseLauncher
import app.purchases2.PurchaseParams
import app.remoteconfig.OfferingsReceiver
import app.render.AbstractShape
import app.render.StrokeBrush
import app.serialization.DecodingException
import app.settings.AppSettings
import app.snapshot.CaptureRequest
import app.snapshot.ImageDrawCallback
import app.snapshot.NativeUISession
import app.snapshot.PreDrawRunnable
import app.snapshot.ViewCopy
import app.snapshot.ViewSnapshotter
import app.snapshot.WebViewDrawListener
import app.text.EditProcessor
import app.text.EditorValue
import app.text.OffsetTranslator
import app.tracking.TrackedInfo
import app.ui.subscription.ErrorLogMessage
import app.ui.subscription.ProductLogMessage
import app.ui.subscription.SubscriptionLambda
import app.velocity.AxisVelocityTracker
import com.amazon.device.iap.model.Receipt
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

/**
 * kind selects the branch in invoke. Values 0 to 9 have their own branches, and any other value,
 * such as the 10 used by the internal constructor, reaches the last branch.
 */
class PurchaseFlowLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kind 0 returns a Boolean and every other kind returns Unit. A kind whose slots hold the
     * wrong types fails with ClassCastException at the first cast.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val capState = first as DragState
            val lastClipMask = second as Ref.ObjectRef<PointerSample>
            val lastClipBounds = third as Ref.FloatRef
            val cache = fourth as ScrollAxis
            val didChange = fifth as Ref.BooleanRef
            val modMask = p0 as Float

            // Only the latest pending sample is used. When there is none, nothing is updated and
            // the branch returns false.
            val clipData = DragState.latestSample(capState.pendingEvents)
            if (clipData != null) {
                val tmpDelta = capState.velocityTracker as PlanarVelocityTracker
                val rectBits = clipData.uptimeMillis
                // position packs two floats: x bits in the upper 32 bits and y bits in the lower
                // 32. For example, 0x3F800000_40000000 gives x 1.0 and y 2.0, and each is added to
                // its axis tracker at the sample's uptime.
                val maskBits = clipData.position
                (tmpDelta.xTracker as AxisVelocityTracker).addDataPoint(rectBits, java.lang.Float.intBitsToFloat((maskBits shr 32).toInt()))
                (tmpDelta.yTracker as AxisVelocityTracker).addDataPoint(rectBits, java.lang.Float.intBitsToFloat((maskBits and 4294967295L).toInt()))

                // The accumulated sample is written back into the shared ref, so the next call
                // accumulates onto this one.
                val newClip = lastClipMask.element.accumulate(clipData)
                lastClipMask.element = newClip

                lastClipBounds.element = cache.axisValue(cache.orient(newClip.position))
                // didChange is set only when the projected axis value minus p0 is not near zero
                // according to FloatChecks. Equal values leave it false.
                didChange.element = !FloatChecks.isNearZero(lastClipBounds.element - modMask)
            }
            clipData != null
        }
        1 -> {
            val context = first as LinkedHashSet<String>
            val applicationContext = second as AppSettings
            val backendHelper = third as JSONObject
            val errorHandledCallback = fourth as SwitchLambda
            val onSuccess = fifth as OfferingsReceiver
            // p0 maps product ids to fetched product data. Every requested id that has no key in
            // it is collected as unfetched. For example, requesting {a, b} when only a was fetched
            // gives {b}.
            val productDataByIds = p0 as Map<String, *>

            try {
                val unfetchedProductIds = ArrayList<String>()
                for (productId in context) {
                    if (!productDataByIds.containsKey(productId)) {
                        unfetchedProductIds.add(productId)
                    }
                }
                val unfetchedProductIdsAll = unfetchedProductIds.toSet()

                // An empty set becomes null, so the warning is logged only when at least one
                // product is missing. The full set is still passed to OfferingsResult even when it
                // is empty.
                val unfetchedProductIdsSet: Set<String>? =
                    if (unfetchedProductIdsAll.isNotEmpty()) unfetchedProductIdsAll else null

                if (unfetchedProductIdsSet != null) {
                    // The second argument is true only when the configured store is the test
                    // store.
                    val log = ProductLogMessage(
                        LogEvent.GOOGLE_WARNING,
                        (applicationContext.storeConfig as StoreConfig).store == StoreType.TEST_STORE,
                        unfetchedProductIdsSet,
                    )
                    logEvent(LogEvent.GOOGLE_WARNING) { log.invoke() }
                }

                // Offerings are built from the backend JSON and the fetched product data for the
                // configured store.
                val offeringsJSONObject = applicationContext.offeringsParser.createOfferings(
                    backendHelper,
                    productDataByIds,
                    (applicationContext.storeConfig as StoreConfig).store,
                )
                val offeringsMap = offeringsJSONObject.all

                // No offerings at all is reported to errorHandledCallback as a ConfigurationError
                // instead of an empty result. The wording depends on whether the store is the test
                // store.
                if (offeringsMap.isEmpty()) {
                    val errorMessage = if ((applicationContext.storeConfig as StoreConfig).store == StoreType.TEST_STORE) {
                        "There's a problem with your configuration. None of the products registered in the RevenueCat dashboard could be found.\n" +
                            "More information: https://rev.cat/why-are-offerings-empty"
                    } else {
                        "There's a problem with your configuration. None of the products registered in the RevenueCat dashboard could be fetched from the Play Store.\n" +
                            "More information: https://rev.cat/why-are-offerings-empty"
                    }
                    errorHandledCallback.invoke(PurchasesError(errorMessage, ErrorCode2.ConfigurationError))
                } else {
                    val usNumberOfOfferingsCreated = "Offerings object created with %d offerings"
                    // The count is formatted and written only when the log level allows verbose
                    // output.
                    if (LogConfig.level <= LogLevel.VERBOSE) {
                        val formattedUsNumberOfOfferingsCreated = String.format(
                            usNumberOfOfferingsCreated,
                            *arrayOf<Any?>(offeringsMap.size),
                        )
                        PurchasesLogger.handler.v(
                            "[Purchases] - " + LogLevel.VERBOSE.name,
                            formattedUsNumberOfOfferingsCreated,
                        )
                    }
                    // The success result carries the offerings, the requested ids and the
                    // unfetched ids.
                    onSuccess.invoke(OfferingsResult(offeringsJSONObject, context, unfetchedProductIdsAll))
                }
            } catch (jsonException: Exception) {
                // Only JSONException and DecodingException become an
                // UnexpectedBackendResponseError. Any other exception raised inside the try,
                // including one thrown from onSuccess or errorHandledCallback, is rethrown
                // unchanged.
                if (jsonException is JSONException || jsonException is DecodingException) {
                    val errorLog = ExceptionLogMessage(LogEvent.RC_ERROR, jsonException, 0)
                    logEvent(LogEvent.RC_ERROR) { errorLog.invoke() }
                    errorHandledCallback.invoke(
                        PurchasesError(
                            jsonException.localizedMessage,
                            ErrorCode2.UnexpectedBackendResponseError,
                        ),
                    )
                } else {
                    throw jsonException
                }
            }
            Unit
        }
        2 -> {
            val productInfo = first as PackageLocator
            val mainCallback = second as DispatchingFunction
            val backgroundAwareErrorCallbacks = third as ArrayList<PackageLocator>
            val receiptInfo = fourth as PackageCallback
            val stateCallback = fifth as PackageResolver
            val result = p0 as LogSink

            val options = productInfo.offeringId
            val rcProduct = productInfo.packageId

            // The package must belong to the offering named by offeringId and have an identifier
            // equal to packageId, compared with null tolerance. A missing offering and a missing
            // package both give null.
            val chosenPackage = result.getOffering(options)?.packages?.firstOrNull { rcPackage ->
                StringUtils2.equalsNullable(rcPackage.identifier, rcProduct)
            }

            if (chosenPackage == null) {
                mainCallback.invoke(
                    PurchasesError(
                        "Couldn't find product for package $rcProduct",
                        ErrorCode2.ProductNotAvailableForPurchaseError,
                    ),
                )
            } else {
                // Each extra locator is resolved against the same offerings. The first
                // IllegalArgumentException stops the mapping, reports PurchaseInvalidError and
                // yields null, so receiptInfo is not called.
                val resolvedPackages: List<Any?>? = try {
                    backgroundAwareErrorCallbacks.map {
                        stateCallback.resolve(result, it)
                    }
                } catch (error: IllegalArgumentException) {
                    mainCallback.invoke(
                        PurchasesError(
                            error.message,
                            ErrorCode2.PurchaseInvalidError,
                        ),
                    )
                    null
                }
                if (resolvedPackages != null) {
                    receiptInfo.invoke(chosenPackage, resolvedPackages)
                }
            }
            Unit
        }
        3 -> {
            val stack = first as ConcurrentLinkedQueue<TrackedInfo>
            val rootCoordinator = second as NodeChain
            val roots = third as ArrayList<Any?>
            val hitTest = fourth as (Any?) -> Any?
            val pruned = fifth as (Any?) -> Any?

            val checkpointResult = p0 as CheckpointResult
            val sibling = checkpointResult.customerInfo
            // The checkpoint's customer info is queued before processResults runs, so it is
            // included in the queue that processResults receives.
            stack.add(TrackedInfo(sibling))
            rootCoordinator.processResults(roots, stack, hitTest, pruned)

            Unit
        }
        4 -> {
            val drawBlock = first as CursorState
            val drawModifierParams = second as OffsetTranslator
            val recomposeScope = third as EditorValue
            val drawRect = fourth as TextFieldState
            val insets = fifth as StrokeBrush

            val layoutInfo = p0 as ContentDrawScope
            // The content is drawn first so that the cursor is painted over it.
            layoutInfo.drawContent()
            val drawScope = layoutInfo.drawScope
            val lineWidth = drawBlock.cursorAlpha.floatValue()

            // A cursor alpha of exactly 0 skips all cursor drawing, leaving only the content.
            if (lineWidth != 0.0f) {
                val selection = recomposeScope.selection
                val transform = RangeConstants.packedDefault
                // The upper 32 bits of selection give the offset that the translator maps before
                // the cursor rect is looked up.
                val commonProps = drawModifierParams.mapOffset((selection shr 32).toInt())
                val calculatedFocusRect = drawRect.layoutResult()
                // Without a layout result the rect is all zeros, so the line starts from the left
                // edge and has zero height.
                val focusRect = if (calculatedFocusRect != null) {
                    calculatedFocusRect.value.cursorRect(commonProps)
                } else {
                    NodeResult(0f, 0f, 0f, 0f)
                }
                // The stroke width is the cursor width in pixels rounded down, with a minimum of
                // 1. For example, 2.6 px becomes 2 and 0.4 px becomes 1.
                var rectRadius = Math.floor(layoutInfo.toPx(CursorMetrics.width).toDouble()).toFloat()
                if (rectRadius < 1.0f) {
                    rectRadius = 1.0f
                }
                val halfWidth = rectRadius / 2
                // Keep the line inside the drawing width, half a stroke away from each edge.
                var far = focusRect.left + halfWidth
                // The drawing width comes from the upper 32 bits of the packed size. With width
                // 100 and stroke 2, far is clamped into [1, 99].
                val rightLimit = java.lang.Float.intBitsToFloat((drawScope.size() shr 32).toInt()) - halfWidth
                if (far > rightLimit) {
                    far = rightLimit
                }
                if (far < halfWidth) {
                    far = halfWidth
                }
                // Odd stroke widths are centred on half pixels.
                val close = if (rectRadius.toInt() % 2 == 1) {
                    // With an odd width such as 3, a far of 10.7 becomes 10.5. With an even width
                    // such as 2, rint turns 10.7 into 11.0.
                    Math.floor(far.toDouble()).toFloat() + 0.5f
                } else {
                    Math.rint(far.toDouble()).toFloat()
                }
                // Points packed as (x bits << 32) | y bits.
                val topLinePoint1 = (java.lang.Float.floatToRawIntBits(close).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(focusRect.top).toLong() and 4294967295L)
                val topLinePoint2 = (java.lang.Float.floatToRawIntBits(close).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(focusRect.bottom).toLong() and 4294967295L)

                val canvas = drawScope.drawParams.canvas
                var paint = drawScope.strokePaint
                // The paint is created once and cached on the draw scope. Later draws reuse it and
                // reset the attributes below.
                if (paint == null) {
                    paint = AbstractShape.createPaint()
                    paint.setStyle(1)
                    drawScope.strokePaint = paint
                }
                val paint2 = paint.nativePaint
                // The brush is applied with the cursor alpha and the drawing size before the
                // remaining stroke attributes are checked.
                insets.applyTo(lineWidth, drawScope.size(), paint)
                // Each attribute is written only when it differs from the wanted value, which
                // avoids repeated setter calls on the cached paint.
                if (paint.colorFilter != null) {
                    paint.setColorFilter(null)
                }
                if (paint.blendMode != 3) {
                    paint.setBlendMode(3)
                }
                if (paint2.strokeWidth != rectRadius) {
                    paint.setStrokeWidth(rectRadius)
                }
                if (paint2.strokeMiter != 4.0f) {
                    paint2.strokeMiter = 4.0f
                }
                if (paint.strokeCap() != 0) {
                    paint.setStrokeCap(0)
                }
                if (paint.strokeJoin() != 0) {
                    paint.setStrokeJoin(0)
                }
                if (!paint2.isFilterBitmap) {
                    paint.setFilterQuality(1)
                }

                // Draws a vertical line at x = close from the rect's top to its bottom.
                canvas.drawLine(topLinePoint1, topLinePoint2, paint)
            }

            Unit
        }
        5 -> {
            val receipts = first as LinkedHashMap<String, PurchasesError>
            val receipt = second as Receipt
            val errorCount = third as Ref.IntRef
            val completion = fourth as SubscriptionLambda
            val productInfo = fifth as LinkedHashMap<Any?, Any?>

            val purchasesError = p0 as PurchasesError
            val errorDesc = ErrorLogMessage(LogEvent.AMAZON_ERROR, purchasesError, 5)
            logEvent(LogEvent.AMAZON_ERROR) { errorDesc.invoke() }

            // Each error is stored under its receipt id. A repeated id overwrites the earlier
            // error.
            receipts[receipt.receiptId] = purchasesError

            // Only the call that decrements the shared counter to exactly zero calls completion.
            // For example, starting at 2, the second error triggers it. A counter that is already
            // zero goes negative and never completes.
            if (--errorCount.element == 0) {
                completion.invoke(productInfo, receipts)
            }

            Unit
        }
        6 -> {
            val callbackHandlerContainer = first as PurchaseLauncher
            val activity = second as Activity
            val upgradeProductInfo = third as String
            val paywallPresentationData = fourth as PurchaseParams
            val listener = fifth as Descriptor
            // A null argument starts the purchase with the launcher's session and two callbacks
            // built around the same launcher. A non-null error goes to the error listener, if
            // there is one, and no purchase starts.
            val purchasesError = p0 as PurchasesError?

            if (purchasesError == null) {
                callbackHandlerContainer.billing.startPurchase(
                    callbackHandlerContainer.session,
                    activity,
                    upgradeProductInfo,
                    paywallPresentationData,
                    SwitchLambda3(
                        callbackHandlerContainer,
                        paywallPresentationData,
                        listener,
                        6,
                    ),
                    DispatchingFunction(
                        callbackHandlerContainer,
                        13,
                    ),
                )
            } else {
                val listener = callbackHandlerContainer.errorListener()

                listener?.onError(purchasesError)
            }

            Unit
        }
        7 -> {
            val scopeAccessor = first as EditorValue
            val nodeAccessor = second as EditorNodeHolder
            val paintCache = third as EditProcessor
            val nodeWrapper = fourth as TextEditDispatch

            val layoutNode = fifth as (Any?) -> Any?
            val cactusScope = p0 as EditorBinding
            // The captured value, processor, dispatch and change callback are copied into the
            // binding. Text state, selection state and the local value come from the holder's
            // node, and all three are null when there is no node.
            val node = nodeAccessor.node

            cactusScope.value = scopeAccessor

            cactusScope.processor = paintCache

            cactusScope.dispatch = nodeWrapper

            cactusScope.onValueChange = layoutNode

            cactusScope.textState = node?.textState
            cactusScope.selectionState = node?.selectionState

            // The local value is read for the node under editorLocal through NodeChainUtil.
            cactusScope.localValue =
                if (node != null) NodeChainUtil.currentValueOf(node, LocalKeys.editorLocal) as LocalValue else null

            Unit
        }
        8 -> {
            val setHiddenViewExists = first as () -> Any?
            val activity = second as NativeUISession
            val relativePath = third as String
            val sendJsEvent = fourth as MultiCaseLambda
            val nativeContext = fifth as Map<String, Any?>
            val isShowing = p0 as Boolean
            // setHiddenViewExists is called only when isShowing is true, because &&
            // short-circuits.
            val hasHiddenView = isShowing && setHiddenViewExists() as Boolean

            if (hasHiddenView) activity.hiddenViews.add(relativePath)

            // shown is true only when the hidden view exists and tryHandoff succeeds. tryHandoff
            // is never attempted otherwise.
            sendJsEvent.invoke(
                JSONObject().put("shown", hasHiddenView && activity.tryHandoff(relativePath, nativeContext as Map<String, android.view.View>)),
            )

            Unit
        }
        9 -> {
            val onLoaded = first as ImageDrawCallback
            val session = second as ViewSnapshotter
            val relativePath = third as String
            val gen = fourth as ViewCopy
            val webView = fifth as WebView
            val isShowing = p0 as Boolean
            if (!isShowing) {
                // When not showing, onLoaded receives true only if relativePath has no pending
                // token and the snapshotter's overlay is not this very copy, compared by identity.
                onLoaded.invoke(!session.pendingTokens.contains(relativePath) && session.overlay !== gen)
            } else {
                val observer = webView.viewTreeObserver
                val done = Ref.BooleanRef()
                val listenerRef = Ref.ObjectRef<android.view.ViewTreeObserver.OnDrawListener?>()
                val preDraw = WebViewDrawListener(webView, done, observer, listenerRef, session, gen, relativePath, onLoaded)
                // The ref is filled before the listener is registered, so the listener and the
                // delayed runnable both see the same registered instance.
                listenerRef.element = preDraw
                observer.addOnDrawListener(preDraw)
                // invalidate requests a draw, which gives the on-draw listener a chance to fire.
                // The runnable posted 250 ms later shares the done flag with it.
                webView.invalidate()
                webView.postDelayed(PreDrawRunnable(done, observer, listenerRef, session, gen, relativePath, onLoaded, 1), 250L)
            }
            Unit
        }
        else -> {
            val hiddenViews = second as Ref.ObjectRef<Any?>
            val response = fifth as Ref.BooleanRef
            val activity = first as CaptureRequest
            val relativePath = third as ViewSnapshotter
            val safeBridge = fourth as BridgeHandle
            // When true, the function held in hiddenViews is invoked with an empty item list and
            // 0. If the ref is still unset, UninitializedPropertyAccessException is thrown. When
            // false, respondEmpty runs with the response flag, request, snapshotter and bridge.
            if (p0 as Boolean) {
                val sample = hiddenViews.element
                    ?: throw UninitializedPropertyAccessException("lateinit property sample has not been initialized")
                (sample as (Any?, Any?) -> Any?).invoke(EmptyItemList.instance, 0)
            } else {
                ViewSnapshotter.respondEmpty(response, activity, relativePath, safeBridge)
            }
            Unit
        }
    }

    /**
     * Places product ids, settings, offerings JSON, the error callback and the success callback
     * into first to fifth, which is the order kind 1 reads them in.
     */
    constructor(
        productIds: LinkedHashSet<*>?,
        settings: AppSettings?,
        offeringsJson: JSONObject?,
        request: OfferingsRequest?,
        flag: Boolean,
        onError: SwitchLambda?,
        onSuccess: OfferingsReceiver?,
    ) : this(productIds, settings, offeringsJson, onError, onSuccess, 1)

    /**
     * Reorders the parameters into the slots the last branch reads: request first, sample ref
     * second, snapshotter third, bridge fourth and response flag fifth.
     */
    internal constructor(
        sample: Ref.ObjectRef<*>?,
        response: Ref.BooleanRef?,
        request: CaptureRequest?,
        snapshotter: ViewSnapshotter?,
        bridge: BridgeHandle?,
    ) : this(request, sample, snapshotter, bridge, response, 10)

    // Writes the message at the level the event maps to; errors are always written.
    private fun logEvent(event: LogEvent, message: () -> Any?) {
        // eventCases maps each event's ordinal to a case number. The message lambda is evaluated
        // only once its level passes, so skipped levels cost no string building. A case number
        // that is not listed throws NoWhenBranchMatchedException.
        when (LogEventIndex.eventCases[event.ordinal]) {
            1, 5, 8, 9 -> if (LogConfig.level <= LogLevel.DEBUG) {
                PurchasesLogger.handler.d("[Purchases] - " + LogLevel.DEBUG.name, message() as String)
            }
            2, 6, 12, 14 -> PurchasesLogger.handler.e("[Purchases] - ERROR", message() as String, null)
            3, 10, 11, 13 -> if (LogConfig.level <= LogLevel.WARN) {
                PurchasesLogger.handler.w("[Purchases] - " + LogLevel.WARN.name, message() as String)
            }
            4, 7 -> if (LogConfig.level <= LogLevel.INFO) {
                PurchasesLogger.handler.i("[Purchases] - " + LogLevel.INFO.name, message() as String)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
