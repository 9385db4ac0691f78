// Stands in for a merged lambda of the paywall UI library (renamed Runnable in app.runnables): a pressed flag as an
// alpha target (1 while not pressed), as the root's progress target reads it.
package app.runnables

class Runnable(@JvmField val pressed: androidx.compose.runtime.MutableState<Any?>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (pressed.value == true) 1f else 0f
}
