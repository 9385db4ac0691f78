// Stand-in for Media3's player internals as its steps name them (renamed; only AARs, not rebuilt): a listener set that
// hands each event to its listeners, an internal player whose analytics collector records events, and its holder.
package h7

class d_2 {
    class Listeners {
        @JvmField val received = ArrayList<Any?>()

        fun a(event: Any?) {
            received += event
        }
    }

    @JvmField val i = Listeners()
}

class e0_2(@JvmField val b: Internal) {
    class Messages {
        @JvmField val sent = ArrayList<Pair<Int, Any?>>()

        fun i(what: Int, value: Any?) {
            sent += what to value
        }
    }

    class Collector {
        class Period(@JvmField val e: Any?)

        @JvmField val d = Period(null)
        @JvmField val events = ArrayList<Triple<Any?, Int, Any?>>()

        fun D(period: c7.p_2?): Any? = period

        fun H(eventTime: Any?, event: Int, action: Any?) {
            events += Triple(eventTime, event, action)
        }
    }

    class Player {
        @JvmField val m = Messages()
        @JvmField val r = Collector()
        @JvmField var F: Any? = null
    }

    class Internal(@JvmField val a: Player)
}
