// Compose UI's semantics under renamed names: the receiver is the stand-in app.semantics.SemanticsReceiver; f sets
// its text.
package b3

typealias NodeVisitor = app.semantics.SemanticsReceiver

object SemanticsSetter {
    @JvmStatic
    fun f(node: app.semantics.SemanticsReceiver, text: Any) = app.semantics.SemanticsSetters.setText(node, text)
}
