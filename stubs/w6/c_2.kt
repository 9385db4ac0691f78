// Stand-in for Media3's analytics collector (renamed; Media3 not served): C the current event time, H sends an
// event to the listeners, f the listener set (h releases it).
package w6

abstract class c_2 {
    fun interface Listeners {
        fun h()
    }

    abstract val f: Listeners

    abstract fun C(): Any?

    abstract fun H(eventTime: Any?, eventFlag: Int, event: Any?)
}
