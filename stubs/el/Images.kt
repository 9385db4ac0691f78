// Stand-in for the purchases SDK's paywall image pre-downloader and stored call (renamed; not served): the
// downloader's image loader (b.value, none here), the URIs it was asked for, whether it finished (a); a stored call
// with its id (a_5).
package el

class g_2

/** A stored presentation: its call id (a_5) and its purchase logic (i). */
class f_2(@JvmField val a_5: Any?) {
    @JvmField var i: Any? = null
}

class j_2 {
    @JvmField val b = Holder()
    @JvmField val requested = ArrayList<Any?>()
    @JvmField var finished = false

    class Holder {
        @JvmField var value: Any? = null
    }

    fun b(uris: Collection<*>) {
        requested.addAll(uris)
    }

    fun a() {
        finished = true
    }
}
