// Compose UI's Modifier under another renamed package, and its then in compiled form.
package modifier

typealias Modifier = androidx.compose.ui.Modifier

object Modifiers {
    @JvmStatic
    fun then(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)
}
