// Stands in for the paywall UI library's image component (renamed package image): there is no image loader and no
// screen here, so it shows nothing.
package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ImageComponent(style: component.ImageStyle, state: screen.WorkflowState, modifier: Modifier, previewImageLoader: Any?) {}
