// Stands in for Compose UI's semantics modifier (androidx.compose.ui.semantics): the properties a block sets are
// kept in an element.
package androidx.compose.ui.semantics

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

class SemanticsPropertyReceiver {
    val properties = LinkedHashMap<String, Any?>()
}

var SemanticsPropertyReceiver.isTraversalGroup: Boolean
    get() = properties["isTraversalGroup"] == true
    set(value) {
        properties["isTraversalGroup"] = value
    }

/**
 * Ignores mergeDescendants, which Compose UI uses to merge descendants' semantics here.
 */
fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(CombinedModifier(listOf(SemanticsPropertyReceiver().apply(properties))))
