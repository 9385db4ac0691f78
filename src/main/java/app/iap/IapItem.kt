/*
 * Describes an offer item whose index lookups are fixed when it is constructed. Style, font,
 * variables, dismiss action and source are mutable fields that the secondary constructor or build
 * fill in later.
 */
package app.iap

/**
 * An offer item: the price index for a tab state (null when the item has none), and its default index. A built
 * item also has its style, font, variables, dismiss action and the source it was built over.
 */
class IapItem(
    @JvmField val indexForState: ((Any?) -> Any?)?,
    @JvmField val defaultIndex: () -> Any?,
) {
    @JvmField
    var style: ItemStyle? = null
    @JvmField
    var fontSpec: Any? = null
    @JvmField
    var variables: Any? = null
    @JvmField
    var onDismiss: (() -> Any?)? = null
    @JvmField
    var source: Any? = null

    /**
     * The onSelect handler becomes indexForState, so an item made this way looks up its tab index
     * through its select handler.
     */
    constructor(
        style: ItemStyle,
        fontSpec: Any?,
        onSelect: ((Any?) -> Any?)?,
        defaultIndex: () -> Any?,
        variables: Any?,
        onDismiss: (() -> Any?)?,
    ) : this(onSelect, defaultIndex) {
        this.style = style
        this.fontSpec = fontSpec
        this.variables = variables
        this.onDismiss = onDismiss
    }

    /** The item over [source]. */
    fun build(source: Any?): IapItem {
        // build changes this instance and returns it, so calling it again replaces the earlier
        // source.
        this.source = source
        return this
    }
}
