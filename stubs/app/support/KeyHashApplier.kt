// Stands in for the Compose runtime's composite-key-hash step (renamed): the node being made takes the hash.
package app.support

object KeyHashApplier {
    @JvmStatic
    fun set(keyHash: Int, composer: d1.i0_2, value: Int, setter: Function2<Any?, Any?, Any?>) {
        composer.apply(value, setter)
    }
}
