package app.iap

/**
 * An offer item: the price index for a tab state (null when the item has none), and its default index.
 */
class IapItem(
    @JvmField val indexForState: ((Any?) -> Any?)?,
    @JvmField val defaultIndex: () -> Any?,
)
