// Stands in for Compose UI's Color (androidx.compose.ui.graphics): a packed colour value.
package androidx.compose.ui.graphics

data class Color(val value: Long) {
    companion object {
        val Unspecified = Color(0x10L)
    }
}

/** The layer properties a graphics-layer block sets; only the alpha is used here. */
interface GraphicsLayerScope {
    var alpha: Float
}
