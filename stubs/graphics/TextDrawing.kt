// Compose graphics under the names the text field's drawing uses (renamed; not served): the colour value (the one
// app.graphics.ColorValue), the canvas, paint and path (Compose's, as in stubs/androidx and a2), and the text shadow
// (Compose's Shadow).
package graphics

typealias ColorValue = app.graphics.ColorValue

typealias DrawCanvas = androidx.compose.ui.graphics.Canvas

typealias DrawPaint = a2.Paint

typealias DrawPath = androidx.compose.ui.graphics.Path

typealias TextShadow = androidx.compose.ui.graphics.Shadow
