// Stands in for the component paywall's own composables (the paywall UI library's, renamed; not served as a jar):
// the paywall's content (its root component, composed through the app's MultiCaseLambda kind 6, with the action handler
// as the click handler every component gets), the body of a sheet (its content), a package sheet's content (its title as text),
// the container's measure policy (children under the container's constraints, at its top left), and Compose's
// one-decimal number format.
package app.iap

import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.callbacks2.ButtonState
import panes.Pane
import sheet.SheetEffectState
import tracking.AnalyticsTracker

@Composable
fun PaywallContent(
    state: ButtonState,
    modifier: Modifier,
    onAction: suspend (PaywallAction) -> Unit,
    analytics: AnalyticsTracker,
    typography: Typography,
) {
    // The root composes through the library's own step that the app holds (MultiCaseLambda kind 6): the paywall's
    // background, then its root component, with a click handler that hands every action to onAction.
    val paywall = state.h.paywallComponents ?: return
    app.badge.MultiCaseLambda(paywall, state, null, onAction, DefaultColorScheme(), 6).invoke(d1.i0_2(), 1)
}

@Composable
fun PaywallSheetBody(
    state: ButtonState,
    sheetState: SheetEffectState?,
    onDismiss: suspend (PaywallAction) -> Unit,
    onSelect: (suspend (PaywallAction) -> Unit)?,
    content: @Composable () -> Unit,
) = content()

@Composable
fun PackageSelectionSheetContent(
    task: PackageSheet,
    state: ButtonState,
    pane: Pane,
    onAction: suspend (PaywallAction) -> Unit,
    analytics: AnalyticsTracker,
) {
    task.title?.let { Text(it) }
}

class PaywallContainerMeasurePolicy(
    private val hasLeading: Boolean,
    private val hasTrailing: Boolean,
    private val state: ButtonState,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        return layout(placeables.maxOfOrNull { it.width } ?: 0, placeables.maxOfOrNull { it.height } ?: 0) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}

fun formatDecimal(value: Float): String = String.format(java.util.Locale.ROOT, "%.1f", value)

/** The colours a component takes when it is handed none: the library's defaults (none read here). */
class DefaultColorScheme : gn.ColorScheme()

/** A workflow component's view: its style holds nothing to show here, so it draws nothing. */
object WorkflowRenderer {
    @Composable
    fun render(style: app.screen.StyleWorkflow, state: ButtonState, onClick: Function2<*, *, *>, modifier: Modifier, colors: gn.ColorScheme, set: Set<*>) {}
}
