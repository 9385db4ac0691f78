// Stand-in for Compose foundation's lazy layout key index map (renamed; not served as a jar): the keys of a window of
// items starting at index base.
package app.purchases

class SlotHolder(@JvmField val keys: Array<Any?>, @JvmField val base: Int) {
    fun indexOf(key: Any?): Int = keys.indexOf(key).let { if (it < 0) -1 else it + base }
}
