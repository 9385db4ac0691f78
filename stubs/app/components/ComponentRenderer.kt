// Stands in for the paywall UI library's root component view of a component paywall (renamed; not served as a jar) in
// its compiled form: a root that is a component composes through renderContent (the action handler as its click
// handler); a stack's own values draw nothing.
package app.components

object ComponentRenderer {
    @JvmStatic
    fun Render(root: Any?, state: app.callbacks2.ButtonState, onClick: (Any?, Any?) -> Any?, modifier: Any?,
               actions: () -> Any?, enabled: Boolean, selected: Any?, alpha: (() -> Any?)?, colors: gn.ColorScheme, set: Set<*>,
               composer: d1.i0_2, changed: Int, changed1: Int, defaults: Int) =
        if (root is app.screen.StyleBase) app.iap.renderContent(root, state, onClick, androidx.compose.ui.Modifier, colors, set) else Unit
}
