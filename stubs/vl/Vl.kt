// Stands in for the paywall UI library's purchase-logic holders (renamed vl): i_2 is the host a purchase is made
// for, n_2 the purchase logic of one presentation (its call id, its host or manager, its mode). Opaque.
package vl

interface i_2

class n_2(val callId: String, val host: Any?, val mode: paywall.l0_2) {
    /** The offering provider of its options (c), if any. */
    @JvmField var c: (() -> Any?)? = null
}

/**
 * The paywall's dismissal controller (renamed): while presenting (e), its options' offering provider (i.c), the
 * purchases instance's product-to-entitlement mapping (a.a.d.u()), the required entitlement (f) and whether a
 * customer update asked to dismiss (g).
 */
class c0_2(@JvmField val a: Purchases) {
    /** The value its presentation completed with (h). */
    @JvmField var h: Any? = null

    class Options(@JvmField val c: (() -> Any?)?)

    class Purchases(@JvmField val a: Core)

    class Core(@JvmField val d: Mapping)

    class Mapping(private val productEntitlements: Map<String, List<String>>) {
        fun u(): Map<String, List<String>> = productEntitlements
    }

    @JvmField var e: Any? = null
    @JvmField var i: Options? = null
    @JvmField var f: String? = null
    @JvmField var g = false
}

/** A purchase-logic step with one action (a). */
interface h0_2 {
    fun a()
}

/** A paywall UI library target (renamed): compared by identity. */
class o0_2

/** The paywall presenter (renamed): its stored presentation (e.b, locked on e) and its registry of purchase logic (f). */
class w_2 {
    class Store {
        @JvmField var b: Any? = null
    }

    class Registry

    @JvmField val e = Store()
    @JvmField val f = Registry()
}

/** A purchase logic (renamed). */
interface j0_2

/** A purchase logic made of another and a factory, or registered in a registry. */
class e0_2(@JvmField val a: Any?, @JvmField val b: Any?) : j0_2 {
    constructor(existing: j0_2, factory: sk.a_2) : this(existing as Any?, factory as Any?)

    constructor(registry: w_2.Registry, logic: j0_2) : this(registry as Any?, logic as Any?)
}
