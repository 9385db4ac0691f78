// Compose UI's onSizeChanged modifier (renamed; not to be had here): no layout pass reports a size here, so the
// modifier stays as it is.
package r2

object a0_2 {
    @JvmStatic
    fun n(modifier: androidx.compose.ui.Modifier, onSizeChanged: Function1<*, *>): androidx.compose.ui.Modifier = modifier
}
