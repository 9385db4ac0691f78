// Stand-in for Dagger's provider (renamed): gives an instance.
package app.supply

fun interface Supplier {
    fun get(): Any?
}
