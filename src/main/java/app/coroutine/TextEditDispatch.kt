/*
 * Implements one function object whose behavior is picked by the integer kind: kinds 0 through 28
 * have their own bodies, and any other kind runs the request-tracker error body at the end of
 * invoke. invoke casts first, second, third and its argument to the types that kind expects, so an
 * instance must be built with values that match its kind, or the casts throw ClassCastException.
 * The bodies cover scroll and fling consumption, canvas drawing, back-callback registration, store
 * transaction mapping, layout placement, paywall tier and switch events, purchase, login and
 * restore callbacks, and text-field value updates, drawing and key handling. Kind 27 hands off to
 * applyEdit, which runs a key command against a prepared selection and may rewrite the input's
 * undo and redo stacks. An instance holds no state beyond its three captured values, so every
 * change lands in the objects passed in, such as Ref holders, mutable values and managers.
 */
package app.coroutine

import analytics.UiEvent
import analytics.UiEventType
import android.content.Context
import androidx.fragment.app.g0_2
import androidx.lifecycle.x_2
import animation.AnimationProgress
import badges.BadgeAlignment
import billing.ProductLookup
import cache.PurchaseCache
import com.google.android.gms.internal.auth_blockstore.zzaa
import com.ironsource.Fe
import com.ironsource.fi_2
import com.ironsource.qe_2
import common.Cell
import components.DeleteCommandFactory
import components.SwitchConfig
import core.Backend
import core.Delay
import core.LogHandlers
import core.LogIntent
import core.LogIntentMapping
import core.LogSettings
import core.PostRequest
import customer.CustomerInfoCallback
import dispatch.MainDispatcher
import dispatch.TransactionLoader
import drawing.FillStyle
import drawing.PaintScope
import editing.CommitText
import editing.FieldValue
import editing.InputSession
import editing.OffsetMap
import endpoints.Endpoint
import endpoints.EndpointPaths
import errors.PurchaseErrorCallback
import formatting.ProductText
import graphics.ColorValue
import graphics.DrawCanvas
import graphics.DrawPaint
import graphics.DrawPath
import graphics.TextShadow
import handlers.RedemptionResultHandler
import handlers.RequestTracker
import interaction.InteractionState
import io.sysatix.capacitorjs.plugins.liveupdate.classes.results.FetchLatestBundleResult
import io.sysatix.capacitorjs.plugins.liveupdate.providers.ionic.LiveUpdateIonicManager
import java.util.Collections
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import layout.LayoutModifiers
import layout.MeasuredItem
import layout.PlacementScope
import listeners.RedemptionListener
import logging.LogLines
import model.PricingPhase
import model.PurchaseState
import model.StorePurchase
import modifiers.UiModifier
import navigation.BackDispatcher
import navigationeffects.BackCallback
import navigationeffects.CallbackDisposer
import offerings.FetchContext
import paywall.MainThreadPoster
import paywall.PaywallTracker
import paywall.PreferencesModel
import paywall.TierSelection
import paywall.WebRedemptionHelper
import placement.PlacementStep
import products.ProductStore
import purchases.CacheFetchPolicy
import app.dispatch.CustomerInfo
import purchases.CustomerInfoHelper
import purchases.ErrorDispatch
import purchases.ErrorForward
import app.dispatch.LogLevel
import purchases.LogText
import purchases.OfferKind
import purchases.PostReason
import purchases.ProductKind
import purchases.PurchaseContext
import purchases.PurchaseFoundCallback
import purchases.PurchasesCore
import app.dispatch.PurchasesError
import purchases.PurchasesErrorCode
import purchases.PurchasesState
import purchases.RestoreStep
import purchases.ResultCallback
import redemption.RedemptionLink
import relay.ErrorRelay
import restore.RestoreRequest
import runtime.IntValue
import runtime.MutableValue
import runtime.ReadableValue
import selection.PreparedSelection
import shapes.RectMaker
import sorting.PurchaseOrder
import storage.DeviceCache
import store.PeriodTypeMapping
import store.ProductIndex
import store.StoreTransactionItem
import style.Decoration
import style.UnspecifiedForeground
import tasks.IdentityManager
import tasks.PendingAction
import text.Paragraphs
import text.StyledRange
import text.TextRange
import text.TextSpanStyle
import textinput.FieldState
import textinput.KeyCommand
import textinput.KeyInput
import textinput.SuspendedCall
import tiers.Tier
import tiers.TierConfig
import tracking.EventSink
import widgets.MeasureBlock

/** Shared function object whose body is chosen by [kind]; [first], [second] and [third] are its captured values. */
class TextEditDispatch(val first: Any?, val second: Any?, val third: Any?, val kind: Int) :
    (Any?) -> Any? {
    /**
     * Builds a kind 0 instance: node, job and scopeRef become first, second and third, and
     * dispatchScope is not kept.
     */
    constructor(node: ScrollNode, dispatchScope: ScrollDispatchScope, job: Job, scopeRef: ScrollScopeRef) :
        this(node, job, scopeRef, 0)

    /**
     * Builds a kind 7 instance: state, steps and extraSteps become first, second and third, and
     * flag is not kept.
     */
    constructor(state: MutableValue<*>, steps: ArrayList<*>, extraSteps: List<*>, flag: Boolean) :
        this(state, steps, extraSteps, 7)

    /**
     * Builds a kind 1 instance: previous, consumer and velocity become first, second and third,
     * and owner is not kept.
     */
    constructor(previous: Ref.FloatRef, consumer: ScrollConsumer, velocity: Ref.FloatRef, owner: FlingOwner) :
        this(previous, consumer, velocity, 1)

    /**
     * Most kinds return Unit. Kinds 5, 8, 13 and 25 return a built object, and kinds 2 and 10
     * return whatever the forwarded call returns. A null or wrongly typed argument for a kind that
     * casts it to a non-null type throws at the cast.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            // Kind 0 scrolls by the float argument along the node's direction and cancels the job
            // when the scroll is not fully consumed.
            0 -> {
                val node = first as ScrollNode
                val job = second as Job
                val scopeRef = third as ScrollScopeRef
                val floatValue = p as Float
                // The sign is applied before scrolling and applied again to the result, so
                // consumed is in the same frame as the argument. For example, with p = 10 and a
                // reversed node, the scroll request is -10, and a consumed -6 becomes 6 for the
                // comparison.
                val direction = if (node.isForward) 1.0f else -1.0f
                val scaled = direction * floatValue
                val logic = node.scrollingLogic
                // The scalar is turned into an offset, then reversed if the logic needs it; the
                // result of performScroll goes through the same reversal before it is turned back
                // into a float.
                val offset = logic.reverseIfNeeded(logic.toOffset(scaled))
                val target = scopeRef.logic
                val consumed =
                    logic.toFloat(logic.reverseIfNeeded(target.performScroll(target.scrollScope, offset, 1))) * direction
                // Only magnitudes are compared. With p = 10 and consumed = 6, the job is
                // cancelled; with consumed = 10 it keeps running. A zero argument never cancels,
                // because nothing is smaller than zero in magnitude.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    val cancellation = CancellationException(
                        "Scroll animation cancelled because scroll was not consumed ($consumed < $floatValue)"
                    )
                    // Sets the cause to null explicitly. Throwable allows initCause only once, and
                    // the message-only constructor leaves the cause unset, so this call is
                    // allowed.
                    cancellation.initCause(null)
                    // The job is cancelled with this exception, so anything observing the
                    // cancellation sees the consumed and requested amounts in its message.
                    job.cancel(cancellation)
                }
                Unit
            }

            // Kind 1 runs once per animation frame. It feeds the change since the last frame to
            // the consumer, records the position and velocity, and stops the animation when the
            // consumer leaves too much of the change unused.
            1 -> {
                val previous = first as Ref.FloatRef
                val consumer = second as ScrollConsumer
                val velocity = third as Ref.FloatRef
                val progress = p as AnimationProgress
                // The delta is relative to the last recorded value. For example, previous 40 and
                // current 55 give a delta of 15.
                val delta = (progress.valueState.value as Number).toFloat() - previous.element
                val consumedDelta = consumer.consume(delta)
                // previous is advanced to the current value whether or not the consumer used the
                // delta, so the next frame's delta covers only that frame.
                previous.element = (progress.valueState.value as Number).toFloat()
                // The velocity vector is turned back into a scalar through the animation's
                // converter and stored for the caller to read after the animation ends.
                velocity.element = (progress.converter.fromVector.invoke(progress.velocityVector) as Number).toFloat()
                // Tolerates up to half a unit of unused delta. With delta 15, a consumed 14.6
                // leaves 0.4 and the animation continues, while a consumed 14 leaves 1 and the
                // animation is cancelled.
                if (Math.abs(delta - consumedDelta) > 0.5f) {
                    progress.cancel()
                }
                Unit
            }

            // Kind 2 forwards the three values and the argument to Fe.m and returns its result.
            2 -> Fe.m(first as Fe, second as Ref.ObjectRef<Any?>, third as Context, p as qe_2)

            // Kind 3 receives the list of in-app products and does no work inline. It posts an
            // fi_2 built from the map, the list, the callback and 22 to the lookup's
            // MainDispatcher.
            3 -> {
                val lookup = first as ProductLookup
                val byId = second as LinkedHashMap<*, *>
                val callback = third as ProductsCallback
                val inAppProducts = p as List<*>
                MainDispatcher.post(lookup.dispatcher as MainDispatcher, fi_2(byId, inAppProducts, callback, 22))
                Unit
            }

            // Kind 4 draws path clipped to the clip path. save and restore bracket the clip, so it
            // does not affect anything drawn afterwards on the same canvas.
            4 -> {
                val clip = first as DrawPath
                val path = second as DrawPath
                val paint = third as DrawPaint
                val scope = p as PaintScope
                val canvas = scope.drawContext().canvas()
                canvas.save()
                canvas.clipPath(clip, 0)
                canvas.drawPath(path, paint)
                canvas.restore()
                Unit
            }

            // Kind 5 registers callback with the dispatcher under owner. It returns a
            // CallbackDisposer wrapping the same callback, which the caller keeps as the handle
            // for that registration.
            5 -> {
                val dispatcher = first as BackDispatcher
                val owner = second as x_2
                val callback = third as BackCallback
                dispatcher.addCallback(owner, callback)
                CallbackDisposer(callback, 0)
            }

            // Kind 6 turns a map of active purchases, keyed by hashed token, into a flat list of
            // StoreTransactionItem and passes it to the callback.
            6 -> {
                val loader = first as TransactionLoader
                val callback = second as TransactionsCallback
                val products = third as ProductIndex
                val activePurchasesByHashedToken = p as Map<*, *>
                // The cache's view of these purchases decides isNew: a purchase absent from this
                // collection is reported as new.
                val known = (loader.purchaseCache as PurchaseCache).cachedPurchases(activePurchasesByHashedToken)
                // Pending purchases are dropped before mapping, so they produce no items at all.
                val settled = (activePurchasesByHashedToken.values as Iterable<*>).filter {
                    (it as StorePurchase).state != PurchaseState.PENDING
                }
                val transactions = settled.flatMap { item ->
                    val purchase = item as StorePurchase
                    val isNew = !known.contains(purchase)
                    val type = purchase.type
                    val productIds = purchase.productIds
                    // Only subscriptions get an expiration, set one day after the current time.
                    // For example, a current time of T ms gives T + 86,400,000 ms. The current
                    // time is read again for each purchase, and every other type gets null.
                    val expiration: Date? = when (type) {
                        ProductKind.SUBS -> {
                            val now = Date().time
                            Date(TimeUnit.DAYS.toMillis(1L) + now)
                        }

                        else -> null
                    }
                    val offerKind: OfferKind
                    // The offer kind is read from pricing phases only when the purchase has
                    // exactly one product id. A purchase with zero or several ids is NORMAL.
                    if (productIds.size != 1) {
                        offerKind = OfferKind.NORMAL
                    } else {
                        // Only the first pricing phase of the stored product counts. A product
                        // missing from the store, or one with no phases, leaves periodType null,
                        // which gives NORMAL.
                        val stored = (loader.productStore as ProductStore).findProduct(purchase.mainProductId)
                        val phases = stored?.details?.phases
                        val phase = if (phases != null) phases.firstOrNull() as PricingPhase? else null
                        val periodType = phase?.periodType()
                        // Maps the period type to 1 (trial), 2 or 3 (intro); -1 means no period type.
                        val index = if (periodType == null) -1 else PeriodTypeMapping.indices[periodType.ordinal]
                        // Index -1 gives NORMAL, 1 gives TRIAL, and 2 or 3 give INTRO. Any other
                        // index throws g0_2(0).
                        offerKind = if (index != -1) {
                            if (index != 1) {
                                if (index != 2 && index != 3) {
                                    throw g0_2(0)
                                }
                                OfferKind.INTRO
                            } else {
                                OfferKind.TRIAL
                            }
                        } else {
                            OfferKind.NORMAL
                        }
                    }
                    (productIds as List<String>).map { id ->
                        val product = products.byId[id]
                        // A product id absent from products.byId still yields an item, with a null
                        // title and an empty entitlement list.
                        val title = product?.title
                        val entitlements = if (product != null) product.entitlements else emptyList<Any?>()
                        // Each product id yields one item. All items from one purchase share its
                        // expiration, isNew and offerKind, so a purchase with ids [a, b] gives two
                        // NORMAL items.
                        StoreTransactionItem(id, title, purchase, entitlements, expiration, isNew, offerKind)
                    }
                }
                // The callback runs synchronously with the flattened list. The list is empty when
                // the map is empty or every purchase is pending.
                callback.invoke(transactions)
                Unit
            }

            // Kind 7 runs a placement pass: it runs every step in steps, then every step in
            // extraSteps, in index order.
            7 -> {
                val state: ReadableValue<*> = first as MutableValue<*>
                val steps = second as ArrayList<*>
                val extraSteps = third
                val scope = p as PlacementScope
                // inPlacement is true only while the steps run and is reset to false after the
                // last extra step. This code has no try/finally, so a step that throws leaves it
                // true.
                scope.inPlacement = true
                val size = steps.size
                for (i in 0 until size) {
                    (steps[i] as PlacementStep).place(scope)
                }
                val extraSize = (extraSteps as Collection<*>).size
                for (i in 0 until extraSize) {
                    ((extraSteps as List<*>)[i] as PlacementStep).place(scope)
                }
                scope.inPlacement = false
                state.value
                Unit
            }

            // Kind 8 returns a new modifier. It wraps the argument with a layout whose measure
            // block captures the interaction state, the counter and the preferences model.
            8 -> {
                val model = first as PreferencesModel
                val interaction = second as InteractionState
                val counter = third as IntValue
                val modifier = p as UiModifier
                LayoutModifiers.withLayout(modifier, MeasureBlock(interaction, counter, model, 0))
            }

            // Kind 9 places a badge item with x = 0 and a vertical offset chosen by the alignment.
            9 -> {
                val item = first as MeasuredItem
                val alignment = second as BadgeAlignment
                val offset = third as Float?
                val scope = p as PlacementScope
                val height = item.height
                // A null offset counts as 0. With height 40, a top alignment then gives y = -20
                // and a bottom alignment gives y = 20.
                val floatValue = offset ?: 0.0f
                // Top alignments move the item up by half of (height - offset), and bottom
                // alignments move it down by the same amount. For example, height 40 and offset 10
                // give -15 or 15. Center, leading and trailing give 0, and any other value throws
                // g0_2(0).
                val y = when (alignment) {
                    BadgeAlignment.TOP, BadgeAlignment.TOP_LEADING, BadgeAlignment.TOP_TRAILING ->
                        (-((height - floatValue) / 2)).roundToInt()

                    BadgeAlignment.BOTTOM, BadgeAlignment.BOTTOM_LEADING, BadgeAlignment.BOTTOM_TRAILING ->
                        ((height - floatValue) / 2).roundToInt()

                    BadgeAlignment.CENTER, BadgeAlignment.LEADING, BadgeAlignment.TRAILING -> 0
                    else -> throw g0_2(0)
                }
                PlacementScope.placeItem(scope, item, 0, y)
                Unit
            }

            // Kind 10 forwards the three values and the argument to LiveUpdateIonicManager.a and
            // returns its result.
            10 -> LiveUpdateIonicManager.a(
                first as LiveUpdateIonicManager, second as String?,
                third as FetchLatestBundleResult?, p as String?
            )

            // Kind 11 handles a tap on a tier. It logs a TAB event from the current tier config to
            // the chosen one, then stores the chosen tier and its config.
            11 -> {
                val tracker = first as PaywallTracker
                val selection = second as TierSelection
                val selectedTier = third as MutableValue<Any?>
                val tier = p as Tier
                val config = tier.config
                var displayName: String? = tier.displayName
                // A blank display name, such as one made only of spaces, is treated as absent, and
                // the event label falls back to tier.name.
                if (tier.displayName.isBlank()) {
                    displayName = null
                }
                val tierDisplayName = displayName ?: tier.name
                // The "from" package is read before selectedTierConfig is overwritten at the end
                // of this kind. Reversing that order would make the from and to ids in the event
                // identical.
                val fromPackage = (selection.selectedTierConfig.value as TierConfig).offerPackage
                val toPackage = config.offerPackage
                tracker.trackEvent(
                    UiEvent(
                        UiEventType.TAB, "tier_selector", tierDisplayName,
                        fromPackageId = fromPackage.identifier,
                        toPackageId = toPackage.identifier,
                        fromProductId = fromPackage.product?.let { ProductText.productIdOf(it) },
                        toProductId = toPackage.product?.let { ProductText.productIdOf(it) }
                    )
                )
                // Both the tier and its config are updated, after tracking, so the two mutable
                // values stay in step.
                selectedTier.value = tier
                selection.selectedTierConfig.value = config
                Unit
            }

            // Kind 12 does not invoke the callback here. It wraps the callback and error in an
            // ErrorRelay and hands it to the poster.
            12 -> {
                val poster = first as MainThreadPoster
                val callback = second as (Any?) -> Any?
                val error = third as PurchasesError
                poster.post(ErrorRelay(callback, error, 2))
                Unit
            }

            // Kind 13 returns a new PurchaseContext. The first five fields are copied from the
            // argument, and the last three are replaced by first, second and third; the argument
            // itself is not modified.
            13 -> {
                val context = p as PurchaseContext
                PurchaseContext(
                    context.offeringIdentifier, context.placementIdentifier, context.targeting, context.variantId,
                    context.revisionId, first as String?, second as String?, third as String?
                )
            }

            // Kind 14 writes the customer info to the device cache for the user id before calling
            // the callback, so the callback runs after the cache is updated.
            14 -> {
                val helper = first as CustomerInfoHelper
                val appUserId = second as String?
                val callback = third as (Any?) -> Any?
                val customerInfo = p as CustomerInfo
                (helper.cache as DeviceCache).cacheCustomerInfo(appUserId, customerInfo)
                callback.invoke(customerInfo)
                Unit
            }

            // Kind 15 bundles core, the user id, the finish function and the listener into a
            // PendingAction. It runs the action at once when there is no blockstore client, and
            // otherwise launches a coroutine that first requests the stored user id key.
            15 -> {
                val core = first as PurchasesCore
                val appUserId = second as String?
                val listener = third as Cell
                val finish = p as () -> Any?
                val blockstore = core.blockstore
                val action = PendingAction(core, appUserId, finish, listener, 3)
                val client = blockstore.client as zzaa?
                if (client == null) {
                    action.invoke()
                } else {
                    ArrayList<Any?>()
                    val keys = listOf("com.revenuecat.purchases.app_user_id")
                    // The request asks for exactly one key, the stored app user id. The
                    // SuspendedCall receives the client, this request and the pending action.
                    val request = RestoreRequest(keys, false)
                    (blockstore.scope as CoroutineScope).launch(
                        block = SuspendedCall(client, request, action, null, 5) as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }

            // Kind 16 starts a web purchase redemption. It logs at DEBUG, builds a POST body from
            // the link's token and the current user id, and queues the request on the backend.
            16 -> {
                val core = first as PurchasesCore
                val link = second as RedemptionLink
                val listener = third as RedemptionListener
                val redemption = core.webRedemption
                val level = LogLevel.DEBUG
                val handler = LogHandlers.current
                // The message is logged only when the configured threshold is DEBUG or lower, and
                // the prefix is added at that point.
                if (LogSettings.level <= level) {
                    LogLines.logWithPrefix(
                        level, StringBuilder("[Purchases] - "), handler, "Starting web purchase redemption."
                    )
                }
                val appUserId = (redemption.identity as IdentityManager).currentAppUserId()
                val backend = redemption.backend as Backend
                val redemptionToken = link.redemptionToken
                // The result handler captures the user id read before the request is built, so the
                // response is matched to the user who started the redemption.
                val resultHandler = RedemptionResultHandler(redemption, appUserId, listener, 4)
                val path = EndpointPaths.resolvePath(Endpoint.webRedemption, 3)
                // The body holds exactly two fields: the redemption token from the link and the
                // current app user id.
                val body = mapOf(Pair("redemption_token", redemptionToken), Pair("app_user_id", appUserId))
                val request = PostRequest(backend, body, appUserId, path, 1)
                // Queueing happens while holding the backend's monitor, so updates to its queue
                // and callback map do not interleave with other code that also synchronizes on the
                // backend.
                synchronized(backend) {
                    backend.enqueue(backend.queue, request, backend.callbacks, path, resultHandler, Delay.NONE)
                }
                Unit
            }

            // Kind 17 finishes a login. On error it dispatches the error and calls done. On
            // success it resets part of the state, refreshes offerings, customer info and
            // entitlements, marks backup data as changed, and then calls done.
            17 -> {
                val core = first as PurchasesCore
                val done = second as () -> Any?
                val callback = third as LogInCallback
                val error = p as PurchasesError?
                if (error != null) {
                    // The error path skips every refresh. done is still called, so the caller's
                    // completion runs on both paths.
                    core.dispatch(ErrorDispatch(3, callback, error))
                    done.invoke()
                } else {
                    // The state is replaced while holding core's monitor. The replacement is a
                    // copy built from an empty map, false and 29, so concurrent readers that also
                    // lock core see either the old or the new state.
                    synchronized(core) {
                        val state = core.stateHolder.current()
                        val empty = Collections.emptyMap<Any?, Any?>()
                        core.setState(PurchasesState.copyWith(state, empty, false, 29))
                    }
                    // The user id and the background flag are read after the state reset, so the
                    // fetches use values current after the login.
                    val appUserId = core.identityManager.currentAppUserId()
                    val fetchContext = FetchContext.IdentityChange
                    val inBackground = core.stateHolder.current().appInBackground
                    val offerings = core.offeringsManager
                    offerings.fetch(inBackground, appUserId, fetchContext, false)
                    // Customer info is fetched with FETCH_CURRENT, and the login callback is
                    // passed in, so the caller's result comes from this retrieval.
                    core.customerInfoHelper.retrieve(
                        appUserId, CacheFetchPolicy.FETCH_CURRENT, inBackground, core.fetchOptions(), false, callback
                    )
                    core.entitlementsSyncer.sync(appUserId, inBackground, null, null)
                    core.backupManager.dataChanged()
                    // done is called last on the success path, after all refreshes have been
                    // started.
                    done.invoke()
                }
                Unit
            }

            // Kind 18 dispatches an ErrorForward for the listener and error through core, then
            // calls done.
            18 -> {
                val core = first as PurchasesCore
                val done = second as () -> Any?
                val listener = third as Cell
                val error = p as PurchasesError
                core.dispatch(ErrorForward(listener, error, 1))
                done.invoke()
                Unit
            }

            // Kind 19 handles the purchases found for a restore. An empty list logs a message and
            // returns customer info, and a non-empty list posts each purchase to the backend.
            19 -> {
                val core = first as PurchasesCore
                val callback = second as CustomerInfoCallback
                val appUserId = third as String?
                val allPurchases = p as List<StorePurchase>
                if (allPurchases.isEmpty()) {
                    val intent = LogIntent.DEBUG
                    val message = LogText(intent, 8)
                    // The DEBUG intent is mapped through LogIntentMapping.indices to a group:
                    // debug, error, warn or info. Debug, warn and info check LogSettings.level,
                    // but the error group logs unconditionally. An index outside the listed groups
                    // throws g0_2(0).
                    when (LogIntentMapping.indices[intent.ordinal]) {
                        1, 5, 8, 9 -> {
                            val level = LogLevel.DEBUG
                            val handler = LogHandlers.current
                            if (LogSettings.level <= level) {
                                handler.debug(
                                    LogLines.prefixFor(level, StringBuilder("[Purchases] - ")),
                                    message.invoke() as String
                                )
                            }
                        }

                        2, 6, 12, 14 ->
                            LogHandlers.current.error("[Purchases] - ERROR", message.invoke() as String, null)

                        3, 10, 11, 13 -> {
                            val level = LogLevel.WARN
                            val handler = LogHandlers.current
                            if (LogSettings.level <= level) {
                                handler.warn(
                                    LogLines.prefixFor(level, StringBuilder("[Purchases] - ")),
                                    message.invoke() as String
                                )
                            }
                        }

                        4, 7 -> {
                            val level = LogLevel.INFO
                            val handler = LogHandlers.current
                            if (LogSettings.level <= level) {
                                handler.info(
                                    LogLines.prefixFor(level, StringBuilder("[Purchases] - ")),
                                    message.invoke() as String
                                )
                            }
                        }

                        else -> throw g0_2(0)
                    }
                    // With nothing to restore, the callback still receives customer info, taken
                    // from cache or fetched according to CACHED_OR_FETCHED.
                    core.fetchCustomerInfo(CacheFetchPolicy.CACHED_OR_FETCHED, false, callback)
                } else {
                    // Purchases are posted in the order PurchaseOrder(17) gives them. Each post
                    // gets two RestoreStep callbacks, kinds 0 and 1, that both carry the full
                    // sorted list and the purchase being posted.
                    val sorted = allPurchases.sortedWith(PurchaseOrder(17) as Comparator<in StorePurchase>)
                    for (purchase in sorted) {
                        core.postHandler.postToBackend(
                            purchase, null, null, true, appUserId, PostReason.RESTORE, false,
                            RestoreStep(sorted, purchase, core, callback, 0),
                            RestoreStep(sorted, purchase, core, callback, 1)
                        )
                    }
                }
                Unit
            }

            // Kind 20 finishes the redemption request with no error and the start time, then
            // passes the customer info to the callback.
            20 -> {
                val helper = first as WebRedemptionHelper
                val startedAt = second as Date?
                val callback = third as ResultCallback
                val customerInfo = p as CustomerInfo
                helper.finishRequest(null, startedAt)
                callback.invoke(customerInfo)
                Unit
            }

            // Kind 21 is the error counterpart of kind 20: the error goes to finishRequest and
            // then to the callback.
            21 -> {
                val helper = first as WebRedemptionHelper
                val startedAt = second as Date?
                val callback = third as ResultCallback
                val error = p as PurchasesError
                helper.finishRequest(error, startedAt)
                callback.invoke(error)
                Unit
            }

            // Kind 22 turns a switch toggle into 1 or 0. It updates and logs only when that value
            // differs from the stored state for the key.
            22 -> {
                val model = first as PreferencesModel
                val config = second as SwitchConfig
                val sink = third as EventSink
                val booleanValue = if (p as Boolean) 1 else 0
                // A toggle to the value already stored does nothing, so repeating the same value
                // logs one event at most.
                if (booleanValue != model.switchState(config.key)) {
                    // The option label is the entry at index 0 or 1. For example, switching on
                    // with a one-element options list passes null, along with the fallback and the
                    // key.
                    model.updateSwitch(
                        booleanValue, config.options.getOrNull(booleanValue) as String?, config.fallback, config.key
                    )
                    sink.log(UiEvent(UiEventType.SWITCH, config.name, if (booleanValue != 0) "on" else "off"))
                }
                Unit
            }

            // Kind 23 stores every new field value, but calls onTextChange only when the text
            // differs from the last stored text.
            23 -> {
                val onTextChange = first as (Any?) -> Any?
                val valueState = second as MutableValue<Any?>
                val textState = third as MutableValue<Any?>
                val value = p as FieldValue
                valueState.value = value
                // The comparison uses the previous textState, read before it is overwritten. A
                // change that only moves the selection in "ab" updates valueState and leaves
                // onTextChange uncalled.
                val unchanged = (textState.value as String?) == value.text.content
                val text = value.text
                textState.value = text.content
                if (!unchanged) {
                    onTextChange.invoke(text.content)
                }
                Unit
            }

            // Kind 24 draws a text field: at most one highlight, then the paragraphs, clipped to
            // the layout when they overflow. Nothing is drawn while the state has no layout proxy.
            24 -> {
                val unspecified = UnspecifiedForeground.instance
                val state = first as FieldState
                val selection = (second as FieldValue).selection
                val offsetMap = third as OffsetMap
                val scope = p as PaintScope
                val proxy = state.layoutProxy()
                if (proxy != null) {
                    val canvas = scope.drawContext().canvas()
                    val preview = (state.selectionPreview.value as TextRange).packedValue
                    val deletion = (state.deletionPreview.value as TextRange).packedValue
                    val layout = proxy.value
                    val input = layout.input
                    val paragraphs = layout.paragraphs
                    val paint = state.highlightPaint
                    val highlight = state.highlightColor
                    // Only one highlight is drawn, in priority order: selection preview, then
                    // deletion preview, then the real selection. A collapsed range counts as
                    // absent and passes to the next one.
                    if (!TextRange.isCollapsed(preview)) {
                        paint.setColor(highlight)
                        // Offsets are mapped into transformed text before the path is built. When
                        // the mapped start and end are equal, no path is drawn.
                        val start = offsetMap.toTransformed(TextRange.min(preview))
                        val end = offsetMap.toTransformed(TextRange.max(preview))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!TextRange.isCollapsed(deletion)) {
                        val textColor = input.style.color()
                        var boxed: ColorValue? = ColorValue(textColor)
                        // When the style color equals 16L, ColorValue.UNSET is used instead of the
                        // style color.
                        if (textColor == 16L) {
                            boxed = null
                        }
                        val color = if (boxed != null) boxed.value else ColorValue.UNSET
                        // The deletion highlight is the text color at one fifth of its own alpha.
                        // An opaque color gets alpha 0.2, and an alpha of 0.5 gets 0.1.
                        paint.setColor(ColorValue.withAlpha(color, ColorValue.alphaOf(color) * 0.2f))
                        val start = offsetMap.toTransformed(TextRange.min(deletion))
                        val end = offsetMap.toTransformed(TextRange.max(deletion))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!TextRange.isCollapsed(selection)) {
                        paint.setColor(highlight)
                        val start = offsetMap.toTransformed(TextRange.min(selection))
                        val end = offsetMap.toTransformed(TextRange.max(selection))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    }
                    // size packs the width in its high 32 bits and the height in its low 32 bits.
                    // Width 300 and height 50 unpack to 300 and 50, which are compared with the
                    // paragraph width and height.
                    val size = layout.size
                    val width = (size shr 32).toInt().toFloat()
                    // Clip when the text overflows its layout bounds, unless overflow mode 3 is set.
                    val clip = (width < paragraphs.width || paragraphs.exceededMaxLines ||
                        (size and 0xffffffffL).toInt() < paragraphs.height) && input.overflow != 3
                    if (clip) {
                        // The clip rectangle starts at offset 0, and its size packs the float bits
                        // of the width high and of the height low, the same layout that
                        // RectMaker.fromOffsetSize reads.
                        val widthBits = java.lang.Float.floatToRawIntBits((size shr 32).toInt().toFloat()).toLong()
                        val bounds = RectMaker.fromOffsetSize(
                            0L,
                            (java.lang.Float.floatToRawIntBits((size and 0xffffffffL).toInt().toFloat()).toLong()
                                and 0xffffffffL) or (widthBits shl 32)
                        )
                        // The canvas is saved only when clipping. The finally block restores only
                        // under the same condition, so save and restore stay paired.
                        canvas.save()
                        DrawCanvas.clipRect(canvas, bounds)
                    }
                    val spanStyle = input.style.spanStyle
                    val decoration = spanStyle.decoration
                    val foreground = spanStyle.foreground
                    // A null decoration, shadow or draw style is replaced by its NONE or fill
                    // default before painting.
                    val resolvedDecoration = decoration ?: Decoration.NONE
                    val shadow = spanStyle.shadow
                    val resolvedShadow = shadow ?: TextShadow.NONE
                    val drawStyle = spanStyle.drawStyle
                    val resolvedDrawStyle = drawStyle ?: FillStyle.instance
                    try {
                        val brush = foreground.brush()
                        // A foreground with a brush paints through it with the foreground alpha,
                        // or 1.0 when the foreground is the unspecified instance. Otherwise the
                        // paragraphs are painted with a solid color, or ColorValue.UNSET for the
                        // unspecified instance.
                        if (brush != null) {
                            Paragraphs.paintWithBrush(
                                paragraphs, canvas, brush,
                                if (foreground !== unspecified) foreground.alpha() else 1.0f,
                                resolvedShadow, resolvedDecoration, resolvedDrawStyle
                            )
                        } else {
                            Paragraphs.paintWithColor(
                                paragraphs, canvas,
                                if (foreground !== unspecified) foreground.color() else ColorValue.UNSET,
                                resolvedShadow, resolvedDecoration, resolvedDrawStyle
                            )
                        }
                    } finally {
                        // Restoring in finally keeps the clip from leaking onto the canvas even
                        // when painting throws.
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                Unit
            }

            // Kind 25 maps one styled range at a time. The BooleanRef records whether the previous
            // range equalled target. When it did, a TextSpanStyle range with the same bounds as
            // target is replaced by override, or by a default TextSpanStyle.
            25 -> {
                val merging = first as Ref.BooleanRef
                val target = second as StyledRange
                val override = third as TextSpanStyle?
                val range = p as StyledRange
                val result: StyledRange
                // The flag's value for the first range comes from the caller. For example,
                // [target, B] with B a span range on the same bounds keeps target, then replaces
                // B.
                if (merging.element) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    result = if (item is TextSpanStyle && start == target.start && end == target.end) {
                        StyledRange(override ?: TextSpanStyle(), start, end)
                    } else {
                        range
                    }
                } else {
                    result = range
                }
                // The flag is set after the result is chosen, so it affects only the next range,
                // never the current one.
                merging.element = target == range
                result
            }

            // Kind 26 applies a batch of edit commands through the processor, pushes the new value
            // to the input session if one exists, then notifies onValueChange.
            26 -> {
                val processor = first as Cell
                val onValueChange = second as (Any?) -> Any?
                val sessionRef = third as Ref.ObjectRef<*>
                val commands = p as List<*>
                val session = sessionRef.element as InputSession?
                val value = processor.apply(commands)
                // The session may be null, for example when no input session is open. In that case
                // only onValueChange runs, and the session is always updated before the callback.
                session?.update(null, value)
                onValueChange.invoke(value)
                Unit
            }

            // Kind 27 runs a key command through applyEdit.
            27 -> applyEdit(p)

            // Kind 28 looks for the first purchase whose first product id equals sku. It passes
            // that purchase to onFound, or passes a PurchaseInvalidError naming the sku to
            // onError.
            28 -> {
                val onFound = first as PurchaseFoundCallback
                val sku = second as String?
                val onError = third as PurchaseErrorCallback
                val purchases = p as List<*>
                val found = purchases.firstOrNull { sku == (it as StorePurchase).productIds[0] } as StorePurchase?
                if (found != null) {
                    onFound.invoke(found)
                } else {
                    // When no purchase matches, including when the list is empty, the message
                    // includes the sku, and a null sku is formatted as "null".
                    val message = String.format("Couldn't find existing purchase for SKU: %s", *arrayOf<Any?>(sku))
                    onError.invoke(PurchasesError(message, PurchasesErrorCode.PurchaseInvalidError))
                }
                Unit
            }

            else -> {
                // Any kind other than 0 to 28 reaches this body. It ends the tracked request with
                // false, the start time and null, then passes the error to the callback.
                val tracker = first as RequestTracker
                val startedAt = second as Date?
                val callback = third as (Any?) -> Any?
                val error = p as PurchasesError
                tracker.finishRequest(false, startedAt, null)
                callback.invoke(error)
                Unit
            }
        }
    }

    /** Runs the key command in [first] against the prepared selection [p]. */
    private fun applyEdit(p: Any?): Any {
        // handled is a holder the caller reads after the call; only commands 44 and 45 write to
        // it.
        val command = first as KeyCommand
        val input = second as KeyInput
        val handled = third as Ref.BooleanRef
        val sel = p as PreparedSelection
        // restored is set only by undo (46) and redo (47). A non-null value is then sent to the
        // input's onValueChange.
        var restored: FieldValue? = null
        // The command is chosen by ordinal: 0 to 48 are handled, 12 and 48 do nothing, and any
        // other ordinal throws g0_2(0).
        when (command.ordinal) {
            // Left arrow. On empty text, only cachedX is cleared. A collapsed selection moves one
            // step left, and an expanded one collapses to its visual left edge: selection 3..7
            // becomes 3,3 in left-to-right text and 7,7 in right-to-left text.
            0 -> {
                sel.state.cachedX = null
                if (sel.text.content.length > 0) {
                    if (TextRange.isCollapsed(sel.selection)) {
                        sel.moveCursorLeft()
                    } else if (sel.isLtr()) {
                        val start = TextRange.min(sel.selection)
                        sel.setSelection(start, start)
                    } else {
                        val end = TextRange.max(sel.selection)
                        sel.setSelection(end, end)
                    }
                }
            }

            // Right arrow, the mirror of command 0. A collapsed selection moves right, and an
            // expanded one collapses to its visual right edge: max in left-to-right text, min in
            // right-to-left text.
            1 -> {
                sel.state.cachedX = null
                if (sel.text.content.length > 0) {
                    if (TextRange.isCollapsed(sel.selection)) {
                        sel.moveCursorRight()
                    } else if (sel.isLtr()) {
                        val end = TextRange.max(sel.selection)
                        sel.setSelection(end, end)
                    } else {
                        val start = TextRange.min(sel.selection)
                        sel.setSelection(start, start)
                    }
                }
            }

            // Moves one word toward the visual left: previous word in left-to-right text, next
            // word in right-to-left text. A null offset leaves the selection as it is.
            2 -> {
                val state = sel.state
                state.cachedX = null
                val styled = sel.text
                val content = styled.content
                val sameContent = styled.content
                if (content.length > 0) {
                    if (sel.isLtr()) {
                        state.cachedX = null
                        if (sameContent.length > 0) {
                            val number = sel.previousWordOffset()
                            if (number != null) {
                                val offset = number.toInt()
                                sel.setSelection(offset, offset)
                            }
                        }
                    } else {
                        state.cachedX = null
                        if (sameContent.length > 0) {
                            val number = sel.nextWordOffset()
                            if (number != null) {
                                val offset = number.toInt()
                                sel.setSelection(offset, offset)
                            }
                        }
                    }
                }
            }

            // Moves one word toward the visual right: next word in left-to-right text, previous
            // word in right-to-left text.
            3 -> {
                val state = sel.state
                state.cachedX = null
                val styled = sel.text
                val content = styled.content
                val sameContent = styled.content
                if (content.length > 0) {
                    if (sel.isLtr()) {
                        state.cachedX = null
                        if (sameContent.length > 0) {
                            val number = sel.nextWordOffset()
                            if (number != null) {
                                val offset = number.toInt()
                                sel.setSelection(offset, offset)
                            }
                        }
                    } else {
                        state.cachedX = null
                        if (sameContent.length > 0) {
                            val number = sel.previousWordOffset()
                            if (number != null) {
                                val offset = number.toInt()
                                sel.setSelection(offset, offset)
                            }
                        }
                    }
                }
            }

            // Commands 4 to 7 call the paragraph and line moves directly, without the empty-text
            // check or the cachedX reset used by neighboring commands.
            4 -> sel.moveToPreviousParagraph()
            5 -> sel.moveToNextParagraph()
            6 -> sel.moveToLineStart()
            7 -> sel.moveToLineEnd()
            // Moves to the visual left end of the line: line start in left-to-right text, line end
            // in right-to-left text.
            8 -> {
                sel.state.cachedX = null
                if (sel.text.content.length > 0) {
                    if (sel.isLtr()) {
                        sel.moveToLineStart()
                    } else {
                        sel.moveToLineEnd()
                    }
                }
            }

            // Moves to the visual right end of the line, the mirror of command 8.
            9 -> {
                sel.state.cachedX = null
                if (sel.text.content.length > 0) {
                    if (sel.isLtr()) {
                        sel.moveToLineEnd()
                    } else {
                        sel.moveToLineStart()
                    }
                }
            }

            // Moves up one line. It needs a layout result, and without one, or on empty text, the
            // selection does not change. cachedX is not cleared here.
            10 -> {
                if (sel.text.content.length > 0) {
                    val layout = sel.layoutResult
                    if (layout != null) {
                        val offset = sel.lineOffset(layout, -1)
                        sel.setSelection(offset, offset)
                    }
                }
            }

            // Moves down one line through lineOffset with +1, under the same conditions as command
            // 10.
            11 -> {
                if (sel.text.content.length > 0) {
                    val layout = sel.layoutResult
                    if (layout != null) {
                        val offset = sel.lineOffset(layout, 1)
                        sel.setSelection(offset, offset)
                    }
                }
            }

            12, 48 -> {}
            // Moves up one page through the layout proxy, and does nothing when the proxy is null
            // or the text is empty.
            13 -> {
                if (sel.text.content.length > 0) {
                    val proxy = sel.layoutProxy
                    if (proxy != null) {
                        val offset = sel.pageOffset(proxy, -1)
                        sel.setSelection(offset, offset)
                    }
                }
            }

            // Moves down one page, the mirror of command 13.
            14 -> {
                if (sel.text.content.length > 0) {
                    val proxy = sel.layoutProxy
                    if (proxy != null) {
                        val offset = sel.pageOffset(proxy, 1)
                        sel.setSelection(offset, offset)
                    }
                }
            }

            // Moves the cursor to offset 0, the start of the whole text.
            15 -> {
                sel.state.cachedX = null
                if (sel.text.content.length > 0) {
                    sel.setSelection(0, 0)
                }
            }

            // Moves the cursor to the end of the text: "hello" gives 5,5.
            16 -> {
                sel.state.cachedX = null
                val styled = sel.text
                if (styled.content.length > 0) {
                    val length = styled.content.length
                    sel.setSelection(length, length)
                }
            }

            // Commands 17 to 19 use the input's selection manager for copy, paste and cut. Copy is
            // called with false.
            17 -> input.selectionManager.copy(false)
            18 -> input.selectionManager.paste()
            19 -> input.selectionManager.cut()
            // Commands 20 to 25 each pass their own DeleteCommandFactory variant to
            // deleteIfSelectedOr. A null result means there is nothing to apply, and no edit is
            // made.
            20 -> {
                val commands = sel.deleteIfSelectedOr(DeleteCommandFactory(10))
                if (commands != null) {
                    input.apply(commands)
                }
            }

            21 -> {
                val commands = sel.deleteIfSelectedOr(DeleteCommandFactory(11))
                if (commands != null) {
                    input.apply(commands)
                }
            }

            22 -> {
                val commands = sel.deleteIfSelectedOr(DeleteCommandFactory(12))
                if (commands != null) {
                    input.apply(commands)
                }
            }

            23 -> {
                val commands = sel.deleteIfSelectedOr(DeleteCommandFactory(13))
                if (commands != null) {
                    input.apply(commands)
                }
            }

            24 -> {
                val commands = sel.deleteIfSelectedOr(DeleteCommandFactory(14))
                if (commands != null) {
                    input.apply(commands)
                }
            }

            25 -> {
                val commands = sel.deleteIfSelectedOr(DeleteCommandFactory(15))
                if (commands != null) {
                    input.apply(commands)
                }
            }

            // Selects the whole text, from 0 to its length; on empty text, only cachedX is
            // cleared.
            26 -> {
                sel.state.cachedX = null
                val styled = sel.text
                if (styled.content.length > 0) {
                    sel.setSelection(0, styled.content.length)
                }
            }

            // Commands 27 to 42 repeat the moves of the non-selecting commands, then call
            // selectMovement, so that command's movement becomes a selection change.
            27 -> {
                sel.moveCursorLeft()
                sel.selectMovement()
            }

            28 -> {
                sel.moveCursorRight()
                sel.selectMovement()
            }

            // Same as command 10 followed by selectMovement. selectMovement runs even when there
            // is no layout or the text is empty.
            29 -> {
                if (sel.text.content.length > 0) {
                    val layout = sel.layoutResult
                    if (layout != null) {
                        val offset = sel.lineOffset(layout, -1)
                        sel.setSelection(offset, offset)
                    }
                }
                sel.selectMovement()
            }

            30 -> {
                if (sel.text.content.length > 0) {
                    val layout = sel.layoutResult
                    if (layout != null) {
                        val offset = sel.lineOffset(layout, 1)
                        sel.setSelection(offset, offset)
                    }
                }
                sel.selectMovement()
            }

            // Page moves for selection, like commands 13 and 14, each followed by selectMovement.
            31 -> {
                if (sel.text.content.length > 0) {
                    val proxy = sel.layoutProxy
                    if (proxy != null) {
                        val offset = sel.pageOffset(proxy, -1)
                        sel.setSelection(offset, offset)
                    }
                }
                sel.selectMovement()
            }

            32 -> {
                if (sel.text.content.length > 0) {
                    val proxy = sel.layoutProxy
                    if (proxy != null) {
                        val offset = sel.pageOffset(proxy, 1)
                        sel.setSelection(offset, offset)
                    }
                }
                sel.selectMovement()
            }

            // Selecting moves to the start (33) or the end (34) of the text. selectMovement runs
            // after the cursor is set.
            33 -> {
                sel.state.cachedX = null
                if (sel.text.content.length > 0) {
                    sel.setSelection(0, 0)
                }
                sel.selectMovement()
            }

            34 -> {
                sel.state.cachedX = null
                val styled = sel.text
                if (styled.content.length > 0) {
                    val length = styled.content.length
                    sel.setSelection(length, length)
                }
                sel.selectMovement()
            }

            // Word moves for selection, with the same left-to-right and right-to-left rules as
            // commands 2 and 3, followed by selectMovement.
            35 -> {
                val state = sel.state
                state.cachedX = null
                val styled = sel.text
                val content = styled.content
                val sameContent = styled.content
                if (content.length > 0) {
                    if (sel.isLtr()) {
                        state.cachedX = null
                        if (sameContent.length > 0) {
                            val number = sel.previousWordOffset()
                            if (number != null) {
                                val offset = number.toInt()
                                sel.setSelection(offset, offset)
                            }
                        }
                    } else {
                        state.cachedX = null
                        if (sameContent.length > 0) {
                            val number = sel.nextWordOffset()
                            if (number != null) {
                                val offset = number.toInt()
                                sel.setSelection(offset, offset)
                            }
                        }
                    }
                }
                sel.selectMovement()
            }

            36 -> {
                val state = sel.state
                state.cachedX = null
                val styled = sel.text
                val content = styled.content
                val sameContent = styled.content
                if (content.length > 0) {
                    if (sel.isLtr()) {
                        state.cachedX = null
                        if (sameContent.length > 0) {
                            val number = sel.nextWordOffset()
                            if (number != null) {
                                val offset = number.toInt()
                                sel.setSelection(offset, offset)
                            }
                        }
                    } else {
                        state.cachedX = null
                        if (sameContent.length > 0) {
                            val number = sel.previousWordOffset()
                            if (number != null) {
                                val offset = number.toInt()
                                sel.setSelection(offset, offset)
                            }
                        }
                    }
                }
                sel.selectMovement()
            }

            37 -> {
                sel.moveToPreviousParagraph()
                sel.selectMovement()
            }

            38 -> {
                sel.moveToNextParagraph()
                sel.selectMovement()
            }

            39 -> {
                sel.moveToLineStart()
                sel.selectMovement()
            }

            40 -> {
                sel.moveToLineEnd()
                sel.selectMovement()
            }

            // Line ends for selection, with the same rules as commands 8 and 9, followed by
            // selectMovement.
            41 -> {
                sel.state.cachedX = null
                if (sel.text.content.length > 0) {
                    if (sel.isLtr()) {
                        sel.moveToLineStart()
                    } else {
                        sel.moveToLineEnd()
                    }
                }
                sel.selectMovement()
            }

            42 -> {
                sel.state.cachedX = null
                if (sel.text.content.length > 0) {
                    if (sel.isLtr()) {
                        sel.moveToLineEnd()
                    } else {
                        sel.moveToLineStart()
                    }
                }
                sel.selectMovement()
            }

            // Collapses the selection onto the offset in the low 32 bits of the packed value. A
            // packed value of (2 shl 32) or 9 gives 9,9.
            43 -> {
                sel.state.cachedX = null
                if (sel.text.content.length > 0) {
                    val current = sel.selection
                    val flag = TextRange.defaultFlag
                    val end = (current and 0xffffffffL).toInt()
                    sel.setSelection(end, end)
                }
            }

            // Enter. Multi-line input commits a newline. Single-line input runs the configured IME
            // action, and the result of perform goes into handled.
            44 -> {
                if (!input.singleLine) {
                    input.apply(listOf(CommitText("\n", 1)))
                } else {
                    val actions = input.state.imeActions
                    val imeAction = input.imeAction
                    handled.element = actions.owner.handler.perform(imeAction)
                }
            }

            // Tab. Multi-line input commits a tab character. Single-line input sets handled to
            // false, so the key is reported as not handled.
            45 -> {
                if (!input.singleLine) {
                    input.apply(listOf(CommitText("\t", 1)))
                } else {
                    handled.element = false
                }
            }

            // Undo. The current value is snapshotted first, so the latest edits become the top
            // entry. The top is then popped onto the redo stack, and the entry below it is
            // restored. With undo [v3, v2, v1], the undo stack becomes [v2, v1], the redo stack
            // gets v3, v2 is restored, and storedCharacters drops by v3's text length.
            46 -> {
                input.undoManager?.snapshot(FieldValue.copyWith(sel.value, sel.text, sel.selection, 4))
                val manager = input.undoManager
                if (manager != null) {
                    val top = manager.undoStack
                    if (top != null) {
                        // With only one undo entry, previous is null, so nothing is popped and no
                        // value is restored.
                        val previous = top.next as Cell?
                        if (previous != null) {
                            manager.undoStack = previous
                            manager.storedCharacters -= (top.value as FieldValue).text.content.length
                            val current = top.value as FieldValue
                            val redoTop = manager.redoStack
                            manager.redoStack = Cell(23, redoTop, current)
                            restored = previous.value as FieldValue
                        }
                    }
                    if (restored != null) {
                        input.onValueChange.invoke(restored)
                    }
                }
            }

            // Redo pops the top redo entry, pushes it onto the undo stack, adds its text length to
            // storedCharacters and restores it. An empty redo stack does nothing.
            47 -> {
                val manager = input.undoManager
                if (manager != null) {
                    val top = manager.redoStack
                    if (top != null) {
                        manager.redoStack = top.next as Cell?
                        val value = top.value as FieldValue
                        val undoTop = manager.undoStack
                        manager.undoStack = Cell(23, undoTop, value)
                        val count = manager.storedCharacters
                        manager.storedCharacters = value.text.content.length + count
                        restored = top.value as FieldValue
                    }
                    if (restored != null) {
                        input.onValueChange.invoke(restored)
                    }
                }
            }

            else -> throw g0_2(0)
        }
        // The method returns Unit for every handled command; its effects all happen through sel,
        // input and handled.
        return Unit
    }
}
