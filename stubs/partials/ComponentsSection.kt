// Stands in for the paywall UI library's video and image component values an override sets (renamed; not served as a
// jar): its icon, visibility, size, padding, margin, fallback picture, shape and corners, each unset (null) unless an override sets it.
package partials

open class ComponentsSection {
    @JvmField var icon: components.IconSource? = null
    @JvmField var visible: Boolean? = null
    @JvmField var size: components.SizePair? = null
    @JvmField var padding: components.TextBlock? = null
    @JvmField var margin: components.TextBlock? = null
    @JvmField var picture: components.PictureSource? = null
    @JvmField var shape: app.dradenex.components.ShapeSpec? = null
    @JvmField var corners: CornerSpec? = null
}

/** A component's corner radiuses in dp, each unset (null) unless an override sets it. */
class CornerSpec(@JvmField val topLeading: Float?, @JvmField val topTrailing: Float?, @JvmField val bottomLeading: Float?,
                 @JvmField val bottomTrailing: Float?)
