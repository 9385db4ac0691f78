// Stands in for a Compose runtime holder of a callback (renamed): a, the callback, if any.
package d1

class e1_2 {
    @JvmField
    var a: (() -> Unit)? = null
}
