// Compose's text alignment under another renamed package.
package style

typealias TextAlign = androidx.compose.ui.text.style.TextAlign
