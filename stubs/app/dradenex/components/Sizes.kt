// Stands in for the paywall UI library's component size (not served as a jar): a width and a height, each a size
// constraint such as a bounded size (its minimum and maximum in dp, either may be open).
package app.dradenex.components

class SizePair(@JvmField val width: Any?, @JvmField val height: Any?)

class BoundedSize(@JvmField val min: Int?, @JvmField val max: Int?)
