// Stands in for the paywall UI library's video component values an override sets (renamed; not served as a jar): its
// icon, visibility, size, padding, margin and fallback picture, each unset (null) unless an override sets it.
package partials

open class ComponentsSection {
    @JvmField var icon: components.IconSource? = null
    @JvmField var visible: Boolean? = null
    @JvmField var size: components.SizePair? = null
    @JvmField var padding: components.TextBlock? = null
    @JvmField var margin: components.TextBlock? = null
    @JvmField var picture: components.PictureSource? = null
}
