// Stand-in for Media3's audio sink pieces (renamed; Media3 not served): an event by kind (v_2), the sink (k0_2: the
// time since its last report d0, its configuration holder n with the output b) and an output (o0_2: W0 the flag
// the sink sets).
package x6

class v_2(@JvmField val kind: Int)

class o0_2 {
    @JvmField var W0 = false
}

class k0_2 {
    class Holder(@JvmField val b: Any?)

    @JvmField var d0 = 0L
    @JvmField var n = Holder(null)
}
