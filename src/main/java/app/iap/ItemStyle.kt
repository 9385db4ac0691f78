/*
 * Wraps a paywall theme as an item style; from only calls the constructor.
 */
package app.iap

/**
 * An offer item's style, taken from the paywall's theme.
 */
class ItemStyle(@JvmField val theme: Any?) {
    companion object {
        @JvmStatic
        fun from(theme: Any?): ItemStyle = ItemStyle(theme)
    }
}
