// Stands in for Compose UI's pointerInput modifier (renamed n2.j0_2.a): no pointer input here, so it hands on the
// modifier.
package n2

object j0_2 {
    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier, key: Any?, block: Any?): androidx.compose.ui.Modifier = modifier
}
