// Stand-ins for Compose foundation's context menu builder (renamed; Compose is not rebuilt): its components, and a
// divider.
package menuui

class MenuBuilder {
    @JvmField val components = ArrayList<Any?>()

    companion object {
        /** Adds an item with its label, icon and click (the mask of defaults aside). */
        @JvmStatic
        fun addItem(builder: MenuBuilder, label: Any?, icon: Any?, onClick: Any?, defaults: Int) {
            builder.components.add(listOf(label, icon, onClick))
        }
    }
}

class DividerComponent private constructor() {
    companion object {
        @JvmField val instance = DividerComponent()
    }
}
