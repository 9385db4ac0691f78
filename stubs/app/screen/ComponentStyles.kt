// Stand-ins for the paywall UI library's component styles and scope values (renamed; not served): a component's
// resolved style (StyleVariant; its copy keeps what a mask bit marks and takes the given values for the rest), a
// wrapper around one, a tab control and a tab's place in its tabs, a sheet's key, whether a component is
// interactive, and a package's state update.
package app.screen

class StyleVariant(
    @JvmField val name: String?,
    @JvmField val packageId: String?,
    @JvmField val tabIndex: Int?,
    @JvmField val selected: Boolean,
    @JvmField val visible: Boolean?,
) : StyleBase {
    companion object {
        // A style that is no StyleVariant holds none of these values: its copy is a StyleVariant with none set.
        @JvmStatic
        fun copyWith(base: StyleBase, name: String?, packageId: String?, tabIndex: Int?, selected: Boolean, visible: Boolean?, mask: Int): StyleVariant {
            val style = base as? StyleVariant ?: return StyleVariant(null, null, null, false, null)
            return StyleVariant(
                if (mask and 1 != 0) style.name else name,
                if (mask and 2 != 0) style.packageId else packageId,
                if (mask and 4 != 0) style.tabIndex else tabIndex,
                if (mask and 8 != 0) style.selected else selected,
                if (mask and 16 != 0) style.visible else visible,
            )
        }
    }
}

class StyleWrapper(@JvmField val style: StyleVariant) : StyleBase

class TabControl

class TabState(val scope: TabsScope?, val index: Int)

class FieldDescriptor(val key: String)

class OverlayState {
    var enabled = false
}

class StateUpdate(val type: Any?, val rcPackage: app.dispatch.RcPackage?)
