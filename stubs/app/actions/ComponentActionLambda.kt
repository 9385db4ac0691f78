// Stands in for a merged lambda of the paywall UI library's component paywall (renamed): the handler of the root's
// actions, keeping what it was made with; it does nothing here.
package app.actions

class ComponentActionLambda(@JvmField val style: Any?, @JvmField val stack: Any?, @JvmField val state: Any?, @JvmField val colors: Any?,
                            @JvmField val scope: Any?, @JvmField val pressed: Any?, @JvmField val onAction: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
