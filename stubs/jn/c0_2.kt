// Stands in for a recompose block of Compose foundation's default handle (renamed): keeps what it was made with.
package jn

class c0_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val enabled: Boolean, @JvmField val changed: Int, @JvmField val kind: Int) :
    (Any?, Any?) -> Any? {
    /**
     * Does nothing; Compose's recompose block calls the composable again.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
