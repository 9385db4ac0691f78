// Stands in for a merged lambda of the paywall UI library (renamed): the locale of a component paywall's state.
package app.locale

class LocaleLambda(@JvmField val state: app.callbacks2.ButtonState, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.locale()
}
