// Stand-in for selectable and selection composables and their state (renamed): they draw nothing here.
package app.selection

class SelectionState

object SelectionViews {
    @JvmStatic fun selectable(modifier: app.ui.UiModifier, state: SelectionState, onChange: Function1<*, *>, composer: d1.i0_2, changed: Int, defaults: Int) {}

    @JvmStatic fun selection(state: SelectionState, modifier: app.ui.UiModifier, content: app.content.CapturePart, composer: d1.i0_2, changed: Int) {}
}
