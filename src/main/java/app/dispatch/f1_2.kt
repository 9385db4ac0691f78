/*
 * Builds the paywall screen's Compose content from the view model each time the lambda runs.
 * invoke reads the view model's error, offering and UI state, then chooses among an error text, a
 * loading indicator and the paywall. A component paywall in the state takes precedence and ends
 * the content before the package layout. Otherwise an optional video and the package list with
 * purchase and restore actions follow. Taps flow back into the view model for package selection
 * and into the activity for purchase, restore and dismissal.
 */
package app.dispatch

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.billing.TextState
import app.callbacks2.PaywallViewModel
import app.paywall2.PackagePaywall
import com.jernung.writeit.kor.R
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity
import functions.Consumer

/**
 * The paywall screen's content, top to bottom: the close button (when the screen has one), then a progress indicator
 * while the offering loads, its error when it can't be shown, else the paywall: the offering's component paywall
 * ([app.iap.PaywallScreen], its actions run by the paywall action body of [app.coroutine.BackgroundTask]) when the view
 * model's state is one, else the paywall's video when the offering's metadata names one ("video_url": played muted
 * and looping through [app.video.PlayerLauncher]) and the offering's packages with their prices and the purchase
 * footer ([PackagePaywall]); and why the last purchase didn't go through.
 */
class f1_2(
    private val activity: PaywallActivity,
    private val options: tl.r_2,
    private val viewModel: PaywallViewModel,
    private val callback: uj.c_2?,
    private val flowState: tl.e0_2?,
    private val onDismiss: Function1<*, *>,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        // The composer must be a d1.i0_2, or this cast throws ClassCastException.
        val composer = composer as d1.i0_2
        // Each value is read once into a local, so every branch in one run sees the same values.
        val error = viewModel.error.value
        val offering = viewModel.offering.value
        // The close button, the paywall and the purchase's error stand one under another.
        androidx.compose.foundation.layout.Column {
            // Drawn before any branch, so the user can close the screen while it loads or shows an
            // error.
            if (options.showCloseButton) {
                @Suppress("UNCHECKED_CAST")
                TextButton({ (onDismiss as (Any?) -> Any?).invoke(null) }) { Text(activity.getString(R.string.close)) }
            }
            when {
                // An error wins over a loaded offering; when the error has no message, the code's
                // name shows instead.
                error != null -> Text(error.message ?: error.code.name)
                // With no error and no offering yet, the screen counts as loading.
                offering == null -> zm.c_2.e(0, composer)
                else -> {
                    // A safe cast: any other state type gives null, and the package layout is
                    // drawn instead.
                    val components = viewModel.state.value as? app.callbacks2.ButtonState
                    if (components != null) {
                        // Each action builds a fresh BackgroundTask of kind 10 with a new
                        // SheetController.
                        val onAction: suspend (app.iap.PaywallAction) -> Unit = { action ->
                            app.coroutine.BackgroundTask(null, viewModel, activity, activity, app.sheet.SheetController(), 10).invoke(action)
                        }
                        // The paywall's events go nowhere: no events store is in the build.
                        app.iap.PaywallScreen(components, onAction, androidx.compose.ui.Modifier, tracking.AnalyticsTracker {})
                        // The last purchase error shows under the component paywall as well.
                        viewModel.purchaseError.value?.let { Text(it.message ?: it.code.name) }
                        // Leaves the Column lambda early, so the video and package list never draw
                        // beside a component paywall.
                        return@Column
                    }
                    (offering.metadata["video_url"] as? String)?.let { url ->
                        app.video.PlayerLauncher(url, androidx.compose.ui.Modifier, true, true, true, false, r2.i_2.b, { null }, 0)
                            .invoke(composer, 0)
                    }
                    // The package list hands back TextState wrappers, so the cast recovers the
                    // RcPackage that the view model selects.
                    val onSelect = object : Consumer {
                        override fun invoke(p1: Any?): Any? = viewModel.selectPackage((p1 as TextState).rcPackage)
                    }
                    // Passes the packages, the current selection (null when none), the selection
                    // callback and the activity's purchase and restore actions.
                    PackagePaywall(
                        offering.availablePackages.map { TextState(it) },
                        viewModel.selectedPackage.value?.let { TextState(it) },
                        null,
                        onSelect,
                        { activity.purchaseSelectedPackage() },
                        { activity.restorePurchases() },
                        null,
                        composer,
                        0,
                    )
                    // Drawn beneath the footer on every run while purchaseError holds a value.
                    viewModel.purchaseError.value?.let { Text(it.message ?: it.code.name) }
                }
            }
        }
        // Returns Unit to satisfy the Any? result type.
        return Unit
    }
}
