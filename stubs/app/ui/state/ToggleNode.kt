// Stands in for Compose foundation's toggleable node (not served as a jar): whether it is enabled, the listener its
// value changes go to, and the click action; applyState takes the element's state (its indication, role and the
// rest are not drawn here).
package app.ui.state

internal class ToggleNode(
    @JvmField var enabled: Boolean,
    @JvmField var style: app.style.ToggleStyle?,
    @JvmField var expanded: Boolean,
    @JvmField var scope: app.semantics.Scope,
    @JvmField var listener: (Any?) -> Any?,
) : t1.q_2() {
    @JvmField
    var clickAction: Any? = null

    fun applyState(style: app.style.ToggleStyle?, source: Any?, flag: Boolean, expanded: Boolean, label: String?,
                   scope: app.semantics.Scope, clickAction: Any?) {
        this.style = style
        this.expanded = expanded
        this.scope = scope
        this.clickAction = clickAction
    }
}
