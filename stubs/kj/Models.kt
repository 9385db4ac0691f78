// The purchases SDK's models under renamed names (not served as a jar): an offering's paywall data and the
// holder of its localized data, as the merged coroutine bodies hand them on.
package kj

class t0_2

class u1_2 {
    @JvmField var a: Any? = null
}

/** A hybrid call's value (renamed): opaque. */
class q_2(@JvmField val value: Any?)
