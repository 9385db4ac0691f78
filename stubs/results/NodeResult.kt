// Compose UI's Rect under the name the code gives a node's bounds: an alias of androidx.compose.ui.geometry.Rect.
package results

typealias NodeResult = androidx.compose.ui.geometry.Rect
