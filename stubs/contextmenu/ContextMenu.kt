// Stand-ins for Compose foundation's text context menu (renamed; Compose is not rebuilt): its state with the items, a
// session, the item kinds (an item with its key, label, icon attribute and click; a text classifier's item; a divider)
// and the menu's keys.
package contextmenu

class ContextMenuState(@JvmField val items: List<MenuComponent?>)

class MenuSession

abstract class MenuComponent

class MenuItem(@JvmField val key: Any?, @JvmField val label: String, @JvmField val iconAttr: Int, @JvmField val onClick: Any?) : MenuComponent()

class ClassifierMenuItem(@JvmField val classification: android.view.textclassifier.TextClassification, @JvmField val actionIndex: Int) : MenuComponent()

class MenuDividerItem private constructor() : MenuComponent() {
    companion object {
        @JvmField val instance = MenuDividerItem()
    }
}

object MenuKeys {
    @JvmField val cut = Any()
    @JvmField val copy = Any()
    @JvmField val paste = Any()
    @JvmField val selectAll = Any()
}
