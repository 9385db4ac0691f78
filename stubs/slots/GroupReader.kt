// Stand-in for Compose runtime's slot table reader (renamed; Compose is not rebuilt): its parent group, position and
// the source information of a group.
package slots

class GroupReader(@JvmField val parent: Int, @JvmField val position: Int) {
    fun sourceInfoAt(group: Int, position: Int): Any? = null
}
