// Stands in for the paywall UI library's component view (renamed package rendering): the components are not
// rebuilt here, so it shows nothing.
package rendering

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ContentView(
    content: component.ContentStyle,
    state: screen.WorkflowState,
    onClick: suspend (Any) -> Unit,
    modifier: Modifier,
    fetchSourceOverridesState: collections.NonEmptyList,
    adLoader: Set<String>,
) {}
