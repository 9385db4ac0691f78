// Compose's Rect under another renamed name: an alias of the stand-in.
package app.geometry

typealias NodeResult = androidx.compose.ui.geometry.Rect
