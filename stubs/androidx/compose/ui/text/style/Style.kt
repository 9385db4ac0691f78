// Stands in for Compose UI's text style values (androidx.compose.ui.text.style): alignment and decoration.
package androidx.compose.ui.text.style

data class TextAlign(val value: Int) {
    companion object {
        val Unspecified = TextAlign(Int.MIN_VALUE)
    }
}

data class TextDecoration(val mask: Int) {
    companion object {
        val None = TextDecoration(0)
        val Underline = TextDecoration(1)
        val LineThrough = TextDecoration(2)
    }
}
