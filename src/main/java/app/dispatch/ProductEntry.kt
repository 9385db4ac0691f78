package app.dispatch

/**
 * A product entry; entries are listed in [sortKey] order.
 */
class ProductEntry(@JvmField val sortKey: Comparable<*>?)
