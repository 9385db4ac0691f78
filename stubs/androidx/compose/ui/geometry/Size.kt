// Stands in for Compose UI's Size (androidx.compose.ui.geometry).
package androidx.compose.ui.geometry

data class Size(val width: Float, val height: Float)
