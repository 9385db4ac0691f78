// Stand-in for Media3's ListenerSet listener holder (renamed; Media3 not served): the listener, the event flags
// gathered for it, whether an iteration-finished event is due, and whether it was released.
package app.task2

class o_2(@JvmField val a: Any?) {
    @JvmField val b = Flags()
    @JvmField var c = false
    @JvmField var d = false

    class Flags {
        @JvmField val flags = LinkedHashSet<Int>()

        fun c(flag: Int) {
            flags.add(flag)
        }
    }
}
