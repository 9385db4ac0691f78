package app.dispatch

/**
 * A purchase record; records are listed in [sortKey] order.
 */
class Record(@JvmField val sortKey: Comparable<*>?)
