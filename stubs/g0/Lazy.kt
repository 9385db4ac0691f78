// Stands in for Compose foundation's lazy list (renamed): h_2 is the LazyListScope whose b collects item intervals
// (f_2: a count of items with their key, content type and content), c_2 the scope an item composes in. With no
// scrolling here, every item is composed, in order.
package g0

class f_2(@JvmField val key: Any?, @JvmField val contentType: Any?, @JvmField val item: n1.d_2)

interface c_2

class h_2 {
    class Intervals {
        val list = ArrayList<Pair<Int, f_2>>()

        fun a(size: Int, interval: f_2) {
            list.add(size to interval)
        }
    }

    @JvmField
    val b = Intervals()

    /** Composes each item of each interval, in order. */
    fun compose(composer: d1.i0_2) {
        val scope = object : c_2 {}
        for ((size, interval) in b.list) {
            for (index in 0 until size) {
                (interval.item as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>).invoke(scope, index, composer, 0)
            }
        }
    }

    companion object {
        // item(content): one item with no key.
        @JvmStatic
        fun m(scope: h_2, content: n1.d_2) {
            scope.b.a(1, f_2(null, null, n1.d_2(0, ItemOf(content), false)))
        }
    }

    private class ItemOf(val content: n1.d_2) : (Any?, Any?, Any?, Any?) -> Any? {
        override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = content.invoke(scope, composer, changed)
    }
}

/** A lazy list's item with its text and position over a list state (what it was made of). */
class j_2(@JvmField val a: s_2, @JvmField val b: h_2, @JvmField val c: c_2, @JvmField val d: Any?)
