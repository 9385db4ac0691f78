/*
 * Describes a toggleable modifier node by its enabled state, style, expanded state, semantics
 * scope and listener. `create` builds a ToggleNode from these values, and `update` pushes them
 * into an existing node. `equals` and `hashCode` decide when two elements count as the same.
 */
package app.ui.state

import app.compat.Consumer
import app.modifier.ModifierNode
import app.node.ModifierNodeElement
import app.node.NodeChainUtil
import scroll.fling.ContentFormatter
import app.semantics.Scope
import app.style.ToggleStyle

internal class ToggleNodeElement(
    val enabled: Boolean,
    val style: ToggleStyle?,
    val expanded: Boolean,
    val scope: Scope,
    val listener: Consumer,
) : ModifierNodeElement() {

    override fun create(): ModifierNode {
        return ToggleNode(enabled, style, expanded, scope, listener)
    }

    override fun update(node: ModifierNode) {
        val toggleNode = node as ToggleNode
        // The node is invalidated only when `enabled` actually changes; the other values are
        // reapplied on every update.
        if (toggleNode.enabled != enabled) {
            toggleNode.enabled = enabled
            NodeChainUtil.invalidateNode(toggleNode)
        }
        toggleNode.listener = listener
        // The node's own click action is passed back in, so an update keeps it.
        toggleNode.applyState(style, null, false, expanded, null, scope, toggleNode.clickAction)
    }

    /**
     * The listener is compared by identity, so a new listener instance makes two elements unequal
     * even if it behaves the same.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
                (other is ToggleNodeElement &&
                        enabled == other.enabled &&
                        style == other.style &&
                        expanded == other.expanded &&
                        scope == other.scope &&
                        listener === other.listener)

    /**
     * Mixes the same fields that `equals` compares, so equal elements always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode() * 31
        result = (result + (style?.hashCode() ?: 0)) * 961
        result = ContentFormatter.mixBoolean(ContentFormatter.mixBoolean(result, 31, false), 31, expanded)
        result = ContentFormatter.mixInt(scope.value, result, 31)
        return result + listener.hashCode()
    }
}
