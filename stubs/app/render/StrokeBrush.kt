// Compose's Brush under another renamed name: an alias of the stand-in.
package app.render

typealias StrokeBrush = androidx.compose.ui.graphics.Brush
