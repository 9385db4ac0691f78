// Stands in for Compose UI's math helpers (androidx.compose.ui.util): linear interpolation.
package androidx.compose.ui.util

fun lerp(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop
