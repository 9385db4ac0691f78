// Stands in for a merged lambda of the paywall UI library (renamed): reads a state's value.
package app.consumers

class Consumer(@JvmField val state: androidx.compose.runtime.State<*>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
