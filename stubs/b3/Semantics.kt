// Compose UI's semantics under renamed names: the receiver is the stand-in app.semantics.SemanticsReceiver; f sets
// its text.
package b3

typealias NodeVisitor = app.semantics.SemanticsReceiver

object SemanticsSetter {
    @JvmStatic
    fun f(node: app.semantics.SemanticsReceiver, text: Any) = app.semantics.SemanticsSetters.setText(node, text)
}

/** Compose UI's semantics modifier (renamed): kept as the clear-and-set element with its properties block. */
object p_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: androidx.compose.ui.Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): androidx.compose.ui.Modifier =
        app.semantics.SemanticsModifiers.clearAndSetSemantics(modifier, properties as (app.semantics.SemanticsReceiver) -> Any?)
}

/** The semantics receiver (z_2) and the semantics keys (v_2; B is the traversal-group marker) under renamed names. */
typealias z_2 = app.semantics.SemanticsReceiver

object v_2 {
    @JvmField
    val B = app.semantics.SemanticsKey("IsTraversalGroup")
}
