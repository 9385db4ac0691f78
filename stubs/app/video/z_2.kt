// Stands in for a merged lambda of the paywall's video component (renamed; not served as a jar): holds what it is
// made with.
package app.video

class z_2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int)
