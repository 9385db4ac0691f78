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
    fun a(modifier: androidx.compose.ui.Modifier, properties: Function1<*, *>): androidx.compose.ui.Modifier = b(modifier, false, properties)

    /**
     * mergeDescendants is ignored and descendants' semantics are always cleared, where Compose's
     * semantics modifier keeps them and merges them only when the flag is true.
     */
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
    @JvmField
    val c = app.semantics.SemanticsKey("Role")
    @JvmField
    val m = app.semantics.SemanticsKey("IsDialog")
}

/** Roles (i_2; b a button). */
object i_2 {
    @JvmField
    val b = j_2(0)
}

/** Semantics setters (x_2): c a heading level, g a dialog's pane. */
object x_2 {
    @JvmStatic
    fun c(receiver: z_2, level: Int) = receiver.set(app.semantics.SemanticsKey("Heading"), level)

    @JvmStatic
    fun g(receiver: z_2) = receiver.set(app.semantics.SemanticsKey("Pane"), true)
}
