/*
 * Composable paywall entry points and helpers, built around a shared ButtonState. PaywallScreen
 * sets the layout direction from the paywall's own locale and wraps every action so that
 * handleOpenPaywall runs first. That function intercepts sheet-opening actions by filling the pane
 * held in ButtonState, logging an event and choosing the selected package id; all other actions go
 * to the caller's handler. The container, sheet and layout composables hand measuring to their
 * measure policies. The remaining helpers cast serialization coders to their JSON forms and format
 * a packed corner radius.
 */
@file:JvmName("PaywallUtils")
@file:JvmMultifileClass

package app.iap

import analytics.Event
import analytics.PaywallRoute
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.dispatch.CustomerInfo
import dates.DateFormats
import effects.resolve
import kotlinx.coroutines.launch
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import layouts.PaywallLayoutMeasurePolicy
import locale.LocaleUtils
import app.callbacks2.ButtonState
import app.callbacks2.CurrentState
import panes.PaneHost
import product.ProductUtils
import app.utils.PurchasesUtils
import app.render.AbstractShape
import sheet.SheetDefaults
import sheet.SheetEffectState
import app.misc.SharedUtils
import tracking.AnalyticsTracker

@Composable
fun PaywallScreen(
    state: ButtonState,
    clickHandler: suspend (PaywallAction) -> Unit,
    modifier: Modifier = Modifier,
    analytics: AnalyticsTracker,
) {
    // Locales are refreshed on every composition, so the state.locale() read below sees the
    // current configuration.
    state.updateLocales(LocalConfiguration.current.locales)
    // Keyed on all three inputs, so a new handler or tracker rebuilds the wrapper; every action
    // from the content is routed through handleOpenPaywall.
    val onAction: suspend (PaywallAction) -> Unit = remember(state, clickHandler, analytics) {
        { action -> handleOpenPaywall(action, state, clickHandler, analytics) }
    }
    val typography = SharedUtils.typography()
    // The layout direction follows the paywall's own locale, not the device locale.
    val layoutDirection = remember(state.locale()) {
        val locale = LocaleUtils.toLocale(state.locale())
        // A fresh Configuration given only this locale reports that locale's direction, so a
        // right-to-left locale yields Rtl even on a left-to-right device.
        val configuration = Configuration()
        configuration.setLocale(locale)
        if (configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            LayoutDirection.Rtl
        } else {
            LayoutDirection.Ltr
        }
    }
    // Everything inside PaywallContent inherits this direction through the composition local.
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        PaywallContent(state, modifier, onAction, analytics, typography)
    }
}

@Composable
fun PaywallContainer(
    state: ButtonState,
    modifier: Modifier,
    hasLeading: Boolean = false,
    hasTrailing: Boolean,
    content: @Composable () -> Unit,
) {
    // The policy is recreated only when a flag or the state instance changes, not on every
    // recomposition.
    val measurePolicy = remember(hasLeading, hasTrailing, state) {
        PaywallContainerMeasurePolicy(hasLeading, hasTrailing, state)
    }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

@Composable
fun PaywallSheet(
    state: ButtonState,
    modifier: Modifier = Modifier,
    sheetState: SheetEffectState? = SheetDefaults.rememberState(state.sheetConfig),
    onDismiss: suspend (PaywallAction) -> Unit,
    onSelect: (suspend (PaywallAction) -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val pane = state.pane
    // When sheetState is null, the caller's modifier is used unchanged.
    PaneHost(pane, sheetState?.let { modifier.resolve(it, AbstractShape.Default) } ?: modifier) {
        PaywallSheetBody(state, sheetState, onDismiss, onSelect, content)
    }
}

@Composable
fun PaywallLayout(modifier: Modifier, content: @Composable () -> Unit) {
    val measurePolicy = remember { PaywallLayoutMeasurePolicy }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

/**
 * Casts this [Decoder] to [JsonDecoder] if this an instance of it, throws [IllegalStateException] otherwise.
 */
fun Decoder.asJsonDecoder(): JsonDecoder {
    if (this is JsonDecoder) {
        return this
    }
    throw IllegalStateException("This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got ${this::class}")
}

/**
 * Casts this [Encoder] to [JsonEncoder] if this an instance of it, throws [IllegalStateException] otherwise.
 */
fun Encoder.asJsonEncoder(): JsonEncoder {
    if (this is JsonEncoder) {
        return this
    }
    throw IllegalStateException("This serializer can be used only with Json format." + "Expected Encoder to be JsonEncoder, got ${this::class}")
}

/**
 * The whole 64-bit values are compared, so both packed halves must match.
 */
fun Long.packedEquals(other: Long): Boolean {
    return this == other
}

/**
 * Passes plain actions to [clickHandler]; opening the package selection sheet is handled here.
 */
suspend fun handleOpenPaywall(
    action: PaywallAction,
    state: ButtonState,
    clickHandler: suspend (PaywallAction) -> Unit,
    analytics: AnalyticsTracker,
) {
    // PassThroughAction is forwarded unchanged; only OpenPackageSheetAction changes pane and
    // selection state here.
    when (action) {
        is PassThroughAction -> clickHandler(action)
        is OpenPackageSheetAction -> {
            val task = action.childKeyProcessor.mainSelectedPackage
            val selectedProfileId = task.selectedProfileId
            val offering = state.currentOffering()
            val pane = state.pane
            val `package` = offering?.selectedPackage
            val event = PaywallRoute.PACKAGE_SELECTION_SHEET
            val packageId = `package`?.identifier
            // A product id is derived only when both the package and its product are present;
            // otherwise it is logged as null.
            val productId = if (`package` != null && `package`.product != null) {
                ProductUtils.getProductId(`package`.product)
            } else {
                null
            }
            // The "open" event goes out before the pane is changed, with the selected profile id
            // of the task.
            analytics.track(Event(event, selectedProfileId, "open", packageId = packageId, productId = productId))
            // Actions raised inside the sheet re-enter this function, so a sheet can open another
            // sheet with the same state and tracker.
            val onAction: suspend (PaywallAction) -> Unit = { nextAction ->
                handleOpenPaywall(nextAction, state, clickHandler, analytics)
            }
            val dismissible = task.dismissible
            val sheetContent: @Composable () -> Unit = {
                PackageSelectionSheetContent(task, state, pane, onAction, analytics)
            }
            val title = task.title
            val key = task.key
            val onDismiss = { onPackageSheetDismissed(state, analytics, task) }
            // The pane's content, title, key and dismiss callback are all assigned before visible
            // is set to true.
            pane.dismissible = dismissible
            pane.content = sheetContent
            pane.title = title
            pane.key = key
            pane.onDismiss = onDismiss
            pane.visible = true
            // CurrentState is created only once, on the first open, and kept after that.
            if (state.currentState == null) {
                val stateKey = state.stateKey()
                state.currentState = CurrentState(stateKey)
            }
            val currentKey = pane.currentKey()
            // True when this sheet key was already shown before.
            val shouldFirePaywallViewedEvent = if (currentKey != null) {
                // Set.add returns false for a key already in the set, so the flag is true only
                // when this sheet key was shown before; on the first showing it is false.
                !state.shownSheetKeys.add(currentKey)
            } else {
                false
            }
            val resolvePackageToOpen = state.resolvePackages()
            var selectedPackageId = state.currentPackageId()
            // offeringRef is 0 when the policy forces reselection or the sheet is shown for the
            // first time, and 1 when reopening a sheet that may keep its selection.
            val offeringRef = if (state.selectionPolicy.forcesReselection() || !shouldFirePaywallViewedEvent) {
                0
            } else {
                1
            }
            val packages = resolvePackageToOpen.packages
            val candidates = resolvePackageToOpen.candidates
            // Keep the current selection only when it may be restored and is still visible.
            if (candidates.isNotEmpty() && (offeringRef == 0 || selectedPackageId == null || !PurchasesUtils.isAnyPackageVisible(candidates, selectedPackageId, packages))) {
                // If no visible package is found, the default package id is used; if that is also
                // null, the previous id remains.
                val visiblePackage = PurchasesUtils.findVisiblePackage(candidates, packages, candidates)
                val visibleId = visiblePackage?.identifier
                if (visibleId == null) {
                    val defaultPackageId = resolvePackageToOpen.defaultPackageId()
                    if (defaultPackageId != null) {
                        selectedPackageId = defaultPackageId
                    }
                } else {
                    selectedPackageId = visibleId
                }
            }
            // The chosen id is written back to the selection state, even when it was left
            // unchanged.
            state.selectedPackageId.value = selectedPackageId
        }
    }
}

/**
 * Hands the map form of this customer info to [callback] from a coroutine on [DateFormats.scope].
 */
fun CustomerInfo.dispatchCustomerInfo(callback: (Map<String, Any?>) -> Unit) {
    // toJsonMap and the callback both run inside the launched coroutine, not on the caller's
    // thread.
    DateFormats.scope.launch { callback(toJsonMap()) }
}

/**
 * The packed value holds the x radius in the high 32 bits and the y radius in the low 32 bits.
 */
fun cornerRadiusToString(packed: Long): String {
    // shr 32 moves the high half down and toInt keeps its 32 bits; masking with 0xFFFFFFFF keeps
    // the low half. Both halves are read as raw float bits.
    val x = Float.fromBits((packed shr 32).toInt())
    val y = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    // Equal radii produce the single-value circular form; for example, when both halves hold the
    // bits of 4f, x equals y and only one value is formatted.
    if (x == y) {
        return "CornerRadius.circular(" + formatDecimal(x) + ")"
    }
    return "CornerRadius.elliptical(" + formatDecimal(x) + ", " + formatDecimal(y) + ")"
}
