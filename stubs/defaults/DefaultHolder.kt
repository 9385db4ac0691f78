// Stand-in for a Compose composition local that a node reads (renamed): its key.
package defaults

object DefaultHolder {
    @JvmField val key = Any()
}
