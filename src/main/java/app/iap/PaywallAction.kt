/*
 * Defines the paywall action types and what happens when a package sheet is dismissed. A component
 * hands on a PaywallAction. An OpenPackageSheetAction carries a request whose sheet records the
 * profile it belongs to. Dismissing that sheet hides the pane, clears the selection that was saved
 * when it opened, tracks a close event and then puts the saved package back.
 */
package app.iap

import analytics.Event
import analytics.PaywallRoute
import app.callbacks2.ButtonState
import tracking.AnalyticsTracker

/**
 * What a component of the paywall asks for when it is used: an action its click handler takes as it is
 * ([PassThroughAction]: a purchase, a restore, a close, a navigation), or the opening of a package sheet
 * ([OpenPackageSheetAction]), which the paywall handles itself.
 */
interface PaywallAction

/**
 * This is a marker type with no members; its implementations are handled by what the type is, not
 * by any data.
 */
interface PassThroughAction : PaywallAction

/** Opens the package selection sheet that [childKeyProcessor] names. */
class OpenPackageSheetAction(@JvmField val childKeyProcessor: PackageSheetRequest) : PaywallAction

/**
 * A request names one sheet, its main selected package sheet.
 */
class PackageSheetRequest(@JvmField val mainSelectedPackage: PackageSheet)

/** A package selection sheet: its key, title, whether it may be dismissed, and the profile it is shown for. */
class PackageSheet(
    @JvmField val key: String?,
    @JvmField val title: String?,
    @JvmField val dismissible: Boolean,
    @JvmField val selectedProfileId: String?,
)

/**
 * A package sheet was dismissed: it is hidden, its closing is tracked, and the selection saved when it opened is
 * put back.
 */
fun onPackageSheetDismissed(state: ButtonState, analytics: AnalyticsTracker, task: PackageSheet) {
    /**
     * The pane is hidden first, so the sheet is gone even if the tracking below throws.
     */
    state.pane.visible = false
    /**
     * The saved state is read before it is cleared, because clearing it is what stops it from
     * being restored a second time.
     */
    val saved = state.currentState
    state.currentState = null
    /**
     * The event carries the saved package's identifier, or null when nothing was saved when the
     * sheet opened.
     */
    analytics.track(Event(PaywallRoute.PACKAGE_SELECTION_SHEET, task.selectedProfileId, "close", saved?.rcPackage?.identifier))
    /**
     * When nothing was saved, the current selection is left as it is.
     */
    if (saved != null) state.selectedPackageId.value = saved.rcPackage.identifier
}

/** The action a paywall's component hands on when it is used (the name its lambdas give it). */
typealias LongPressTask = PaywallAction
