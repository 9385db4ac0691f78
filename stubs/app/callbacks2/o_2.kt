// Stand-in for the paywall UI library's template state (renamed; not served): its header's value and the state
// changes handed to it, which reach no screen here.
package app.callbacks2

class o_2(@JvmField val y: Header) {
    fun interface Header {
        fun h(): Any?
    }

    fun n(value: Any?): Any? = Unit
}
