/*
 * Implements one function object whose invoke body is chosen by caseIndex, with four untyped
 * slots, first to fourth, that each case casts back to the types it expects. The cases cover
 * receipt and billing callbacks, building offline CustomerInfo JSON, paywall variable text,
 * customer center navigation, animation frame steps, app open ad failures and preference
 * bookkeeping. Four larger cases run in private helpers that invoke delegates to. Customer center
 * navigation replaces the view model's Loaded state in compare-and-set retry loops. The survey
 * callback built for OpenPath is another instance of this class, whose index 21 falls into the
 * final branch of invoke.
 */
package app.coroutine

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.icu.text.MeasureFormat
import android.net.Uri
import android.util.Log
import android.util.Pair
import androidx.fragment.app.g0_2
import androidx.lifecycle.viewModelScope
import app.adevents.AdErrorInfo
import app.ads.AdEntry
import app.ads.AdRegistry
import app.amazon.ReceiptMapper
import app.animation.AnimatedValue
import app.animation.AnimationRun
import app.animation.AnimationState
import app.animation.AnimationUtils
import app.animation.LoopAnimation
import app.animation.LoopTransition
import app.attribution.AttributeKey
import app.billing.BillingClientHolder
import app.billing.google.BillingConnection
import app.cache.TimestampCache
import app.callbacks.ErrorLambda
import app.callbacks2.IndexedCallback
import app.callbacks3.BridgeLambda
import app.callbacks3.DispatchingCallback
import app.callbacks3.MessageLambda
import app.checkpoint.PostReceiptEntry
import app.checkpoint.PostReceiptResponse
import app.core.Holder
import app.core.TaskRunner
import app.customercenter.action.ActivityAction
import app.customercenter.action.CallbackAction
import app.customercenter.action.ContactSupport
import app.customercenter.action.HelpPath
import app.customercenter.action.Manage
import app.customercenter.action.ManagePurchasesV2
import app.customercenter.action.NavPurchaseHistory
import app.customercenter.action.NavPurchaseHistoryPurchase
import app.customercenter.action.NavSupportTicket
import app.customercenter.action.NavVirtualCurrencies
import app.customercenter.action.OpenPath
import app.customercenter.action.Purchase
import app.customercenter.action.RecoveryAction
import app.customercenter.action.Refund
import app.customercenter.action.ResetScreen
import app.customercenter.tasks.ActivityTask
import app.customercenter.tasks.ViewModelTask
import dates.DateFormats
import app.deferred.DeferredCallback
import app.dispatch.Descriptor
import app.dispatch.ErrorCallback
import app.dispatch.InfoSource
import app.dispatch.InitiationSource
import app.dispatch.LogLevel
import app.dispatch.MessageShownCallback
import app.dispatch.NodeChain
import app.dispatch.ProductType
import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode
import app.dispatch.PurchasesViewModel
import app.dispatch.RcPackage
import app.dispatch.SkuCallback
import app.dispatch.TargetingInfo
import app.dispatch.TargetingSource
import app.dispatch.VerificationResult
import app.editor.PriceFormatter
import app.events.survey.SurveyEvent
import app.events.survey.SurveyEventData
import app.format.PeriodFormatter
import app.handlers.ResultLambda
import app.handoff.HandoffRenderer
import app.handoff.PartBounds
import app.handoff.PixelEntry
import app.handoff.PixelPart
import app.handoff.PixelStore
import app.handoff.RenderMode
import app.input.ActiveInput
import app.input.InputOptions
import app.input.InputSession
import app.input.InputValue
import app.keys.KeyFactory
import app.listeners.ErrorListener
import app.logging.AppConfig
import app.logging.CustomerInfoFactory
import logging.LogConfig
import logging.PurchasesLogger as LogHandlerHolder
import app.logging.LogIntent
import app.logging.LogWhenMappings
import app.logging.TransactionHandler
import support.Utils
import app.offline.OfflineCallback
import app.offline.ProductPurchase
import app.os.LocaleListValue
import paywall.dismissal.DismissMode
import paywall.ui.ErrorState
import app.paywall.dismissal.Loaded
import app.paywall.dismissal.PurchaseInfo
import paywall.dismissal.SupportTicketData
import app.paywall.dismissal.SurveyData
import app.paywall.variables.VariableContext
import app.paywall.variables.VariableName
import app.paywall4.DisposeHandle
import app.paywall4.PaywallSession
import app.plugin.EventEmitter
import app.prefs.MutablePrefs
import app.prefs.PrefKey
import app.purchase.model.ConfigScreen
import app.purchase.model.CustomPathAction
import app.purchase.model.LocalizationKey
import app.purchase.model.PathAction
import app.purchase.model.PurchasePath
import app.purchase.model.RecoveryType
import app.purchase.model.ScreenType
import app.purchase.model.SurveyOption
import app.purchase.model.UrlPathAction
import app.receipts.ReceiptCache
import app.remoteconfig.RemoteState
import app.remoteconfig.RemoteValue
import app.resources.ResourceProvider
import billing.Billing as PurchasesCompanion
import billing.product.Period
import app.subscription.PeriodUnit
import app.store.PurchaseState
import app.store.StoreTransaction
import app.subscriber.AttributesManager
import app.tasks2.TaggedHolder
import app.text.TextUtils
import app.transition.TransitionBuilder
import app.transition.TransitionFlag
import app.transition.TransitionGroup
import app.transition.TransitionHandler
import app.transition.TransitionInfo
import app.transition.TransitionSurvey
import app.ui.lambdas.DispatchLambda as DispatchLambdaUi
import app.util.Helpers
import app.util.time.TimeUtils
import app.viewmodel.purchase.CustomerCenterModel
import app.viewmodel.purchase.RefreshAction
import app.viewmodel.purchase.SupportState
import app.web.ContentView
import com.amazon.device.iap.model.Receipt
import com.amazon.device.iap.model.UserData
import com.android.billingclient.api.InAppMessageParams
import com.applovin.impl.c9_2
import com.google.android.gms.ads.AdError
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Shared function object for several captured closures; [caseIndex] selects which body runs.
 */
class CustomerCenterActionLambda : (Any?) -> Any? {

    /**
     * Selects the branch in invoke. Indexes 0 to 20 each have their own branch, and any other
     * value runs the survey-option branch. handleCustomerCenterAction creates that branch's
     * callback with index 21.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The four slots have no fixed meaning of their own. Each branch casts them to its own types,
     * so the same slot can hold a preference cache in one case and a view model in another, and a
     * wrong pairing fails with ClassCastException only when invoke runs.
     */
    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val first: Any?

    @JvmField
    val fourth: Any?

    constructor(
        frameTimeState: RemoteState,
        transition: LoopTransition,
        scaleRef: Ref.FloatRef,
        scope: CoroutineScope,
    ) {
        // This overload always selects the frame-step case. It stores its arguments in the slots
        // advanceAnimationFrame reads: the scale reference in first, the frame time state in
        // second, the transition in third and the scope in fourth.
        caseIndex = 19
        second = frameTimeState
        third = transition
        first = scaleRef
        fourth = scope
    }

    /**
     * The general overload stores the arguments exactly as given, so their order and types must
     * match what the chosen case casts.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Records value as the newest string in the string-set preference under setKey.
     * TimestampCache.counterKey tracks how many values are stored and TimestampCache.lastKey holds
     * the value written last. Returns null on every path.
     */
    private fun recordCacheKey(o: Any?): Any? {
        val cache = first as TimestampCache
        val value = second as String
        val expectedKeyName = third as String
        val setKey = fourth as PrefKey
        val prefs = o as MutablePrefs
        val zero: Long = 0L
        // When value is the one recorded last, nothing new is added. At most, the stored copy is
        // moved from another set to setKey.
        if ((Helpers.preferenceOrDefault(prefs, TimestampCache.lastKey, "") as String) == value) {
            val existingKey = cache.keyContaining(prefs, value)
            // No set contains the value, or it already sits in the set whose key name equals
            // expectedKeyName, so there is nothing to move.
            if (existingKey == null || existingKey.name == expectedKeyName) {
                return null
            }
            // Removes the value from its old set and adds it to setKey while holding the cache
            // lock. The counter is left alone because a move does not change how many values are
            // stored.
            synchronized(cache) {
                cache.removeValue(prefs, value)
                val flags = HashSet(Helpers.preferenceOrDefault(prefs, setKey, HashSet<Any?>()) as Collection<*>)
                flags.add(value)
                prefs.setStringSet(setKey, flags)
            }
            return null
        }
        val counterKey = TimestampCache.counterKey
        // The counter is read here without the lock. The eviction branch reads it again under the
        // lock before changing it.
        var counter = Helpers.preferenceOrDefault(prefs, counterKey, zero) as Long
        // At the limit, the oldest stored timestamp is evicted before adding the new one.
        if (counter + 1L == 30L) {
            synchronized(cache) {
                // The stored counter is read again inside the lock, and the count used below
                // becomes that value minus one for the entry about to be evicted.
                val current = Helpers.preferenceOrDefault(prefs, counterKey, zero) as Long
                var oldestKey = ""
                var oldestSlot: Set<*> = HashSet<Any?>()
                var oldestTimestamp: String? = null
                // Scans every string-set preference and keeps the smallest string by compareTo as
                // the oldest, together with its key name and the set that holds it. Example: if
                // one set holds "b" and another holds "a", then "a", its key and its set are
                // chosen.
                for (entry in prefs.asMap().entries) {
                    val entryValue = entry.value
                    if (entryValue is Set<*>) {
                        @Suppress("UNCHECKED_CAST")
                        for (timestamp in entryValue as Set<String>) {
                            // A candidate replaces the current pick only when it sorts strictly
                            // before it, so on a tie the first one seen stays.
                            if (oldestTimestamp != null && oldestTimestamp.compareTo(timestamp) <= 0) {
                                continue
                            }
                            oldestKey = (entry.key as PrefKey).name
                            oldestTimestamp = timestamp
                            oldestSlot = entryValue
                        }
                    }
                }
                // Removes the oldest string from a copy of its set, then writes the copy back
                // under a string-set key rebuilt from the stored key name.
                val updated = HashSet(oldestSlot)
                updated.remove(oldestTimestamp)
                prefs.setStringSet(KeyFactory.stringSetKey(oldestKey), updated)
                // Example: a stored counter of 29 becomes 28 here and is written back as 29 once
                // the new value is added, so the count never reaches 30.
                counter = current - 1L
                prefs.set(TimestampCache.counterKey, counter)
            }
        }
        // Adds value to a copy of the set stored under setKey and writes the copy back.
        val updated = HashSet(Helpers.preferenceOrDefault(prefs, setKey, HashSet<Any?>()) as Collection<*>)
        updated.add(value)
        prefs.setStringSet(setKey, updated)
        // The counter grows by one for each value added on this path.
        prefs.set(TimestampCache.counterKey, counter + 1L)
        // Put the entry into the cache.
        prefs.set(TimestampCache.lastKey, value)
        return null
    }

    /**
     * Routes a customer center RecoveryAction to screen navigation, intents or launched
     * coroutines. The navigation branches read the mutable state, build the next Loaded value and
     * retry compareAndSet until no other writer has changed the state in between. A state that is
     * not Loaded is written back unchanged. Always returns Unit.
     */
    private fun handleCustomerCenterAction(o: Any?): Any? {
        val model = first as CustomerCenterModel
        val context = second as Context
        val scope = third as CoroutineScope
        val callback = fourth as () -> Any?
        val action = o as RecoveryAction
        // OpenPath either shows the path's feedback survey first or runs the path straight away.
        if (action is OpenPath) {
            val path = action.path
            val purchase = action.purchase
            val viewModel = model as SupportState
            // Maps the recovery type to a path action. Custom URL and custom action types give
            // null when their URL or action identifier is missing, and every other type also gives
            // null.
            val pathAction: Any? = when (path.type) {
                RecoveryType.MISSING_PURCHASE -> PathAction.missingPurchase
                RecoveryType.CANCEL -> PathAction.cancel
                RecoveryType.CUSTOM_URL -> {
                    val url = path.url
                    if (url != null) {
                        val uri = Uri.parse(url)
                        UrlPathAction(uri)
                    } else {
                        null
                    }
                }
                RecoveryType.CUSTOM_ACTION -> {
                    val actionIdentifier = path.actionIdentifier
                    if (actionIdentifier != null) {
                        // The product id comes from the attached purchase's product and is null
                        // when there is no purchase or no product.
                        val product = purchase?.product
                        val productId = if (product != null) {
                            product.id
                        } else {
                            null
                        }
                        CustomPathAction(actionIdentifier, productId)
                    } else {
                        null
                    }
                }
                else -> null
            }
            // The tracker is flushed only when the path type resolved to a non-null action.
            if (pathAction != null) {
                viewModel.tracker.flush()
            }
            val survey = path.feedbackSurvey
            if (survey != null) {
                // The survey callback is another instance of this class with index 21. It lands in
                // the final invoke branch and receives the chosen SurveyOption along with this
                // view model, path, purchase and context.
                val onOption = CustomerCenterActionLambda(viewModel, path, purchase, context, 21)
                val state = viewModel.mutableState
                // Pushes a survey screen titled with the survey's title and dismissed with BACK.
                // The loop retries until compareAndSet accepts the update.
                do {
                    val current = state.value
                    var next = current
                    if (next is Loaded) {
                        val surveyData = SurveyData(survey, onOption)
                        val title = survey.title
                        val screen = TransitionSurvey(surveyData, title)
                        next = Loaded.copyWithMask(
                            next, null, null, null, next.navigation.push(screen), DismissMode.BACK, false, false, 7807,
                        )
                    }
                } while (!state.compareAndSet(current, next))
            } else {
                // Without a survey, the path runs in the view model's own scope rather than in the
                // scope passed in.
                viewModel.viewModelScope.launch(block = PathSuspendLambda(viewModel, context, purchase, path, null, 23))
            }
        } else if (action is Refund) {
            // Refund and Purchase both launch ViewModelTask in the given scope. Only the trailing
            // index passed to it differs.
            scope.launch(block = ViewModelTask(model, null, 0))
        } else if (action is Purchase) {
            scope.launch(block = ViewModelTask(model, null, 1))
        } else if (action is ContactSupport) {
            val supportEmail = action.supportEmail
            // Builds a SENDTO intent with a mailto URI, a fixed subject and a fixed body, then
            // wraps it in a chooser titled Contact Support.
            val intent = Intent("android.intent.action.SENDTO")
            intent.setData(Uri.parse("mailto:" + supportEmail))
            intent.putExtra("android.intent.extra.SUBJECT", "Support Request")
            intent.putExtra("android.intent.extra.TEXT", "Support request details...")
            context.startActivity(Intent.createChooser(intent, "Contact Support"))
        } else if (action is CallbackAction) {
            (model as SupportState).runWithCallback(context, callback)
        } else if (action is HelpPath) {
            val path = action.path
            (model as SupportState).openPath(context, path)
        } else if (action is ActivityAction) {
            // ActivityAction resolves the Activity behind the context first, so the launched task
            // receives it together with the action.
            val activity = Utils.findActivity(context)
            scope.launch(block = ActivityTask(model, action, activity, null, 0))
        } else if (action is Manage) {
            // Manage builds the management screen for the selected purchase from the MANAGEMENT
            // screen in the Loaded config.
            val subscriptionOption = action.purchase
            val viewModel = model as SupportState
            val state = viewModel.mutableState
            do {
                val current = state.value
                var next = current
                if (next is Loaded) {
                    val loaded = next
                    val config = loaded.config
                    // The MANAGEMENT screen is looked up on each retry from the config of the
                    // state being replaced.
                    val screen = config.screens.get(ScreenType.MANAGEMENT) as ConfigScreen?
                    if (screen != null) {
                        // Keeps only cancel, refund request and change plans paths as management
                        // actions. Missing purchase, custom URL, custom action and unknown paths
                        // are dropped, and any other type throws.
                        val paths = SupportState.supportedPaths(subscriptionOption, screen, config.localization)
                        val managementActions = ArrayList<Any?>()
                        for (i in 0 until paths.size) {
                            val item = paths[i]
                            val candidate = item as PurchasePath
                            when (candidate.type) {
                                RecoveryType.MISSING_PURCHASE,
                                RecoveryType.CUSTOM_URL,
                                RecoveryType.CUSTOM_ACTION,
                                RecoveryType.UNKNOWN,
                                -> {}
                                RecoveryType.CANCEL,
                                RecoveryType.REFUND_REQUEST,
                                RecoveryType.CHANGE_PLANS,
                                -> managementActions.add(item)
                                else -> throw g0_2(0)
                            }
                        }
                        // The filtered list goes into the second copy argument, and a screen for
                        // the purchase, titled with the screen title, is pushed with BACK
                        // dismissal.
                        val navigation = loaded.navigation
                        val title = screen.title
                        next = Loaded.copyWithMask(
                            loaded,
                            null,
                            managementActions,
                            null,
                            navigation.push(TransitionHandler(subscriptionOption, title)),
                            DismissMode.BACK,
                            false,
                            false,
                            7791,
                        )
                    } else {
                        // Without a MANAGEMENT screen, the state becomes an ErrorState with
                        // UnknownError, and the same message is logged.
                        Log.e(
                            "[Purchases]",
                            "No management screen available in the customer center config data",
                        )
                        val code = PurchasesErrorCode.UnknownError
                        val error = PurchasesError(
                            "No management screen available in the customer center config data",
                            code,
                        )
                        next = ErrorState(error)
                    }
                }
            } while (!state.compareAndSet(current, next))
        } else if (action is ManagePurchasesV2) {
            // Reads the state once, without a loop, and does nothing unless it is Loaded.
            val viewModel = model as SupportState
            val value = viewModel.mutableState.value
            if (value is Loaded) {
                // Uses the management data already in the Loaded state. When it is null, customer
                // info is fetched from the shared instance, with an ErrorLambda for failures and a
                // ResultLambda that also holds the context.
                val managementData = value.managementData
                if (managementData != null) {
                    viewModel.manageSubscription(context, managementData)
                } else {
                    Helpers.fetchCustomerInfo(
                        PurchasesCompanion.sharedInstance(),
                        ErrorLambda(viewModel, 26),
                        ResultLambda(5, viewModel, context),
                    )
                }
            }
        } else if (action is NavVirtualCurrencies) {
            // The virtual currencies screen is pushed only when the Loaded config's
            // showVirtualCurrency is exactly true. A null flag counts as off.
            val state = (model as SupportState).mutableState
            val value = state.value
            if (value is Loaded) {
                val config = value.config
                if (config.support.showVirtualCurrency == true) {
                    do {
                        val current = state.value
                        var next = current
                        if (next is Loaded) {
                            // The header comes from the config of the state read before the loop,
                            // not from the state being retried.
                            val header =
                                config.localization.localizedText(LocalizationKey.VIRTUAL_CURRENCY_BALANCES_SCREEN_HEADER)
                            val screen = TransitionInfo(header)
                            next = Loaded.copyWithMask(
                                next, null, null, null, next.navigation.push(screen), DismissMode.BACK, false, false, 7807,
                            )
                        }
                    } while (!state.compareAndSet(current, next))
                }
            }
        } else if (action is NavSupportTicket) {
            // The support ticket screen carries three view model callbacks: a DispatchLambdaUi and
            // two RefreshAction instances built with indexes 0 and 1.
            val viewModel = model as SupportState
            val state = viewModel.mutableState
            val value = state.value
            if (value is Loaded) {
                do {
                    val current = state.value
                    var next = current
                    if (next is Loaded) {
                        val submitCallback = DispatchLambdaUi(viewModel, 4)
                        val firstCallback = RefreshAction(viewModel, 0)
                        val secondCallback = RefreshAction(viewModel, 1)
                        val ticketData = SupportTicketData(submitCallback, firstCallback, secondCallback)
                        // The title is taken from the Loaded value read before the loop, while the
                        // copy is made from the current state.
                        val title = value.config.localization.localizedText(LocalizationKey.SUPPORT_TICKET_CREATE)
                        val screen = TransitionBuilder(ticketData, title)
                        next = Loaded.copyWithMask(
                            next, null, null, null, next.navigation.push(screen), DismissMode.BACK, false, false, 7807,
                        )
                    }
                } while (!state.compareAndSet(current, next))
            }
        } else if (action is ResetScreen) {
            // ResetScreen copies the Loaded state with the given mask and both flags false,
            // without pushing a screen or setting a dismiss mode.
            val state = (model as SupportState).mutableState
            do {
                val current = state.value
                var next = current
                if (next is Loaded) {
                    next = Loaded.copyWithMask(next, null, null, null, null, null, false, false, 7167)
                }
            } while (!state.compareAndSet(current, next))
        } else if (action is NavPurchaseHistory) {
            // Pushes the purchase history screen, titled from the localization of the state being
            // replaced.
            val state = (model as SupportState).mutableState
            do {
                val current = state.value
                var next = current
                if (next is Loaded) {
                    val title = next.config.localization.localizedText(LocalizationKey.SCREEN_PURCHASE_HISTORY_TITLE)
                    next = Loaded.copyWithMask(
                        next, null, null, null, next.navigation.push(TransitionFlag(title)), DismissMode.BACK, false, false, 7807,
                    )
                }
            } while (!state.compareAndSet(current, next))
        } else {
            // Any action that reaches this point must be NavPurchaseHistoryPurchase; anything else
            // throws.
            if (action !is NavPurchaseHistoryPurchase) {
                throw g0_2(0)
            }
            val subscriptionOption = action.purchase
            val viewModel = model as SupportState
            val state = viewModel.mutableState
            val value = state.value
            if (value is Loaded) {
                // The purchase's own title is used first. When it is null, the generic purchase
                // history title from the first read state is used. The pushed screen is keyed by
                // the purchase identifier.
                var title = subscriptionOption.title
                if (title == null) {
                    title = value.config.localization.localizedText(LocalizationKey.SCREEN_PURCHASE_HISTORY_TITLE)
                }
                do {
                    val current = state.value
                    var next = current
                    if (next is Loaded) {
                        val navigation = next.navigation
                        val identifier = subscriptionOption.identifier
                        next = Loaded.copyWithMask(
                            next,
                            null,
                            null,
                            null,
                            navigation.push(TransitionGroup(identifier, title)),
                            DismissMode.BACK,
                            false,
                            false,
                            7807,
                        )
                    }
                } while (!state.compareAndSet(current, next))
            }
        }
        return Unit
    }

    /**
     * Moves every loop animation of the transition to the current frame time, where frameNanos is
     * the clock value passed in for this frame.
     */
    private fun advanceAnimationFrame(o: Any?): Any? {
        val frameTimeState = second as RemoteState
        val transition = third as LoopTransition
        val scaleRef = first as Ref.FloatRef
        val scope = fourth as CoroutineScope
        val frameNanos = o as Long
        val frameTimeValue = frameTimeState.getValue() as RemoteValue?
        val frameTime = if (frameTimeValue != null) (frameTimeValue.getValue() as Number).toLong() else frameNanos
        val startTime = transition.startTimeNanos
        val animations = transition.animations
        // Long.MIN_VALUE marks a transition that has not started. A first frame, or any change in
        // the coroutine context's duration scale, resets the start time and flags every animation
        // to restart, so its offset is based again on the next stepped frame.
        if (startTime == Long.MIN_VALUE || scaleRef.element != AnimationUtils.durationScale(scope.coroutineContext)) {
            transition.startTimeNanos = frameNanos
            val content = animations.content
            val size = animations.size
            for (i in 0 until size) {
                (content[i] as LoopAnimation).needsRestart = true
            }
            scaleRef.element = AnimationUtils.durationScale(scope.coroutineContext)
        }
        val durationScale = scaleRef.element
        // A scale of zero snaps each animation to its target value and keeps it flagged for
        // restart. runningState is not touched on this path.
        if (durationScale == 0.0f) {
            val content = animations.content
            val size = animations.size
            for (i in 0 until size) {
                val animation = content[i] as LoopAnimation
                val targetValue = animation.animation.targetValue
                animation.valueState.setValue(targetValue)
                animation.needsRestart = true
            }
        } else {
            // Play time is elapsed time divided by the scale. Example: a frame time of
            // 3_000_000_000, a start of 1_000_000_000 and a scale of 2.0 give 1_000_000_000 ns.
            val playTimeNanos = ((frameTime - transition.startTimeNanos) / durationScale).toLong()
            val content = animations.content
            val size = animations.size
            var allFinished = true
            for (i in 0 until size) {
                val animation = content[i] as LoopAnimation
                if (!animation.isFinished) {
                    // Each unfinished animation clears its owner's refreshNeeded flag before it is
                    // stepped.
                    animation.owner.refreshNeeded.setValue(false)
                    // A restarted animation takes the current play time as its offset, so its
                    // local play time starts at 0 on this frame.
                    if (animation.needsRestart) {
                        animation.needsRestart = false
                        animation.playTimeOffset = playTimeNanos
                    }
                    val localPlayTime = playTimeNanos - animation.playTimeOffset
                    val animatedValue = animation.animation.valueAt(localPlayTime)
                    animation.valueState.setValue(animatedValue)
                    animation.isFinished = animation.animation.isFinishedAt(localPlayTime)
                }
                // An animation that finished on an earlier frame is not stepped again but still
                // counts when deciding whether all are done.
                if (!animation.isFinished) {
                    allFinished = false
                }
            }
            // runningState stays true while any animation is unfinished. With no animations at
            // all, it becomes false.
            transition.runningState.setValue(!allFinished)
        }
        return Unit
    }

    /**
     * Handles a composite response. It registers the requested ids and the bounds for each id
     * under the response token on the renderer, recycles stored bitmaps in VIEW mode, and then
     * always passes the response to onComplete, even when no token is present.
     */
    private fun applyCompositeParts(o: Any?): Any? {
        val onComplete = first as BridgeLambda
        val renderer = second as HandoffRenderer
        @Suppress("UNCHECKED_CAST")
        val requestedIds = third as LinkedHashMap<String, Any?>
        val viewport = fourth as JSONObject
        val response = o as JSONObject
        val rawToken = response.optString("token")
        // An empty token counts as absent, which skips every renderer update.
        val token = if (rawToken.length <= 0) null else rawToken
        if (token != null) {
            renderer.pendingIds.put(token, requestedIds)
            // Scale from response points to view pixels. Example: a view width of 1080 and a
            // viewportWidth of 360 give 3.
            val pixelsPerPoint = (renderer.view.width / viewport.optDouble("viewportWidth")).toFloat()
            var parts = response.optJSONArray("parts")
            // A missing parts array counts as empty, so the token is still registered, with an
            // empty bounds map.
            if (parts == null) {
                parts = JSONArray()
            }
            val partBoundsMap = LinkedHashMap<String, PartBounds>()
            val length = parts.length()
            for (i in 0 until length) {
                val part = parts.getJSONObject(i)
                // Part bounds in pixels. With a scale of 3, x 10, y 20, width 100 and height 50
                // give RectF(30, 60, 330, 210).
                val left = part.getDouble("x").toFloat() * pixelsPerPoint
                val top = part.getDouble("y").toFloat() * pixelsPerPoint
                val right = part.getDouble("width").toFloat() * pixelsPerPoint + left
                val bottom = part.getDouble("height").toFloat() * pixelsPerPoint + top
                val partBounds = RectF(left, top, right, bottom)
                val ids = part.getJSONArray("ids")
                val idCount = ids.length()
                for (j in 0 until idCount) {
                    val id = ids.getString(j)
                    // Only ids found in requestedIds are recorded. When several parts list the
                    // same id, the later part replaces the earlier one.
                    if (requestedIds.containsKey(id)) {
                        val anchorBounds = part.getJSONObject("anchorBounds")
                        // Anchor bounds are relative to the part's top-left corner. Continuing the
                        // example, anchor x 5, y 5, width 10 and height 10 give RectF(45, 75, 75,
                        // 105).
                        val anchorLeft = anchorBounds.getDouble("x").toFloat() * pixelsPerPoint + left
                        val anchorTop = anchorBounds.getDouble("y").toFloat() * pixelsPerPoint + top
                        val anchorX = anchorBounds.getDouble("x")
                        val anchorWidth = anchorBounds.getDouble("width")
                        val anchorY = anchorBounds.getDouble("y")
                        val anchorHeight = anchorBounds.getDouble("height")
                        val anchorRect = RectF(
                            anchorLeft,
                            anchorTop,
                            (anchorWidth + anchorX).toFloat() * pixelsPerPoint + left,
                            (anchorHeight + anchorY).toFloat() * pixelsPerPoint + top,
                        )
                        partBoundsMap[id] = PartBounds(anchorRect, partBounds)
                    }
                }
            }
            renderer.partBounds.put(token, partBoundsMap)
            // In VIEW mode, after PixelStore.checkThread, the bitmaps stored for this token are
            // recycled. If composited pixels are still set, IllegalStateException is thrown
            // instead.
            if (renderer.mode == RenderMode.VIEW) {
                val store = renderer.pixelStore
                PixelStore.checkThread()
                if (store.compositedPixels != null) {
                    throw IllegalStateException("Composited handoff pixels are still in use")
                }
                val data = store.entries.get(token) as PixelEntry?
                if (data != null) {
                    val pixelParts = data.parts
                    val size = pixelParts.size
                    for (k in 0 until size) {
                        val pixels = pixelParts[k] as PixelPart
                        // Bitmaps that are already recycled are skipped.
                        if (!pixels.bitmap.isRecycled) {
                            pixels.bitmap.recycle()
                        }
                    }
                }
            }
        }
        // Runs on every path that does not throw, after any renderer updates.
        onComplete.invoke(response)
        return Unit
    }

    /**
     * Dispatches on caseIndex. Branches 14, 16, 19 and 20 delegate to the private helpers, and
     * every index not listed runs the survey branch. Branch 1 returns the variable text, 4 a
     * Descriptor, 9 a DisposeHandle and 14 null; every other branch returns Unit.
     */
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            // Applies one animation frame to scrolling. consumed holds how much of the animated
            // value has already been scrolled.
            0 -> {
                val consumed = first as Ref.FloatRef
                val scroller = second as ScrollHandler
                val target = third as ScrollTarget
                val onScrolled = fourth as CallbackLambda
                val run = o as AnimationRun
                // Example: an animated value of 30 with 10 already consumed gives a delta of 20.
                val delta = (run.valueState.getValue() as Number).toFloat() - consumed.element
                if (!FloatCheck.isNegligible(delta)) {
                    // If scrollBy uses only 15 of the 20, the leftover 5 is not negligible, so the
                    // run stops without updating consumed. If all 20 are used, consumed becomes
                    // 30.
                    if (!FloatCheck.isNegligible(delta - scroller.scrollBy(target, delta))) {
                        run.stop()
                        return Unit
                    }
                    consumed.element += delta
                }
                // onScrolled receives the running total and ends the run by returning true.
                if (onScrolled.invoke(consumed.element) as Boolean) {
                    run.stop()
                }
                return Unit
            }
            // Turns a paywall variable name into display text for the package and locale. An
            // unknown name logs an error and returns null. A known name that yields no text logs a
            // warning and returns an empty string.
            1 -> {
                val variableProvider = first as VariableDataProvider
                val variableContext = second as VariableContext
                val showZeroDecimal = variableContext.showZeroDecimal
                val rcPackage = third as RcPackage
                val product = rcPackage.product
                val locale = fourth as Locale
                val variable = o as String
                // The raw variable string is looked up in VariableName's value map.
                val variableName = (VariableName.valueMap().value as Map<*, *>)[variable] as VariableName?
                var text: String?
                if (variableName == null) {
                    val message = "Unknown variable: " + variable
                    Log.e("[Purchases]", message)
                    text = null
                } else {
                    when (variableName) {
                        VariableName.APP_NAME -> {
                            // Preview mode shows the fixed text "Application Name" instead of the
                            // value from resources.
                            text = if (!variableProvider.isPreview) {
                                (variableProvider.resources as Holder).value as String
                            } else {
                                "Application Name"
                            }
                        }
                        VariableName.PRICE -> {
                            text = VariableDataProvider.price(rcPackage, locale, showZeroDecimal)
                        }
                        VariableName.PRICE_PER_PERIOD -> {
                            text = VariableDataProvider.pricePerPeriod(rcPackage, locale, showZeroDecimal)
                        }
                        VariableName.PRICE_PER_PERIOD_FULL -> {
                            text = VariableDataProvider.pricePerPeriodFull(rcPackage, locale, showZeroDecimal)
                        }
                        VariableName.TOTAL_PRICE_AND_PER_MONTH -> {
                            var monthly: String? = null
                            var hasMonthly = false
                            // Only subscriptions get the monthly breakdown, and not when the
                            // period is exactly one month; a null period also gets it. A one-year
                            // subscription gives the per-period price followed by " (", the
                            // per-month price, "/", the short month label and ")". A one-month
                            // subscription or a non-subscription gives the per-period price alone.
                            if (product.type == ProductType.SUBS) {
                                val period = product.period()
                                if (period == null || period.unit != PeriodUnit.MONTH || period.value != 1) {
                                    val monthLabel = PeriodFormatter.formatUnit(
                                        Period(1, PeriodUnit.MONTH, "P1M"),
                                        locale,
                                        MeasureFormat.FormatWidth.SHORT,
                                    )
                                    monthly = VariableDataProvider.pricePerPeriod(rcPackage, locale, showZeroDecimal) +
                                        " (" + VariableDataProvider.pricePerMonth(rcPackage, locale, showZeroDecimal) +
                                        "/" + monthLabel + ")"
                                    hasMonthly = true
                                }
                            }
                            text = if (hasMonthly) {
                                monthly
                            } else {
                                VariableDataProvider.pricePerPeriod(rcPackage, locale, showZeroDecimal)
                            }
                        }
                        // Same rule as the short form, but it uses the full per-period price and
                        // the wide month label.
                        VariableName.TOTAL_PRICE_AND_PER_MONTH_FULL -> {
                            var monthly: String? = null
                            var hasMonthly = false
                            if (product.type == ProductType.SUBS) {
                                val period = product.period()
                                if (period == null || period.unit != PeriodUnit.MONTH || period.value != 1) {
                                    val monthLabel = PeriodFormatter.formatUnit(
                                        Period(1, PeriodUnit.MONTH, "P1M"),
                                        locale,
                                        MeasureFormat.FormatWidth.WIDE,
                                    )
                                    monthly = VariableDataProvider.pricePerPeriodFull(rcPackage, locale, showZeroDecimal) +
                                        " (" + VariableDataProvider.pricePerMonth(rcPackage, locale, showZeroDecimal) +
                                        "/" + monthLabel + ")"
                                    hasMonthly = true
                                }
                            }
                            text = if (hasMonthly) {
                                monthly
                            } else {
                                VariableDataProvider.pricePerPeriodFull(rcPackage, locale, showZeroDecimal)
                            }
                        }
                        VariableName.PRODUCT_NAME -> {
                            text = product.name
                        }
                        VariableName.SUB_PERIOD -> {
                            text = variableProvider.periodName(rcPackage)
                        }
                        VariableName.SUB_PERIOD_LENGTH -> {
                            val period = product.period()
                            text = if (period != null) {
                                PeriodFormatter.formatUnit(period, locale, MeasureFormat.FormatWidth.WIDE)
                            } else {
                                null
                            }
                        }
                        VariableName.SUB_PERIOD_ABBREVIATED -> {
                            val period = product.period()
                            text = if (period != null) {
                                PeriodFormatter.formatUnit(period, locale, MeasureFormat.FormatWidth.SHORT)
                            } else {
                                null
                            }
                        }
                        VariableName.SUB_PRICE_PER_WEEK -> {
                            text = VariableDataProvider.pricePerWeek(rcPackage, locale, showZeroDecimal)
                        }
                        VariableName.SUB_PRICE_PER_MONTH -> {
                            text = VariableDataProvider.pricePerMonth(rcPackage, locale, showZeroDecimal)
                        }
                        // The wide duration of the subscription period. Without a period, the
                        // period name is used instead.
                        VariableName.SUB_DURATION -> {
                            val period = product.period()
                            text = if (period != null) {
                                PeriodFormatter.formatDuration(period, locale, MeasureFormat.FormatWidth.WIDE)
                            } else {
                                variableProvider.periodName(rcPackage)
                            }
                        }
                        // Years are turned into months before formatting. Example: a period of 2
                        // years becomes Period(24, MONTH, "P24M"), while other units are formatted
                        // as they are.
                        VariableName.SUB_DURATION_IN_MONTHS -> {
                            var period = product.period()
                            if (period != null) {
                                if (period.unit == PeriodUnit.YEAR) {
                                    val months = period.value * 12
                                    val iso = "P" + months + "M"
                                    period = Period(months, PeriodUnit.MONTH, iso)
                                }
                                text = PeriodFormatter.formatDuration(period, locale, MeasureFormat.FormatWidth.WIDE)
                            } else {
                                text = variableProvider.periodName(rcPackage)
                            }
                        }
                        // Takes the default option's free phase and falls back to its intro phase.
                        // Without either one, the result is null.
                        VariableName.SUB_OFFER_DURATION -> {
                            val option = product.defaultOption()
                            var phase = option?.freePhase()
                            if (phase == null) {
                                phase = option?.introPhase()
                            }
                            val billingPeriod = phase?.billingPeriod
                            text = if (billingPeriod != null) {
                                PeriodFormatter.formatDuration(billingPeriod, locale, MeasureFormat.FormatWidth.WIDE)
                            } else {
                                null
                            }
                        }
                        // For the second offer, the intro phase counts only when a free phase also
                        // exists, so an option with an intro phase alone gives null here.
                        VariableName.SUB_OFFER_DURATION_2 -> {
                            val option = product.defaultOption()
                            val phase = if (option?.freePhase() != null) option.introPhase() else null
                            val billingPeriod = phase?.billingPeriod
                            text = if (billingPeriod != null) {
                                PeriodFormatter.formatDuration(billingPeriod, locale, MeasureFormat.FormatWidth.WIDE)
                            } else {
                                null
                            }
                        }
                        // Price of the first offer phase, chosen the same way as for the first
                        // offer duration.
                        VariableName.SUB_OFFER_PRICE -> {
                            val option = product.defaultOption()
                            var phase = option?.freePhase()
                            if (phase == null) {
                                phase = option?.introPhase()
                            }
                            // A zero-micros price keeps its formatted text as is. A whole amount
                            // drops its decimals only when showZeroDecimal is set; otherwise the
                            // locale-formatted price is used. A phase without a price gives null.
                            if (phase != null) {
                                val price = phase.price
                                text = if (price == null) {
                                    null
                                } else if (price.amountMicros == 0L) {
                                    price.formatted
                                } else if (showZeroDecimal && PriceFormatter.isWholeAmount(price)) {
                                    PriceFormatter.formatWithoutDecimals(price, locale)
                                } else {
                                    PriceFormatter.formatted(price, locale)
                                }
                            } else {
                                text = null
                            }
                        }
                        // The same price rules, applied to the intro phase that follows a free
                        // phase.
                        VariableName.SUB_OFFER_PRICE_2 -> {
                            val option = product.defaultOption()
                            val phase = if (option?.freePhase() != null) option.introPhase() else null
                            if (phase != null) {
                                val price = phase.price
                                text = if (price == null) {
                                    null
                                } else if (price.amountMicros == 0L) {
                                    price.formatted
                                } else if (showZeroDecimal && PriceFormatter.isWholeAmount(price)) {
                                    PriceFormatter.formatWithoutDecimals(price, locale)
                                } else {
                                    PriceFormatter.formatted(price, locale)
                                }
                            } else {
                                text = null
                            }
                        }
                        // The discount text is built from the context's relative discount and the
                        // provider's resources.
                        VariableName.SUB_RELATIVE_DISCOUNT -> {
                            val relativeDiscount = variableContext.relativeDiscount
                            text = PriceFormatter.relativeDiscount(variableProvider.resources as ResourceProvider, relativeDiscount)
                        }
                        else -> throw g0_2(0)
                    }
                    // A known variable that produced no text falls back to an empty string and
                    // logs a warning naming the variable and the package identifier.
                    if (text == null) {
                        val message = com.mbridge.msdk.advanced.manager.e_2.r(
                            "Could not process value for variable '",
                            variable,
                            "' for package '",
                        ).append(rcPackage.identifier)
                            .append("'. Please check that the product for that package matches the requirements for that variable. Defaulting to empty string.")
                            .toString()
                        Log.w("[Purchases]", message)
                        text = ""
                    }
                }
                return text
            }
            // Passes the received subscription products, the requested product ids, the billing
            // holder and both callbacks into a task that runs on the holder's TaskRunner.
            2 -> {
                val billing = first as BillingClientHolder
                val productIds = second as LinkedHashSet<*>
                val onReceived = third as CallbackLambda
                val onResult = fourth as ResultCallback
                val subscriptionProducts = o as List<*>
                TaskRunner.run(
                    billing.runner as TaskRunner,
                    c9_2(subscriptionProducts, productIds, billing, onReceived, onResult, 7),
                )
                return Unit
            }
            // Builds an offline CustomerInfo from the purchased products. A single one-time
            // purchase fails the whole computation: the error is logged, sent to the calculator's
            // listener when one is set and then to onError, and nothing is built.
            3 -> {
                val calculator = first as Holder
                val onError = second as OfflineCallback
                val appUserId = third as String?
                val onSuccess = fourth as OfflineCallback
                @Suppress("UNCHECKED_CAST")
                val purchasedProducts = o as List<ProductPurchase>
                if (purchasedProducts.any { it.transaction.type == ProductType.INAPP }) {
                    // One-time purchases are not supported with offline entitlements
                    val errorResult = PurchasesError(
                        "Offline entitlements are not supported for one time purchases. Found one time purchases. See for more info: https://rev.cat/offline-entitlements",
                        PurchasesErrorCode.UnsupportedError,
                    )
                    LogHandlerHolder.handler.error(
                        "[Purchases] - ERROR",
                        String.format(
                            "Error computing offline CustomerInfo. Will return original error. Creation error: %s",
                            errorResult,
                        ),
                        null,
                    )
                    (calculator.listener as ErrorListener?)?.onError(errorResult)
                    onError.invoke(errorResult)
                    return Unit
                }

                // region (1) Build a JSONObject from the list of purchased products
                val jsonObject = JSONObject()
                // One timestamp serves as request_date, request_date_ms, first_seen and the
                // request date passed to CustomerInfoFactory.
                val nowTimestamp = Date()
                val requestDate = DateFormats.iso8601(nowTimestamp)
                jsonObject.put("request_date", requestDate)
                jsonObject.put("request_date_ms", nowTimestamp.time)
                val subscriberObject = JSONObject()
                subscriberObject.put("original_app_user_id", appUserId)
                subscriberObject.put("original_application_version", "1.0")

                // Each entitlement maps to the purchase granting it that expires last. A purchase
                // without an expiration date counts as Long.MAX_VALUE and wins. Example: for an
                // entitlement granted by one expiring purchase and one without expiration, the
                // second is chosen.
                val entitlements =
                    purchasedProducts
                        .flatMap { product ->
                            product.entitlements.map { entitlementId ->
                                entitlementId to product
                            }
                        }
                        .groupBy(
                            keySelector = { it.first }, // entitlement id
                            valueTransform = { it.second }, // purchase
                        )
                        .mapValues { (_, purchases) ->
                            purchases.maxByOrNull { it.expirationDate?.time ?: Long.MAX_VALUE } ?: purchases.first()
                        }
                        .let { entitlements ->
                            JSONObject().apply {
                                entitlements.forEach { (identifier, purchase) ->
                                    put(
                                        identifier,
                                        JSONObject().apply {
                                            // expires_date is null for purchases without
                                            // expiration. product_plan_identifier is written only
                                            // when the purchase has one.
                                            put(
                                                "expires_date",
                                                purchase.expirationDate?.let { DateFormats.iso8601(it) },
                                            )
                                            put("product_identifier", purchase.productIdentifier)
                                            put("purchase_date", DateFormats.iso8601(Date(purchase.transaction.purchaseTime)))
                                            purchase.planIdentifier?.let { put("product_plan_identifier", it) }
                                        },
                                    )
                                }
                            }
                        }

                subscriberObject.put("entitlements", entitlements)
                subscriberObject.put("first_seen", requestDate)

                // original_purchase_date uses the earliest transaction time among all products and
                // is null when the list is empty.
                val earliestPurchaseTime = purchasedProducts.minOfOrNull { it.transaction.purchaseTime }
                val originalPurchaseDate: String?
                if (earliestPurchaseTime != null) {
                    val purchaseDate = Date(earliestPurchaseTime)
                    val zone = TimeUtils.UTC
                    val calendar = GregorianCalendar(zone, Locale.US)
                    calendar.time = purchaseDate
                    // The capacity is 19 characters for date and time, plus 1 for Z or 6 for an
                    // offset of the form +hh:mm.
                    val zoneLength = if (zone.rawOffset == 0) 1 else 6
                    val builder = StringBuilder(19 + zoneLength)
                    TimeUtils.appendPadded(builder, calendar.get(Calendar.YEAR), 4)
                    builder.append('-')
                    TimeUtils.appendPadded(builder, calendar.get(Calendar.MONTH) + 1, 2)
                    builder.append('-')
                    TimeUtils.appendPadded(builder, calendar.get(Calendar.DAY_OF_MONTH), 2)
                    builder.append('T')
                    TimeUtils.appendPadded(builder, calendar.get(Calendar.HOUR_OF_DAY), 2)
                    builder.append(':')
                    TimeUtils.appendPadded(builder, calendar.get(Calendar.MINUTE), 2)
                    builder.append(':')
                    TimeUtils.appendPadded(builder, calendar.get(Calendar.SECOND), 2)
                    // A zero offset appends Z. Otherwise the sign, hours and minutes are appended.
                    // Example: an offset of -19_800_000 ms is -330 minutes, which gives hours 5,
                    // minutes 30 and the suffix -05:30.
                    val offset = zone.getOffset(calendar.timeInMillis)
                    if (offset != 0) {
                        val offsetMinutes = offset / 60000
                        val hours = Math.abs(offsetMinutes / 60)
                        val minutes = Math.abs(offsetMinutes % 60)
                        builder.append(if (offset >= 0) '+' else '-')
                        TimeUtils.appendPadded(builder, hours, 2)
                        builder.append(':')
                        TimeUtils.appendPadded(builder, minutes, 2)
                    } else {
                        builder.append('Z')
                    }
                    originalPurchaseDate = builder.toString()
                } else {
                    originalPurchaseDate = null
                }
                subscriberObject.put("original_purchase_date", originalPurchaseDate)
                subscriberObject.put("non_subscriptions", JSONObject())

                val subscriptions = JSONObject()
                // Each purchase becomes one subscription entry keyed by its product identifier. A
                // repeated identifier replaces the earlier entry, because JSONObject.put
                // overwrites an existing key.
                for (purchase in purchasedProducts) {
                    subscriptions.put(
                        purchase.productIdentifier,
                        JSONObject().apply {
                            put("billing_issues_detected_at", JSONObject.NULL)
                            put("is_sandbox", false)
                            put("original_purchase_date", Date(purchase.transaction.purchaseTime).let(DateFormats::iso8601))
                            put("purchase_date", Date(purchase.transaction.purchaseTime).let(DateFormats::iso8601))
                            // The store name comes from the app config in lower case, and
                            // period_type is the purchase's period type name in lower case.
                            put("store", (calculator.appConfig as AppConfig).store.name.lowercase())
                            put("unsubscribe_detected_at", JSONObject.NULL)
                            put("product_plan_identifier", purchase.planIdentifier)
                            put("expires_date", purchase.expirationDate?.let(DateFormats::iso8601) ?: JSONObject.NULL)
                            put("management_url", calculator.managementUrl())
                            put("period_type", purchase.periodType.name.lowercase())
                        },
                    )
                }
                subscriberObject.put("subscriptions", subscriptions)
                subscriberObject.put("management_url", calculator.managementUrl())
                jsonObject.put("subscriber", subscriberObject)
                // endregion

                val verification = VerificationResult.VERIFIED_ON_DEVICE
                val source = InfoSource.OFFLINE_ENTITLEMENTS

                // The result is marked as verified on device and sourced from offline
                // entitlements. It also carries the set of identifiers of products not flagged
                // excluded.
                onSuccess.invoke(
                    CustomerInfoFactory.build(
                        jsonObject,
                        nowTimestamp,
                        verification,
                        source,
                        false,
                        purchasedProducts.filterNot { it.excluded }.map { it.productIdentifier }.toSet(),
                    ),
                )
                return Unit
            }
            // Builds a new Descriptor from oldContext. Placement, targeting, variant id and
            // revision id are replaced only where the captured values are non-null, and every
            // other field is copied. Example: with only a new variant id v2 given, the result is
            // oldContext with the variant id set to v2.
            4 -> {
                val placementIdentifier = first as String?
                val targeting = second as TargetingSource?
                val newVariantId = third as String?
                val newRevisionId = fourth as String?
                val oldContext = o as Descriptor
                val placement = if (placementIdentifier == null) oldContext.placementIdentifier else placementIdentifier
                val targetingInfo = if (targeting != null) {
                    // Targeting is rebuilt from the source's revision and rule id.
                    TargetingInfo(targeting.revision, targeting.ruleId)
                } else {
                    oldContext.targeting
                }
                val offeringIdentifier = oldContext.offeringIdentifier
                val variantId = oldContext.variantId
                val revisionId = oldContext.revisionId
                val channel = oldContext.channel
                val label = oldContext.label
                val note = oldContext.note
                var context = Descriptor(offeringIdentifier, placement, targetingInfo, variantId, revisionId, channel, label, note)
                if (newVariantId != null) {
                    context = Descriptor(offeringIdentifier, placement, targetingInfo, newVariantId, revisionId, channel, label, note)
                }
                if (newRevisionId != null) {
                    context = Descriptor(
                        context.offeringIdentifier,
                        context.placementIdentifier,
                        context.targeting,
                        context.variantId,
                        newRevisionId,
                        context.channel,
                        context.label,
                        context.note,
                    )
                }
                return context
            }
            // Handles a successful receipt post for a store transaction, then reports it.
            5 -> {
                val helper = first as NodeChain
                val transaction = second as StoreTransaction
                val initiationSource = third as InitiationSource
                val onSuccess = fourth as ((Any?, Any?) -> Any?)?
                val response = o as PostReceiptResponse
                val productInfo = response.productInfo
                val shouldConsume: Boolean
                if (productInfo != null) {
                    // Keeps only product info for the transaction's own product ids. The first
                    // remaining entry's shouldConsume decides consumption, and it defaults to
                    // false when there is no info or no match. Example: with transaction ids [a]
                    // and info for a and b, a's entry decides.
                    val filtered = LinkedHashMap<Any?, Any?>()
                    for (entry in productInfo.entries) {
                        val key = entry.key as String
                        if (transaction.productIds.contains(key)) {
                            filtered.put(entry.key, entry.value)
                        }
                    }
                    val entryInfo = filtered.values.firstOrNull() as PostReceiptEntry?
                    shouldConsume = entryInfo?.shouldConsume ?: false
                } else {
                    shouldConsume = false
                }
                (helper.transactionHandler as TransactionHandler).processTransaction(
                    (helper.appConfig as AppConfig).shouldFinish,
                    transaction,
                    shouldConsume,
                    initiationSource,
                )
                // The transaction is processed before the optional onSuccess receives it together
                // with the response's customer info.
                if (onSuccess != null) {
                    onSuccess.invoke(transaction, response.customerInfo)
                }
                return Unit
            }
            // Records the receipt for the app user id, with the optional flag, in the receipt
            // cache, then passes the response's customer info to onSuccess.
            6 -> {
                val helper = first as NodeChain
                val appUserId = second as String
                val flag = third as Boolean?
                val onSuccess = fourth as (Any?) -> Any?
                val response = o as PostReceiptResponse
                (helper.receiptCache as ReceiptCache).record(appUserId, flag)
                onSuccess.invoke(response.customerInfo)
                return Unit
            }
            // On error, dispatches a DeferredCallback through the view model that carries the
            // date, product ids, error and holder.
            7 -> {
                val viewModel = first as PurchasesViewModel
                val date = second as Date
                val productIds = third as Set<*>
                val holder = fourth as TaggedHolder
                val error = o as PurchasesError
                viewModel.dispatch(DeferredCallback(viewModel, date, productIds, error, holder, 3))
                return Unit
            }
            // Starts a purchase through the view model's purchase holder, using the current
            // enabled check, the current user id, the PURCHASE initiation source and the two
            // callbacks unpacked from the Pair held in the reference.
            8 -> {
                val viewModel = first as PurchasesViewModel
                val products = second as List<*>
                val flagRef = third as Ref.BooleanRef
                val callbacksRef = fourth as kotlin.jvm.internal.a0_2
                val holder = viewModel.purchaseHolder
                val enabled = viewModel.checkEnabled()
                val userId = viewModel.currentUserId()
                val source = InitiationSource.PURCHASE
                // The flag and the callback pair are read from their references only when this
                // branch runs, so any write made to them before then is seen.
                val flag = flagRef.element
                val callbacks = callbacksRef.a as Pair<*, *>
                holder.launchPurchase(
                    products,
                    enabled,
                    userId,
                    source,
                    flag,
                    callbacks.first as (Any?, Any?) -> Any?,
                    callbacks.second as (Any?, Any?) -> Any?,
                )
                return Unit
            }
            // Starts text input for a paywall session that is still active. A DisposeHandle is
            // returned in every case, including when the session is inactive.
            9 -> {
                val session = first as PaywallSession
                val input = second as InputSession
                val value = third as InputValue
                val options = fourth as InputOptions
                if (session.isActive()) {
                    val holder = session.holder
                    val primaryRegion = session.primaryRegion
                    val secondaryRegion = session.secondaryRegion
                    // The bridge gets a reference that is still empty. It is filled with the
                    // ActiveInput only after service.start has returned, so the bridge can reach
                    // the active input only from then on.
                    val activeRef = kotlin.jvm.internal.a0_2(0)
                    val bridge = CallbackBridge(holder, primaryRegion, activeRef, 26)
                    val service = input.service
                    service.start(value, options, bridge, secondaryRegion)
                    val active = ActiveInput(input, service)
                    // The same ActiveInput is stored on the input, in the bridge's reference and
                    // on the session.
                    input.current.set(active)
                    activeRef.a = active
                    session.activeInput = active
                }
                return DisposeHandle()
            }
            // Turns an Amazon receipt and the termSku from the JSON response into a purchased
            // StoreTransaction. The transaction is reported to the updated listener as a
            // one-element list, and nothing is reported when no listener is set. JSONObject.get
            // throws JSONException when termSku is absent.
            10 -> {
                val receipt = first as Receipt
                val presentedContext = second as Descriptor?
                val userData = third as UserData
                val billing = fourth as DispatchingCallback
                val response = o as JSONObject
                val termSku = response.get("termSku") as String
                val transaction = ReceiptMapper.toTransaction(receipt, termSku, presentedContext, PurchaseState.PURCHASED, userData)
                val listener = billing.updatedListener()
                if (listener != null) {
                    listener.onUpdated(Utils.singletonListOf(transaction))
                }
                return Unit
            }
            // Logs the raw response at debug intent, then extracts termSku for the receipt.
            11 -> {
                val billing = first as DispatchingCallback
                val onError = second as ErrorCallback
                val receiptId = third as String
                val onSuccess = fourth as SkuCallback
                val response = o as JSONObject
                val intent = LogIntent.DEBUG
                val message = MessageLambda(intent, response, 1)
                var termSku: String? = null
                // The intent is mapped through LogWhenMappings to one of four handler calls.
                // Debug, warn and info output appears only when LogConfig.level is at or below
                // that level, while the error group always logs.
                when (LogWhenMappings.intentMap[intent.ordinal]) {
                    1, 5, 8, 9 -> {
                        val level = LogLevel.DEBUG
                        val handler = LogHandlerHolder.handler
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.debug(TextUtils.appendLevel(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    2, 6, 12, 14 -> LogHandlerHolder.handler.error("[Purchases] - ERROR", message.invoke() as String, null)
                    3, 10, 11, 13 -> {
                        val level = LogLevel.WARN
                        val handler = LogHandlerHolder.handler
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.warn(TextUtils.appendLevel(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    4, 7 -> {
                        val level = LogLevel.INFO
                        val handler = LogHandlerHolder.handler
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.info(TextUtils.appendLevel(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    else -> throw g0_2(0)
                }
                // getString throws JSONException when termSku is missing. termSku then stays null,
                // and an UnexpectedBackendResponseError containing the full response is sent to
                // onError.
                try {
                    termSku = response.getString("termSku")
                } catch (e: JSONException) {
                }
                if (termSku == null) {
                    val code = PurchasesErrorCode.UnexpectedBackendResponseError
                    val errorMessage = "Amazon receipt data response is missing termSku. Response:\n" + response
                    onError.invoke(PurchasesError(errorMessage, code))
                } else {
                    // A found termSku is saved in the cache under the receipt id before onSuccess
                    // receives it.
                    billing.termSkuCache.save(mapOf(receiptId to termSku))
                    onSuccess.invoke(termSku)
                }
                return Unit
            }
            // Binds a created ContentView: it is stored in viewState, onReady is attached, and
            // onReady fires at once if the view is already ready.
            12 -> {
                val viewState = first as RemoteState
                val onReady = second as (() -> Any?)?
                val urlState = third as RemoteState
                val url = fourth as String
                val view = o as ContentView
                viewState.setValue(view)
                view.onReady = onReady
                if (view.isReady && onReady != null) {
                    onReady.invoke()
                }
                // urlState holds the URL loaded last, so the view loads only when the URL differs
                // from it. Repeated calls with the same URL do not reload.
                if (urlState.getValue() != url) {
                    urlState.setValue(url)
                    view.loadUri(Uri.parse(url))
                }
                return Unit
            }
            // Handles an app open ad that failed to show. The ad stored under the key is removed
            // from the registry first.
            13 -> {
                val registry = first as AdRegistry
                val key = second as String
                val emitter = third as EventEmitter
                val call = fourth as com.getcapacitor.b0_2
                val error = o as AdError?
                @Suppress("UNCHECKED_CAST")
                (registry.ads as MutableMap<String, Any?>).remove(key)
                // If the removed ad was current, the last loaded entry in map iteration order
                // becomes current, or null when no entry is loaded.
                if (registry.currentKey == key) {
                    val entries = registry.ads.entries
                    var lastLoaded: Any? = null
                    for (item in entries) {
                        if (((item as Map.Entry<*, *>).value as AdEntry).isLoaded()) {
                            lastLoaded = item
                        }
                    }
                    val entry = lastLoaded as Map.Entry<*, *>?
                    registry.currentKey = if (entry != null) entry.key as String else null
                }
                // A null error gives the default message and code -1. Both go into the emitted
                // appOpenAdFailedToShow event, and the message is then passed on to the call.
                val message = error?.message ?: "Failed to show App Open Ad"
                val code = if (error != null) error.code else -1
                emitter.emit("appOpenAdFailedToShow", AdErrorInfo(code, message))
                call.i(message, null, null, null)
                return Unit
            }
            14 -> return recordCacheKey(o)
            // Sets one attribute, under its backend key, together with the device identifiers.
            // Because of how Map plus works, a device identifier using the same key replaces the
            // attribute value.
            15 -> {
                val attributeKey = first as AttributeKey
                val value = second as String
                val attributesManager = third as AttributesManager
                val appUserId = fourth as String
                @Suppress("UNCHECKED_CAST")
                val deviceIdentifiers = o as Map<String, Any?>
                val backendKey = attributeKey.backendKey
                attributesManager.setAttributes(appUserId, mapOf(backendKey to value) + deviceIdentifiers)
                return Unit
            }
            16 -> return handleCustomerCenterAction(o)
            // Runs after a billing connect attempt. A non-null error is logged and no messages are
            // shown. Otherwise a BridgeLambda built from the activity reference, params and
            // listener is handed to executeWhenConnected.
            17 -> {
                val billing = first as BillingConnection
                val activityRef = second as WeakReference<*>
                val params = third as InAppMessageParams
                val listener = fourth as MessageShownCallback
                val error = o as PurchasesError?
                if (error != null) {
                    LogHandlerHolder.handler.error(
                        "[Purchases] - ERROR",
                        String.format("Error connecting to billing client to display in-app messages: %s", error),
                        null,
                    )
                } else {
                    val task = BridgeLambda(activityRef, params, listener, 7)
                    billing.executeWhenConnected(IndexedCallback(29), task)
                }
                return Unit
            }
            // Per-frame step of an animated value. The run is copied into the animatable's state,
            // and its value is then clamped to the animatable's bounds.
            18 -> {
                val animatable = first as AnimatedValue
                val endState = second as AnimationState
                val block = third as ((Any?) -> Any?)?
                val clampedRef = fourth as Ref.BooleanRef
                val run = o as AnimationRun
                AnimationUtils.updateState(run, animatable.internalState)
                val current = run.valueState
                val clamped = AnimatedValue.clampToBounds(animatable, current.getValue())
                // When clamping changed the value, the animatable state and the end state both get
                // the clamped value, the block runs, the run stops and clampedRef is set.
                // Otherwise only the block runs.
                if (clamped != current.getValue()) {
                    animatable.internalState.valueState.setValue(clamped)
                    endState.valueState.setValue(clamped)
                    if (block != null) {
                        block.invoke(animatable)
                    }
                    run.stop()
                    clampedRef.element = true
                } else if (block != null) {
                    block.invoke(animatable)
                }
                return Unit
            }
            19 -> return advanceAnimationFrame(o)
            20 -> return applyCompositeParts(o)
            else -> {
                // Survey option callback created by the OpenPath branch. A chosen option records a
                // SurveyEvent and flushes the tracker before SurveySuspendLambda is launched in
                // the view model's scope. A null option goes to handleMissingSurveyOption.
                val viewModel = first as SupportState
                val path = second as PurchasePath
                val purchase = third as PurchaseInfo?
                val context = fourth as Context
                val option = o as SurveyOption?
                if (option != null) {
                    val pathType = path.type
                    val url = path.url
                    val optionId = option.id
                    val locales = viewModel.locales
                    val tracker = viewModel.tracker
                    // The event locale is the first entry in the view model's locale list, or the
                    // default locale when that entry is null.
                    val locale = (locales.value as LocaleListValue).get(0)
                    val eventLocale = if (locale == null) Locale.getDefault() else locale
                    val date = Date()
                    val flag = viewModel.eventFlag
                    val localeText = eventLocale.toString()
                    val eventData = SurveyEventData(date, flag, localeText, pathType, url, optionId)
                    tracker.track(SurveyEvent(eventData))
                    tracker.flush()
                    viewModel.viewModelScope.launch(
                        block = SurveySuspendLambda(viewModel, purchase, context, option, path, null, 8),
                    )
                } else {
                    viewModel.handleMissingSurveyOption()
                }
                return Unit
            }
        }
    }
}
