/*
 * Packs many unrelated one-argument callbacks into a single Function1: the three captured values
 * and caseIndex are fixed at construction, and invoke picks a branch by caseIndex. Each branch
 * casts first, second, third and the argument to the types that case expects, so a wrong pairing
 * fails with ClassCastException only when invoked. The billing branches route store-country
 * lookup, purchase queries, web-purchase redemption and Google Play in-app messages to the
 * purchases logger and to caller callbacks. The UI branches handle saved-state keys, lifecycle
 * observers, context menus, selection gestures, step transitions, fling scrolling, WebView draw
 * capture and clipped drawing. State that must survive between calls arrives through Kotlin Ref
 * holders passed in as captured values.
 */
package app.purchases2

import actions.RemoteActionClick
import adjustments.SelectionMode
import alignment.HorizontalAligner

import android.app.Activity
import android.app.RemoteAction
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.textclassifier.TextClassification
import android.webkit.WebView

import androidx.lifecycle.LifecycleOwner

import animation.AnimatedValue
import animation.AnimationRun

import cache.RedemptionCache

import app.billing2.CallbackDispatcher

import canvasops.DrawTransform

import collections.AnimatorScaleConfig
import collections.ItemList

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.InAppMessageParams

import common.AppConfig
import app.billing.BillingBase as BillingAbstract
import logging.LogConfig
import logging.PurchasesLogger

import concurrency.TaskScope

import contextmenu.ClassifierMenuItem
import contextmenu.ContextMenuState
import contextmenu.MenuComponent
import contextmenu.MenuDividerItem
import contextmenu.MenuItem
import contextmenu.MenuKeys
import contextmenu.MenuSession

import core.BackendClient
import core.ComposableBlock

import app.paywall3.DispatchingCallback

import disposers.RegistryDisposer

import drawing.CanvasScope

import effects.DisposeAction
import effects.InsetValues

import foundation.DrawState
import foundation.SelectionGestureHandler

import geometry.PackedSize

import handlers.ErrorHandler

import icons.MenuIcon

import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Arrays

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

import labels.MenuLabel

import launchers.LaunchAction

import layers.LayerScope

import logformat.LogFormatter as LogHelper

import menuscope.MenuScope

import menuui.DividerComponent
import menuui.MenuBuilder

import navigation.StepDirection

import network.Endpoint

import nodes.NodeDrawScope

import observers.LifecycleEventHandler

import onboarding.StepTransition

import org.json.JSONObject

import playstore.InAppFallback
import app.flags.PurchaseTracker

import pointer.PointerChange

import scroll.fling.ContentFormatter

import app.dispatch.CallbackAction
import app.dispatch.PurchasesErrorCode as ErrorCode2
import purchases.InAppMessageCallback
import app.dispatch.LogLevel
import app.dispatch.Logger2
import app.dispatch.ProductType
import app.dispatch.PurchasesError
import purchases.PurchasesUpdateListener

import ranges.PackedRange

import app.callbacks2.ComponentHolder

import results.RedeemResult
import results.RedeemSuccess

import runtime.EffectScope

import saveable.StateEntry
import saveable.StateHolderRegistry

import screens.ActivityHandler

import selection.ClipboardTask
import selection.FieldSelectionManager
import selection.SelectionAction

import billing.product.PurchaseDetails

import textinput.FieldState
import textinput.MenuItemType

import transforms.DrawTransforms

import units.LayoutDir

import updates.CustomerInfoUpdater

import app.snapshot.CaptureDrawListener
import app.snapshot.DrawPassRunnable as DrawTimeoutTask
import app.snapshot.NativeUISession
import store.BillingWrapper

import widgets.HandleDefaults
import widgets.ScrollPosition

/** Function object shared by several callbacks; [caseIndex] selects which behaviour [invoke] runs. */
class MultiCaseLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Dispatches on caseIndex; any value not matched by 0 through 17 falls to the clipped-drawing
     * branch at the end. Cases 1, 3 and 11 return an object; every other case returns Unit.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Store-country step, run once the billing connection attempt has finished: a null
            // argument means no connection error occurred.
            0 -> {
                val b2: BillingWrapper = first as BillingWrapper
                val c1: Function1<Any?, Any?> = second as Function1<Any?, Any?>
                val d2: Function1<Any?, Any?> = third as Function1<Any?, Any?>
                val z1: PurchasesError? = p1 as PurchasesError?
                if (z1 == null) {
                    // The callback in second is passed both to the request and, wrapped in a
                    // DispatchingCallback, as the handler, so failures from the request still
                    // reach it.
                    b2.connectionHandler.execute(StoreCountryRequest(b2, d2, c1), DispatchingCallback(c1, 12))
                } else {
                    val a1: Logger2 = PurchasesLogger.logger
                    val os: Array<Any?> = arrayOf(z1)
                    a1.error(
                        "[Purchases] - ERROR",
                        String.format(
                            "Error connecting to billing client to get store country: %s",
                            *Arrays.copyOf(os, os.size)
                        ),
                        null
                    )
                    // A connection error is logged and then handed straight to the callback in
                    // second; no request is made.
                    c1.invoke(z1)
                }
                return Unit
            }
            // Registers a saved-state entry under the key in second and returns the disposer that
            // undoes the registration.
            1 -> {
                val b2: StateHolderRegistry = first as StateHolderRegistry
                val c1: Any? = second
                val d2: StateEntry = third as StateEntry
                val b0: EffectScope = p1 as EffectScope
                val b3: AnimatorScaleConfig = b2.registries
                // Keys must be unique within one registry; registering the same key twice throws
                // before anything is changed.
                if (b3.contains(c1)) {
                    val s: String = "Key " + c1 + " was used multiple times "
                    throw IllegalArgumentException(s.toString())
                }
                // Any state restored earlier under this key is dropped before the new entry is
                // stored.
                b2.restoredStates.remove(c1)
                b3.set(c1, d2)
                return RegistryDisposer(b2, c1, d2, 1)
            }
            // Fills the MenuBuilder argument from the items held by the ContextMenuState, keeping
            // their order and dispatching on item kind.
            2 -> {
                val b2: ContextMenuState = first as ContextMenuState
                val c1: Context? = second as Context?
                val d2: MenuSession = third as MenuSession
                val e1: MenuBuilder = p1 as MenuBuilder
                for (b1: MenuComponent? in b2.items as List<MenuComponent?>) {
                    if (b1 is MenuItem) {
                        val label: MenuLabel = MenuLabel(b1, 27)
                        // An iconAttr of 0 means the item has no icon, so no icon block is built.
                        val icon: ComposableBlock? = if (b1.iconAttr == 0) {
                            null
                        } else {
                            ComposableBlock(-1930700965, MenuIcon(b1, 0), true)
                        }
                        MenuBuilder.addItem(e1, label, icon, CallbackAction(26, b1, d2), 6)
                    } else if (b1 is ClassifierMenuItem) {
                        // TextClassification actions are only read on API 28 and above and only
                        // when a Context is available; otherwise classifier items are skipped
                        // silently.
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (c1 != null) {
                                val c3: Int = b1.actionIndex
                                val b3: TextClassification = b1.classification
                                // A negative actionIndex stands for the classification itself: its
                                // label and icon are used, and a click goes through a
                                // CallbackAction holding the Context and classification.
                                if (c3 < 0) {
                                    val label: MenuLabel = MenuLabel(b3, 28)
                                    val drawable: Drawable? = b3.getIcon()
                                    val icon: ComposableBlock? = if (drawable != null) {
                                        ComposableBlock(-1123224187, MenuIcon(drawable, 1), true)
                                    } else {
                                        null
                                    }
                                    MenuBuilder.addItem(e1, label, icon, CallbackAction(27, c1, b3), 6)
                                } else {
                                    // A non-negative index picks that RemoteAction from the
                                    // classification's action list; an index past the list end
                                    // throws from get.
                                    val action: RemoteAction = b3.getActions().get(c3) as RemoteAction
                                    val isFirstAction: Boolean = c3 == 0
                                    val label: MenuLabel = MenuLabel(action, 29)
                                    // The action at index 0 always gets an icon; later actions
                                    // show one only when the RemoteAction asks for it. For
                                    // example, index 2 with shouldShowIcon false gets a label but
                                    // no icon.
                                    val icon: ComposableBlock? = if (!isFirstAction && !action.shouldShowIcon()) {
                                        null
                                    } else {
                                        ComposableBlock(-1261173016, MenuIcon(action, 2), true)
                                    }
                                    MenuBuilder.addItem(e1, label, icon, RemoteActionClick(action, 24), 6)
                                }
                            }
                        }
                    } else if (b1 is MenuDividerItem) {
                        // Dividers are added as the shared DividerComponent instance instead of
                        // through addItem.
                        e1.components.add(DividerComponent.instance)
                    }
                }
                return Unit
            }
            // Attaches a LifecycleEventHandler built from the ActivityHandler and Activity to the
            // owner's lifecycle; the returned DisposeAction keeps the owner and observer together
            // so the observer can be removed later.
            3 -> {
                val b2: LifecycleOwner = first as LifecycleOwner
                val c1: ActivityHandler = second as ActivityHandler
                val d2: Activity = third as Activity
                val f: LifecycleEventHandler = LifecycleEventHandler(1, c1, d2)
                b2.lifecycle.addObserver(f)
                return DisposeAction(4, b2, f)
            }
            // Finishes a web-purchase redemption: the string in second is the key under which a
            // successful result is cached.
            4 -> {
                val b2: ComponentHolder = first as ComponentHolder
                val c1: String = second as String
                val d2: CallbackDispatcher = third as CallbackDispatcher
                val h: RedeemResult = p1 as RedeemResult
                if (h is RedeemSuccess) {
                    val m0: LogLevel = LogLevel.DEBUG
                    val a1: Logger2 = PurchasesLogger.logger
                    val arg: LogLevel = LogConfig.level
                    // Debug lines are written only when the configured level orders at or before
                    // DEBUG; the same check guards every debug message in this class.
                    if (arg.compareTo(m0) <= 0) {
                        val s: String = "Successfully redeemed web purchase. Updating customer info."
                        LogHelper.log(m0, StringBuilder("[Purchases] - "), a1, s)
                    }
                    (b2.third as CustomerInfoUpdater).refresh()
                    (b2.fourth as RedemptionCache).store(c1, h.value)
                    b2.runOnMainThread(d2, h)
                } else {
                    val a2: Logger2 = PurchasesLogger.logger
                    a2.error("[Purchases] - ERROR", "Error redeeming web purchase: " + h, null)
                    // Failed results are logged as errors but still passed to the same dispatcher
                    // on the main thread, so the caller hears about every outcome.
                    b2.runOnMainThread(d2, h)
                }
                return Unit
            }
            // Looks for an existing purchase of the SKU in first among the PurchaseDetails list
            // passed as argument.
            5 -> {
                val c1: Function1<Any?, Any?> = second as Function1<Any?, Any?>
                val b2: String = first as String
                val d2: Function1<Any?, Any?> = third as Function1<Any?, Any?>
                var found: Any? = null
                // The first purchase whose productIds contains the SKU wins and the scan stops
                // there; later matches are ignored.
                for (e3: Any? in p1 as List<*>) {
                    if ((e3 as PurchaseDetails).productIds.contains(b2)) {
                        found = e3
                        break
                    }
                }
                // An empty list or no match takes the error path: the callback in third gets a
                // PurchaseInvalidError naming the SKU, and the callback in second is not called.
                val m0: PurchaseDetails? = found as PurchaseDetails?
                if (m0 != null) {
                    c1.invoke(m0)
                } else {
                    val os: Array<Any?> = arrayOf(b2)
                    val s: String = String.format(
                        "Couldn't find existing purchase for SKU: %s",
                        *Arrays.copyOf(os, os.size)
                    )
                    d2.invoke(PurchasesError(s, ErrorCode2.PurchaseInvalidError))
                }
                return Unit
            }
            // Chooses the product type from the Boolean argument: true sends SUBS to the
            // ErrorHandler at once.
            6 -> {
                val b2: ErrorHandler = first as ErrorHandler
                val c1: PurchaseTracker = second as PurchaseTracker
                val d2: String = third as String
                if (p1 as Boolean) {
                    b2.invoke(ProductType.SUBS)
                } else {
                    // False falls back to looking up an "inapp" purchase for the string in third,
                    // with the same handler for results and an InAppFallback for the other
                    // outcome.
                    c1.findPurchase("inapp", d2, b2, InAppFallback(b2, 0))
                }
                return Unit
            }
            // Shows Google Play in-app messages on the BillingClient argument, but only for a
            // live, windowed Activity.
            7 -> {
                val b2: Reference<*> = first as WeakReference<*>
                val c1: InAppMessageParams = second as InAppMessageParams
                val d2: InAppMessageCallback = third as InAppMessageCallback
                val client: BillingClient = p1 as BillingClient
                // The Activity is held weakly, so it may already be collected; each unusable state
                // below is logged at debug level and the message is skipped.
                val activity: Activity? = b2.get() as Activity?
                if (activity == null) {
                    val m0: LogLevel = LogLevel.DEBUG
                    val a1: Logger2 = PurchasesLogger.logger
                    val arg: LogLevel = LogConfig.level
                    if (arg.compareTo(m0) <= 0) {
                        val s: String = "Activity is null, not showing Google Play in-app message."
                        LogHelper.log(m0, StringBuilder("[Purchases] - "), a1, s)
                    }
                } else if (activity.isFinishing()) {
                    val m1: LogLevel = LogLevel.DEBUG
                    val a2: Logger2 = PurchasesLogger.logger
                    val arg2: LogLevel = LogConfig.level
                    if (arg2.compareTo(m1) <= 0) {
                        val s: String = "Activity is finishing, not showing Google Play in-app message."
                        LogHelper.log(m1, StringBuilder("[Purchases] - "), a2, s)
                    }
                } else if (activity.isDestroyed()) {
                    val m2: LogLevel = LogLevel.DEBUG
                    val a3: Logger2 = PurchasesLogger.logger
                    val arg3: LogLevel = LogConfig.level
                    if (arg3.compareTo(m2) <= 0) {
                        val s: String = "Activity is destroyed, not showing Google Play in-app message."
                        LogHelper.log(m2, StringBuilder("[Purchases] - "), a3, s)
                    }
                } else {
                    var windowToken: Any? = null
                    // A window token is needed to show the message; it is read from the decor
                    // view, and a missing window or decor view counts the same as a missing token.
                    val decorView: View? = activity.getWindow()?.peekDecorView()
                    if (decorView != null) {
                        windowToken = decorView.getWindowToken()
                    }
                    if (windowToken != null) {
                        try {
                            client.showInAppMessages(activity, c1, CallbackDispatcher(d2, 3))
                        } catch (e4: RuntimeException) {
                            val os: Array<Any?> = arrayOf(e4)
                            PurchasesLogger.logger.error(
                                "[Purchases] - ERROR",
                                String.format(
                                    "Error showing Google Play in-app message: %s",
                                    *Arrays.copyOf(os, os.size)
                                ),
                                e4
                            )
                        }
                    } else {
                        val m3: LogLevel = LogLevel.DEBUG
                        val a4: Logger2 = PurchasesLogger.logger
                        val arg4: LogLevel = LogConfig.level
                        if (arg4.compareTo(m3) <= 0) {
                            val s: String = "Activity is not attached to a window, not showing Google Play in-app message."
                            LogHelper.log(m3, StringBuilder("[Purchases] - "), a4, s)
                        }
                    }
                }
                return Unit
            }
            // Queries "inapp" purchases; the ErrorHandler holds the callback in third together
            // with the purchase list given as argument, and the callback in second is passed as
            // the last argument.
            8 -> {
                val b2: PurchaseTracker = first as PurchaseTracker
                val c1: Function1<Any?, Any?> = second as Function1<Any?, Any?>
                val d2: Function1<Any?, Any?> = third as Function1<Any?, Any?>
                b2.queryPurchases("inapp", ErrorHandler(19, d2, p1 as List<*>), c1)
                return Unit
            }
            // Collects PurchaseDetails one by one into the list in first until it holds as many as
            // the reference list in second.
            9 -> {
                val b2: ArrayList<Any?> = first as ArrayList<Any?>
                val c1: List<*> = second as List<*>
                val d2: BillingAbstract = third as PurchaseTracker
                b2.add(p1 as PurchaseDetails)
                // The listener is notified only on the call where the sizes become equal: with 3
                // expected purchases, the first two calls just add and the third passes all 3 at
                // once. A missing listener means nothing is reported.
                if (b2.size == c1.size) {
                    val cb4: PurchasesUpdateListener? = d2.purchasesUpdatedListener()
                    if (cb4 != null) {
                        cb4.onUpdated(b2)
                    }
                }
                return Unit
            }
            // Combines Boolean results from several calls: the BooleanRef holds the running AND
            // and the IntRef counts how many results are still pending.
            10 -> {
                val b2: Ref.BooleanRef = first as Ref.BooleanRef
                val d2: Ref.IntRef = third as Ref.IntRef
                val cb3: Function1<Any?, Any?>? = second as Function1<Any?, Any?>?
                val booleanValue: Boolean = p1 as Boolean
                val result: Boolean = b2.element && booleanValue
                b2.element = result
                // Each call lowers the counter by one, and the callback runs on the call that
                // brings it to zero. Starting at 2 with true then false, the first call leaves
                // true and 1, and the second leaves false and 0 and invokes the callback with
                // false.
                d2.element = d2.element - 1
                if (d2.element == 0) {
                    if (cb3 != null) {
                        cb3.invoke(result)
                    }
                }
                return Unit
            }
            // Builds the refresh request: the argument map is the body, the map in first supplies
            // headers, and the string in third is passed through to performRequest.
            11 -> {
                val b2: Map<*, *> = first as Map<*, *>
                val c1: BackendClient = second as BackendClient
                val d2: String = third as String
                val map: Map<*, *> = p1 as Map<*, *>
                // Only the Authorization header is carried over to the refresh request.
                val map1: LinkedHashMap<Any?, Any?> = LinkedHashMap()
                for (entry in b2.entries) {
                    // Header keys are cast to String, so a map with any non-String key throws
                    // here.
                    if ((entry.key as String) == "Authorization") {
                        map1.put(entry.key, entry.value)
                    }
                }
                // Unlike most cases, the result of performRequest is returned to the caller.
                return BackendClient.performRequest(
                    c1,
                    (c1.config as AppConfig).baseUrl,
                    Endpoint.refresh,
                    map,
                    null,
                    map1 as Map<*, *>,
                    null,
                    d2,
                    480
                )
            }
            // Sets the horizontal translation of one step's layer during an animated step change;
            // the string in second names the step this layer draws.
            12 -> {
                val b2: StepTransition = first as StepTransition
                val c1: String = second as String
                val d2: LayoutDir = third as LayoutDir
                val r0: LayerScope = p1 as LayerScope
                val floatValue2: Float = ((b2.progress as AnimatedValue).currentValue() as Number).toFloat()
                // The sign is +1 for a forward move in left-to-right layout, and flips once for a
                // backward move and again for RTL.
                val f2: Float = (if ((b2.direction as StepDirection) == StepDirection.FORWARD) 1.0f else -1.0f) * (if (d2 != LayoutDir.Rtl) 1.0f else -1.0f)
                val a1: String = b2.targetStepId as String
                val d3: String? = b2.previousStepId as String?
                val intBitsToFloat: Float = java.lang.Float.intBitsToFloat((r0.size shr 32).toInt())
                // The offset shrinks as progress rises: forward, LTR, progress 0.25 and width 400
                // give 0.75 * 1 * 400 = 300, rounded to whole pixels.
                val float2: Float = ((1.0f - floatValue2) * f2 * intBitsToFloat).roundToInt().toFloat()
                // The target step slides in from that offset; the previous step sits one width
                // behind it (300 - 400 = -100 in the example above), and any other step stays at
                // 0.
                val tx: Float = if (c1 == a1) float2 else if (c1 == d3) float2 - f2 * intBitsToFloat else 0.0f
                r0.setTranslationX(tx)
                return Unit
            }
            // Handles a pointer change for text selection; the BooleanRef in third records whether
            // the change was used.
            13 -> {
                val b2: SelectionGestureHandler = first as SelectionGestureHandler
                val c1: SelectionMode = second as SelectionMode
                val d2: Ref.BooleanRef = third as Ref.BooleanRef
                val v: PointerChange = p1 as PointerChange
                val c2: Long = v.position
                val d3: FieldSelectionManager = b2.manager as FieldSelectionManager
                var onInputSelected: Boolean = false
                // Selection is updated only when the manager is enabled, the text is not empty,
                // and field state with a layout result exists; otherwise the change is left for
                // other handlers.
                if (d3.isEnabled()) {
                    if (d3.fieldValue().annotatedString.text.length != 0) {
                        val d4: FieldState? = d3.state
                        if (d4 != null) {
                            if (d4.layoutResult() != null) {
                                b2.updateSelection(d3.fieldValue(), c2, false, c1)
                                onInputSelected = true
                            }
                        }
                    }
                }
                // A handled change is consumed and the flag set, so the caller can see that this
                // gesture belongs to selection.
                if (onInputSelected) {
                    v.consume()
                    d2.element = true
                }
                return Unit
            }
            // Adds the text-field context menu entries to the MenuScope argument, enclosed between
            // two uses of the same divider instance.
            14 -> {
                val b2: FieldSelectionManager = first as FieldSelectionManager
                val c1: TaskScope = second as TaskScope
                val d2: Context = third as Context
                val scope: MenuScope = p1 as MenuScope
                val d4: ItemList = scope.items
                val d5: ItemList = scope.items
                val b3: MenuDividerItem = MenuDividerItem.instance
                d4.add(b3)
                val v0: MenuItemType = MenuItemType.Autofill
                // Cut needs a non-collapsed selection, an editable field and a clipboard; its
                // action is a ClipboardTask launched through the TaskScope.
                val canCut: Boolean = !PackedRange.isCollapsed(b2.fieldValue().selection) && b2.isEditable() && b2.clipboard != null
                val l0: ClipboardTask = ClipboardTask(b2, null, 1)
                val cb3: LaunchAction = LaunchAction(c1, l0)
                val r10: Resources = d2.resources
                val tx2: ErrorHandler = ErrorHandler(25, cb3, null)
                if (canCut) {
                    val key: Any? = MenuKeys.cut
                    val string: String = r10.getString(android.R.string.cut)
                    d5.add(MenuItem(key, string, android.R.attr.actionModeCutDrawable, tx2))
                }
                val v1: MenuItemType = MenuItemType.Autofill
                // Copy needs a non-collapsed selection and a clipboard but works on read-only
                // fields.
                val canCopy: Boolean = !PackedRange.isCollapsed(b2.fieldValue().selection) && b2.clipboard != null
                val l1: ClipboardTask = ClipboardTask(b2, null, 2)
                val cb4: LaunchAction = LaunchAction(c1, l1)
                val r11: Resources = d2.resources
                val tx3: ErrorHandler = ErrorHandler(25, cb4, null)
                if (canCopy) {
                    val key: Any? = MenuKeys.copy
                    val string: String = r11.getString(android.R.string.copy)
                    d5.add(MenuItem(key, string, android.R.attr.actionModeCopyDrawable, tx3))
                }
                val v2: MenuItemType = MenuItemType.Autofill
                // Paste needs an editable field, a clipboard, and the hasClipContent state reading
                // true.
                val canPaste: Boolean = b2.isEditable() && (b2.hasClipContent.value as Boolean) && b2.clipboard != null
                val l2: ClipboardTask = ClipboardTask(b2, null, 3)
                val cb5: LaunchAction = LaunchAction(c1, l2)
                val r12: Resources = d2.resources
                val tx4: ErrorHandler = ErrorHandler(25, cb5, null)
                if (canPaste) {
                    val key: Any? = MenuKeys.paste
                    val string: String = r12.getString(android.R.string.paste)
                    d5.add(MenuItem(key, string, android.R.attr.actionModePasteDrawable, tx4))
                }
                val v3: MenuItemType = MenuItemType.Autofill
                // Select All is offered unless the selection already spans the whole text: for
                // "hello" (length 5), a selection of 0..5 hides it and 1..3 shows it. Empty text
                // with a collapsed selection gives 0 == 0, so it is hidden.
                val canSelectAll: Boolean = PackedRange.length(b2.fieldValue().selection) != b2.fieldValue().annotatedString.text.length
                val t0: SelectionAction = SelectionAction(b2, 0)
                val t1: SelectionAction = SelectionAction(b2, 1)
                val r13: Resources = d2.resources
                val tx5: ErrorHandler = ErrorHandler(25, t1, t0)
                if (canSelectAll) {
                    val key: Any? = MenuKeys.selectAll
                    val string: String = r13.getString(android.R.string.selectAll)
                    d5.add(MenuItem(key, string, android.R.attr.actionModeSelectAllDrawable, tx5))
                }
                // The autofill entry is only offered on API 26 and above, for an editable field
                // with a collapsed selection; its key, title and icon come from the Autofill entry
                // of MenuItemType.
                if (Build.VERSION.SDK_INT >= 26) {
                    val v4: MenuItemType = MenuItemType.Autofill
                    val canAutofill: Boolean = b2.isEditable() && PackedRange.isCollapsed(b2.fieldValue().selection)
                    val t2: SelectionAction = SelectionAction(b2, 2)
                    val r14: Resources = d2.resources
                    val tx6: ErrorHandler = ErrorHandler(25, t2, null)
                    if (canAutofill) {
                        val key: Any? = v4.key
                        val string: String = r14.getString(v4.titleRes)
                        val c3: Int = v4.iconAttr
                        d5.add(MenuItem(key, string, c3, tx6))
                    }
                }
                d5.add(b3)
                return Unit
            }
            // Forwards a JSON result to the runtime only while the session is open and its current
            // capture request id matches the one in second; anything else is dropped.
            15 -> {
                val b2: NativeUISession = first as NativeUISession
                val c1: String = second as String
                val d2: String = third as String
                val obj: JSONObject = p1 as JSONObject
                if (!b2.closed && b2.captureRequestId == c1) {
                    b2.sendToRuntime(d2, null, obj)
                }
                return Unit
            }
            // Captures WebView drawing when the Boolean argument is true; false reports failure at
            // once by calling the callback with false.
            16 -> {
                val c1: Function1<Any?, Any?> = second as Function1<Any?, Any?>
                val cb3: Function0<Any?> = third as Function0<Any?>
                val b2: WebView = first as WebView
                if (p1 as Boolean) {
                    val viewTreeObserver: ViewTreeObserver = b2.getViewTreeObserver()
                    // The BooleanRef and listener reference are shared by the draw listener and
                    // the delayed task, so either side can see what the other has done.
                    val viewThatDoneAnimatingChangelist: Ref.BooleanRef = Ref.BooleanRef()
                    val listenerRef = Ref.ObjectRef<ViewTreeObserver.OnDrawListener>()
                    val onDrawListener: CaptureDrawListener = CaptureDrawListener(b2, viewThatDoneAnimatingChangelist, viewTreeObserver, listenerRef, c1 as (Boolean) -> Unit, cb3 as () -> Boolean)
                    // The reference is filled before the listener is registered, so it already
                    // points at the live listener when either side reads it.
                    listenerRef.element = onDrawListener
                    viewTreeObserver.addOnDrawListener(onDrawListener)
                    // Invalidating forces a new draw pass, so the draw listener gets a frame to
                    // react to.
                    b2.invalidate()
                    // The DrawPassRunnable is posted 250 ms later, a fallback for the case where
                    // no draw arrives in time.
                    b2.postDelayed(DrawTimeoutTask(viewThatDoneAnimatingChangelist, viewTreeObserver, listenerRef, c1 as (Boolean) -> Unit, b2, cb3 as () -> Boolean, 1), 250L)
                } else {
                    c1.invoke(false)
                }
                return Unit
            }
            // Applies one frame of a fling animation to the ScrollPosition; the FloatRefs carry
            // the last animated value and the latest velocity between frames.
            17 -> {
                val lastValue: Ref.FloatRef = first as Ref.FloatRef
                val scroll: ScrollPosition = second as ScrollPosition
                val velocity: Ref.FloatRef = third as Ref.FloatRef
                val animation: AnimationRun<*, *> = p1 as AnimationRun<*, *>
                // Only the change since the previous frame is applied. With a last value of 10 and
                // a new value of 30, the scroll is asked to move by 20.
                val delta: Float = (animation.valueState.value as Number).toFloat() - lastValue.element
                val offset: Float = scroll.offsetState.floatValue()
                scroll.scrollTo(offset + delta)
                val moved: Float = Math.abs(offset - scroll.offsetState.floatValue())
                lastValue.element = (animation.valueState.value as Number).toFloat()
                velocity.element = ((animation.converter.fromVector as Function1<Any?, Any?>).invoke(animation.velocity) as Number).toFloat()
                // If the scroll moved noticeably less than asked, it has hit a bound and the
                // animation is stopped. For example, asked 20 and moved only 10 gives 10 > 0.5, so
                // it stops.
                if (Math.abs(Math.abs(delta) - moved) > 0.5f) {
                    animation.stop()
                }
                return Unit
            }
            else -> {
                // Draws content clipped to a horizontal band around an aligned item whose size
                // comes from the Function0 in first. A width of 0 or less skips clipping and draws
                // the content unchanged.
                val b2: Function0<Any?> = first as Function0<Any?>
                val c2: InsetValues = second as InsetValues
                val d3: HorizontalAligner = third as HorizontalAligner
                val h2: NodeDrawScope = p1 as NodeDrawScope
                // The packed size keeps width in the high 32 bits and height in the low 32 bits,
                // both as float bits.
                val packedSize: Long = (b2.invoke() as PackedSize).packedValue
                val intBitsToFloat2: Float = java.lang.Float.intBitsToFloat((packedSize shr 32).toInt())
                if (intBitsToFloat2 > 0.0f) {
                    val float3: Float = h2.toPx(HandleDefaults.padding)
                    val canvasScope: CanvasScope = h2.canvasScope
                    val n0: Float = h2.toPx(c2.startPadding(h2.layoutDirection))
                    // The item is aligned within the canvas width minus start and end insets, then
                    // shifted right by the start inset. If the aligner returns 180 with a 20 px
                    // start inset, the item starts at 200.
                    val float4: Float = d3.align(intBitsToFloat2.roundToInt(), (java.lang.Float.intBitsToFloat((canvasScope.size() shr 32).toInt()) - n0 - h2.toPx(c2.endPadding(h2.layoutDirection))).roundToInt(), h2.layoutDirection) + n0
                    val f: Float = intBitsToFloat2 / 2f
                    // The clip's left edge is the item start minus the handle padding, clamped to
                    // 0. With start 200 and padding 8, that is 192.
                    val f2: Float = (float4 + f - f) - float3
                    val tx: Float = if (f2 < 0.0f) 0.0f else f2
                    // The right edge is start plus full width plus padding, clamped to the canvas
                    // width. Width 100 in the example gives 308.
                    val f3: Float = (float4 + f + f) + float3
                    val intBitsToFloat: Float = java.lang.Float.intBitsToFloat((canvasScope.size() shr 32).toInt())
                    val z: Float = if (f3 > intBitsToFloat) intBitsToFloat else f3
                    val height: Float = java.lang.Float.intBitsToFloat((packedSize and 0xFFFFFFFF).toInt())
                    // Vertically the clip spans half the item height above and below the origin.
                    val f4: Float = -height / 2f
                    val f5: Float = height / 2f
                    val b4: DrawState = canvasScope.drawContext
                    val savedSize: Long = b4.currentSize()
                    // The canvas is saved before clipping, and the finally block restores it and
                    // the saved draw size even if drawing content throws.
                    b4.canvas().save()
                    try {
                        ((b4.transform as DrawTransform).owner as DrawState).canvas().clipRect(tx, f4, z, f5, 0)
                        h2.drawContent()
                    } finally {
                        DrawTransforms.restore(b4, savedSize)
                    }
                } else {
                    h2.drawContent()
                }
                return Unit
            }
        }
    }

    /**
     * Builds the Boolean-combining callback of case 10; the parameter order differs from the
     * primary constructor, so arguments are reordered.
     */
    constructor(
        first: Ref.BooleanRef?,
        third: Ref.IntRef?,
        second: Function1<Any?, Any?>?,
    ) : this(first, second, third, 10)

    /**
     * Lets callers pass second before first while keeping the case index; only the argument order
     * changes.
     */
    constructor(
        second: Function1<Any?, Any?>?,
        first: Any?,
        third: Function<*>?,
        caseIndex: Int,
    ) : this(first, second, third, caseIndex)
}
