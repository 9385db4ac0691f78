// Stand-in for androidx.savedstate's registry owner and its recreator (renamed; only an AAR): the owner's lifecycle
// keeps the observers added to it.
package d9

open class g_2 {
    @JvmField
    val lifecycle = Observers()

    class Observers {
        @JvmField
        val added = ArrayList<Any>()

        fun a(observer: Any) {
            added.add(observer)
        }
    }
}

class b_2(@JvmField val owner: g_2, @JvmField val kind: Int)
