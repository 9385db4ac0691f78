// Stands in for the paywall UI library's image component style (renamed; not served as a jar): the values no override
// sets, and the overrides that may replace them; the package and tab it belongs to, if any (what makes it selected).
package app.compat

class ScreenStyle(
    @JvmField val overrides: List<app.iap.PresentedOverride>,
    @JvmField val images: maps.ComponentMap,
    @JvmField val size: components.SizePair,
    @JvmField val visible: Boolean = true,
    @JvmField val padding: Any? = null,
    @JvmField val margin: Any? = null,
    @JvmField val shape: androidx.compose.ui.graphics.Shape? = null,
    @JvmField val corners: Any? = null,
    @JvmField val background: backgrounds.BackgroundStyle? = null,
    @JvmField val border: gm.Border? = null,
    @JvmField val shadow: gm.Shadow? = null,
    @JvmField val rcPackage: app.dispatch.RcPackage? = null,
    @JvmField val tabIndex: Int? = null,
)
