// Stands in for Compose UI's semantics (androidx.compose.ui.semantics) under the names the code uses: a receiver
// keeps the properties a node is given, by key; the setters store a description, a text, a role and the selected
// state; and clearAndSetSemantics keeps its block as a modifier element.
package app.semantics

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

class SemanticsKey(val name: String) {
    override fun toString() = name
}

class SemanticsReceiver {
    val properties = LinkedHashMap<SemanticsKey, Any?>()

    fun set(key: SemanticsKey, value: Any?) {
        properties[key] = value
    }

    /** set, as compiled callers name it. */
    fun a(key: SemanticsKey, value: Any?) = set(key, value)
}

object SemanticsKeys {
    val labelKey = SemanticsKey("StateDescription")
    val markerKey = SemanticsKey("Marker")
    val captionKey = SemanticsKey("PaneTitle")
    val descriptionKey = SemanticsKey("ContentDescription")
    val textKey = SemanticsKey("Text")
    val roleKey = SemanticsKey("Role")
    val selectedKey = SemanticsKey("Selected")
}

class SemanticsMarker

object SemanticsSetters {
    fun setDescription(node: SemanticsReceiver, text: String) = node.set(SemanticsKeys.descriptionKey, text)

    fun setText(node: SemanticsReceiver, text: Any) = node.set(SemanticsKeys.textKey, text)

    fun setRole(node: SemanticsReceiver, role: Int) = node.set(SemanticsKeys.roleKey, role)

    fun setSelected(node: SemanticsReceiver, selected: Boolean) = node.set(SemanticsKeys.selectedKey, selected)
}

class ClearAndSetSemanticsElement(val properties: (SemanticsReceiver) -> Any?)

object SemanticsModifiers {
    /**
     * The block is only kept in the element and never run here, whereas Compose runs it on the
     * node's semantics configuration and clears the semantics its children set.
     */
    fun clearAndSetSemantics(modifier: Modifier, properties: (SemanticsReceiver) -> Any?): Modifier =
        modifier.then(CombinedModifier(listOf(ClearAndSetSemanticsElement(properties))))
}

/** A semantics role (a button, a switch, ...) by its value. */
data class Scope(val value: Int)
