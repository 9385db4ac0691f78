// Stand-ins for renamed resource and placeholder pieces (not served): a resource that closes, and an empty placeholder.
package lifecycle

fun interface ManagedResource {
    fun close()
}

object Placeholder {
    @JvmField val EMPTY = Any()
}
