// Stands in for Compose UI's stringResource (renamed n1_2.g): the string of the context being composed into.
package app.iap

object n1_2 {
    @JvmStatic
    fun g(id: Int, composer: d1.i0_2): String =
        (androidx.compose.ui.platform.LocalContext.current ?: error("No context to read string $id from")).getString(id)
}
