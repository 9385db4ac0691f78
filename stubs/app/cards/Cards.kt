// Stand-in for card composables and their model (renamed): they draw nothing here.
package app.cards

class CardModel

object CardViews {
    @JvmStatic fun card(card: CardModel, state: app.state.ScreenState, style: app.typography.TypeStyle, composer: d1.i0_2, changed: Int) {}

    @JvmStatic fun cardList(cards: List<*>, state: app.state.ScreenState, onSelect: Function1<*, *>, composer: d1.i0_2, changed: Int) {}

    @JvmStatic fun cardDialog(state: app.state.ScreenState, onDismiss: Function1<*, *>, modifier: app.ui.UiModifier, composer: d1.i0_2, changed: Int) {}
}
