// Stands in for the paywall UI library's image component override (renamed; not served as a jar): the values an
// override sets (null where unset); a later match merges into an earlier one.
package app.dradenex.style

class ComponentStyle(
    @JvmField val properties: partials.ComponentsSection? = null,
    @JvmField val images: maps.ComponentMap? = null,
    @JvmField val background: backgrounds.BackgroundStyle? = null,
    @JvmField val border: gm.Border? = null,
    @JvmField val shadow: gm.Shadow? = null,
) : app.iap.AnalyticsLogger {
    override fun merge(other: app.iap.AnalyticsLogger?): app.iap.AnalyticsLogger {
        val later = other as? ComponentStyle ?: return this
        return ComponentStyle(later.properties ?: properties, later.images ?: images, later.background ?: background,
            later.border ?: border, later.shadow ?: shadow)
    }
}
