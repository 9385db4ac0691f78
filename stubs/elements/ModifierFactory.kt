// A merged modifier element of Compose foundation (renamed; kind 14 the magnifier over a text field): a plain
// element, nothing is drawn here.
package elements

class ModifierFactory(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : androidx.compose.ui.Modifier {
    override val elements: List<Any> get() = listOf(this)
}
