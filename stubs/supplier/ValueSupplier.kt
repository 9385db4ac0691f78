// Stand-in for a renamed supplier type (not served).
package supplier

fun interface ValueSupplier {
    fun get(): Any?
}
